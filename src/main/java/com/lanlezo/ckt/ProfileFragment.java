package com.lanlezo.ckt;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;
import com.lanlezo.ckt.databinding.FragmentProfileBinding;

import java.util.Random;
import java.util.Set;

/**
 * Profile screen that loads the user from users_new, edits the name and avatar, and grants spin
 * turns for a rewarded ad or a Facebook share.
 */
public class ProfileFragment extends Fragment {
    FirebaseDatabase database;
    DatabaseReference usersRef;
    DatabaseReference usersWithdrawRef;
    FragmentProfileBinding binding;
    User user;
    ProgressDialog progressDialog;
    private MoPubRewardedAdListener rewardedAdListener;
    CallbackManager callbackManager;
    ShareDialog shareDialog;

    /**
     * Fragments are recreated through this public no-argument constructor, so the database
     * references are set up here rather than passed in.
     */
    public ProfileFragment() {
        database = FirebaseDatabase.getInstance();
        usersRef = database.getReference("users_new");
        usersWithdrawRef = database.getReference("users_withdraw");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        // Trang loading
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Đang tải trang Cá Nhân, vui lòng chờ...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            // The lookup is for this app's own package. On NameNotFoundException it is only logged
            // and the version text keeps its layout value.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            if (packageInfo != null) {
                binding.thongTinPhienBan.setText("Phiên bản: CKT_v" + packageInfo.versionName);
                binding.thongTinPhienBan.setTextSize(11.0f);
            } else {
                binding.thongTinPhienBan.setText("Phiên bản: CKT_v3.0.1");
                binding.thongTinPhienBan.setTextSize(11.0f);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Close the loading dialog after 1.5 seconds
        new Handler().postDelayed(() -> {
            progressDialog.dismiss();
        }, 1500);



        // Hien thung thong tin user
        usersRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The read completes asynchronously and may arrive after the fragment has left its
                // activity, so nothing is bound unless it is still added.
                if (ProfileFragment.this.getActivity() != null && ProfileFragment.this.isAdded()) {
                    user = snapshot.getValue(User.class);
                    binding.nameBox.setText(user.getName());
                    binding.avatarUrl.setText(user.getAvatarUrl());

                    // Cập nhật capDo khi đã có giá trị kinhNghiem chuẩn
                    user.setCapDo(user.getKinhNghiem());
                    // capDo is recomputed from kinhNghiem and written back, so the stored level
                    // follows the current points each time the profile opens.
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("capDo").setValue(user.getCapDo());


                    // Shows the first 7 characters of the uid with "_ckt" appended. This needs a
                    // uid of at least 7 characters.
                    binding.maDinhDanh.setText("Mã định danh: " + FirebaseAuth.getInstance().getCurrentUser().getUid().substring(0,7) + "_ckt");
                    binding.kinhNghiem.setText(user.getKinhNghiem() + "/" + user.getMaxKinhNghiem(user.getKinhNghiem()));
                    binding.capDo.setText("Cấp độ: " + user.getCapDo());
                    // Điều kiện hiện nút share Facebook
                    if (user.getShareFacebook() == 1) {
                        binding.shareBtn.setVisibility(View.VISIBLE);
                    }
                    // Điều kiện hiện view imageViewDiemDanh là hộp quà
                    if (user.getMayMan() == 1) {
                        binding.textViewDiemDanh.setVisibility(View.VISIBLE);
                        binding.textViewDiemDanh.setText("Có quà nè! Bấm vào hộp quà để nhận quà nhé bạn ơi!");
                        // Hộp quà xuất hiện sau 3 giây
                        new Handler().postDelayed(() -> {
                            // Hiện view imageViewDiemDanh là hộp quà
                            binding.imageViewDiemDanh.setVisibility(View.VISIBLE);
                        }, 3000);
                    } else {
                        binding.textViewDiemDanh.setText("Khi bạn chơi game nhiều, hộp quà sẽ xuất hiện tại đây! Hãy canh chừng nhé!");
                        binding.imageViewDiemDanh.setVisibility(View.INVISIBLE);
                    }
                    // Progress Bar kinhNghiem/kinhNghiemMax
                    if (user.getKinhNghiem() >= 12_000_000) {
                        // (đổi đơn vị kinhNghiem và maxKinhNghiem từ đơn vị 100 nghìn thành 1 để hiển thị phù hợp khung progressBarKinhNghiem bên trên)
                        int kinhNghiemUnit = (int) (user.getKinhNghiem() / 100000);
                        int maxKinhNghiemUnit = (int) (user.getMaxKinhNghiem(user.getKinhNghiem()) / 100000);

                        // Progress is set before max, and the default max of 100 already matches
                        // the max set on the next line.
                        binding.progressBarKinhNghiem.setProgress(kinhNghiemUnit * 100 / maxKinhNghiemUnit);
                        binding.progressBarKinhNghiem.setMax(maxKinhNghiemUnit * 100 / maxKinhNghiemUnit);
                    } else {
                        // (công thức tính phần tram)
                        binding.progressBarKinhNghiem.setProgress((int) (((int)user.getKinhNghiem() * 100) / user.getMaxKinhNghiem(user.getKinhNghiem())));
                        // This evaluates to max * 100 / max, which is always 100, so the bar max
                        // is 100 in both branches and progress reads as a percent.
                        binding.progressBarKinhNghiem.setMax((int) (((int)user.getMaxKinhNghiem(user.getKinhNghiem()) * 100) / user.getMaxKinhNghiem(user.getKinhNghiem())));
                    }
                    // Glide only runs for a non-empty avatar URL, otherwise the layout's default
                    // image stays.
                    if (!user.getAvatarUrl().isEmpty()) {
                        // Hien thong tin avatar len app
                        Glide.with(getActivity()).load(user.getAvatarUrl()).into(binding.profileImage);
                    }
                    // Khi click vao progress Bar se hien goi y tinh toan
                    binding.progressBarKinhNghiem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Remaining points are max minus current. For example, 800 of 1000
                            // shows 200.
                            Toast.makeText(ProfileFragment.this.getContext(), "Cố lên! Cần thêm " + (user.getMaxKinhNghiem(user.getKinhNghiem()) - user.getKinhNghiem()) + " điểm nữa để lên cấp!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Dán link ảnh URL vào làm ví dụ
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The example link is pasted only when the field is empty, or when it neither ends
                // with ".png" nor contains "flaticon.com".
                if (binding.avatarUrl.getText().toString().isEmpty() ||
                        (!binding.avatarUrl.getText().toString().endsWith(".png") && !binding.avatarUrl.getText().toString().contains("flaticon.com")))
                {
                    binding.avatarUrl.setText("https://image.flaticon.com/icons/png/512/2206/2206342.png");
                    Toast.makeText(ProfileFragment.this.getContext(), "Đã dán một link vào làm ví dụ. Bạn hãy tự tìm link ảnh trên flaticon.com có đuôi .png dán vào," +
                            " để đổi ảnh đại diện.", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Cập nhật profile khi bấm nút
        binding.updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Điều kiện: tên không chứa "admin" và ngắn hơn 18 ký tự
                if (!binding.nameBox.getText().toString().trim().toLowerCase().contains("admin") && binding.nameBox.getText().toString().length() < 18) {
                    // Cập nhật key name tren database
                    if (!binding.nameBox.getText().toString().isEmpty()) {
                        usersRef.child(FirebaseAuth.getInstance().getUid()).child("name").setValue(binding.nameBox.getText().toString().trim());
                        // The name is written to both users_new and users_withdraw so the two
                        // records stay matched.
                        usersWithdrawRef.child(FirebaseAuth.getInstance().getUid()).child("name").setValue(binding.nameBox.getText().toString().trim());

                        // Cập nhật key avatar tren database (Điều kiện: link flaticon, co duoi .png moi cho update)
                        if(!binding.avatarUrl.getText().toString().isEmpty()) {
                            // The avatar is saved only when the trimmed URL ends with ".png" and
                            // also contains "flaticon.com". If either test fails, the avatar is
                            // left unchanged and only the name is saved.
                            if (binding.avatarUrl.getText().toString().trim().endsWith(".png") &&
                                binding.avatarUrl.getText().toString().contains("flaticon.com"))
                            {
                                usersRef.child(FirebaseAuth.getInstance().getUid()).child("avatarUrl").setValue(binding.avatarUrl.getText().toString().trim());
                                usersWithdrawRef.child(FirebaseAuth.getInstance().getUid()).child("avatarUrl").setValue(binding.avatarUrl.getText().toString().trim());
                                // Reset binding.avatarUrl về empty sau khi lưu lên database
                                binding.avatarUrl.setText("");
                            }
                        } else if (binding.avatarUrl.getText().toString().isEmpty()
                                && FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) {
                            // Dung url hinh goc trong profile tai khoan, them "?type=large"
                            usersRef.child(FirebaseAuth.getInstance().getUid()).child("avatarUrl").setValue(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() + "?type=large");
                        }
                        // Thong bao cap nhat thanh cong
                        Toast.makeText(ProfileFragment.this.getContext(), "Cập nhật thành công!", Toast.LENGTH_SHORT).show();
                        // Mo lai MainActivity
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // Starting MainActivity again reloads the screens with the saved values.
                        startActivity(intent);
                    } else if (binding.nameBox.getText().toString().isEmpty()) {
                        Toast.makeText(ProfileFragment.this.getContext(), "Tên tài khoản không được để trống!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ProfileFragment.this.getContext(), "Cập nhật thất bại! Bạn không thể đặt tên quá 18 ký tự!", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Con icon x xoa nameBox
        binding.btnClearNameBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nameBox.setText("");
                // The field takes focus first because showSoftInput acts on the focused view.
                binding.nameBox.requestFocus();
                // Show keyboard
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(binding.nameBox, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // Con icon x xoa url avatar
        binding.btnClearUrlAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.avatarUrl.setText("");
                binding.avatarUrl.requestFocus();
            }
        });
        // Check internet hoat dong, neu khong se an hop qua
        if (InternetConnection.isNetworkConnected(this.getContext())) {
            // Quang cao Mopub
            AudienceNetworkAds.initialize(getContext());
            SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder("");
            MoPub.initializeSdk(getContext(), configBuilder.build(), initSdkListener());
            // init MoPub
            MoPub.onCreate(getActivity());

            // Add listener for mopub
            rewardedAdListener = new MoPubRewardedAdListener() {
                @Override
                public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {

                }

                @Override
                public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                }

                @Override
                public void onRewardedAdStarted(@NonNull String adUnitId) {

                }

                @Override
                public void onRewardedAdShowError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                }

                @Override
                public void onRewardedAdClicked(@NonNull String adUnitId) {

                }

                @Override
                public void onRewardedAdClosed(@NonNull String adUnitId) {

                }

                @Override
                public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
                    // Tắt hộp quà trong ProfileFragment
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("mayMan").setValue(0);
                    // Cộng 2 lượt quay cho user
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(2));
                    // Thông báo cho user
                    Toast.makeText(getActivity(), "Nhận thành công  +2 lượt quay!", Toast.LENGTH_LONG).show();
                    // The profile was read once with a single-value listener, so the new mayMan
                    // value is not pushed back here and the view has to be updated by hand.
                    binding.imageViewDiemDanh.setVisibility(View.INVISIBLE);
                    binding.textViewDiemDanh.setText("Nhận thành công +2 lượt quay! Hãy canh chừng và nhận quà bất ngờ bạn nhé!");
                }
            };
            // Đăng kí rewardedAdListener
            MoPubRewardedAds.setRewardedAdListener(rewardedAdListener);

            // Hien qc thuong duoc nhan 2 luot quay
            binding.imageViewDiemDanh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hien quang cao thuong
                    MoPubRewardedAds.showRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
                }
            });

            // Initialize CallbackManager to handle responses
            callbackManager = CallbackManager.Factory.create();

            // Initialize ShareDialog for sharing content
            shareDialog = new ShareDialog(this);

            // Logic nút share
            binding.shareBtn.setOnClickListener(v -> {
                // Xử lý share link game lên Facebook
                shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        // Random số - Share xong sẽ may mắn ngẫu nhiên một trong các kịch bản: tỉ lệ 33% (2 lượt), tỉ lệ 66% (1 lượt)
                        int number = new Random().nextInt(3);
                        if (number == 0) {
                            // Cộng 2 lượt quay cho user
                            usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(2));
                            // Thông báo cho user
                            Toast.makeText(getActivity(), "Chia sẻ thành công! Bạn may mắn nhận thêm +2 lượt quay!", Toast.LENGTH_LONG).show();
                        } else {
                            // Cộng 1 lượt quay cho user
                            usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(1));
                            // Thông báo cho user
                            Toast.makeText(getActivity(), "Chia sẻ thành công! Bạn may mắn nhận thêm +1 lượt quay!", Toast.LENGTH_LONG).show();
                        }
                        // Tắt nút share Facebook
                        binding.shareBtn.setVisibility(View.INVISIBLE);
                        // Tắt biến shareFacebook tren database (dùng để không cho user spam share để nhận lượt quay)
                        usersRef.child(FirebaseAuth.getInstance().getUid()).child("shareFacebook").setValue(0);
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getActivity(), "Chia sẻ ngay để có cơ hội nhận thêm +1 lượt quay may mắn bạn nhé!", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                // Logic để share lên facebook qua facebook link
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setQuote("Vừa chơi nông trại vừa kiếm được tiền! Hãy cùng chơi và rút tiền về ví MOMO, ZaloPay, ViettelPay thật uy tín! Tải ngay nhé!")
                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.lanlezo.ckt"))
                        .setShareHashtag(new ShareHashtag.Builder().setHashtag("#Chat_Kiếm_Tiền").build())
                        .build();

                // Show the share dialog
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    shareDialog.show(content);
                }
            });

        } else {
            // Neu khong co mang
            // Tắt view imageViewDiemDanh là hộp quà
            binding.imageViewDiemDanh.setVisibility(View.INVISIBLE);
            binding.textViewDiemDanh.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity() , "Vui lòng kết nối internet để chơi game!", Toast.LENGTH_SHORT).show();
        }

        return binding.getRoot();
    }

    /* Listener khi MoPub SDK khoi tao xong */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Load ads after SDK initialization
                MoPubRewardedAds.loadRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
            }
        };
    }

    // The SDK's one rewarded listener would otherwise keep this view and reward a gone screen.
    @Override
    public void onDestroyView() {
        if (rewardedAdListener != null) MoPubRewardedAds.setRewardedAdListener(null);
        super.onDestroyView();
    }

    // Pass the activity result back to the Facebook SDK
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
