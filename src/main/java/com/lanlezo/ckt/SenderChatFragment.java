/*
 * Shows a chat sender's profile read-only by reusing the profile layout, then hands the screen
 * over to that sender's farm after a short delay. The sender id is kept in the fragment arguments
 * and read back in onCreate, so the id constructor and re-creation by the system reach the same
 * state. onCreateView starts one read of the sender's users_new node, whose callback fills the
 * name, version, id, level and experience bar and writes the level back. It also posts a 3000 ms
 * task that swaps in SenderFarmFragment, which onDestroyView removes if the view goes first.
 */
package com.lanlezo.ckt;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanlezo.ckt.databinding.FragmentProfileBinding;

public class SenderChatFragment extends Fragment {
    FragmentProfileBinding binding;
    User user;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference usersRef = database.getReference("users_new");
    String senderId = "";
    final Handler handler = new Handler();

    /** Used when the system re-creates the fragment; the id comes back with its arguments. */
    public SenderChatFragment() {
    }

    public SenderChatFragment(String id) {
        senderId = id;
        Bundle arguments = new Bundle();
        arguments.putString("senderId", id);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, which holds when the fragment was built with the
        // id constructor or re-created by the system with those saved arguments.
        senderId = getArguments().getString("senderId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(inflater, container, false);

        // This is a single read, not a listener that stays attached, so later changes to the user
        // are not shown while the fragment is open.
        usersRef.child(senderId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The reply can arrive after the fragment has left its activity; then nothing is
                // drawn, and the Glide call below also needs a non-null activity.
                if(getActivity() == null) return;
                user = snapshot.getValue(User.class);
                binding.nameBox.setText(user.getName());
                binding.thongTinPhienBan.setText("Phiên bản: " + user.getPhienBan());
                binding.thongTinPhienBan.setTextSize(11);
                binding.avatarUrl.setText(user.getAvatarUrl());
                // Passes the experience to setCapDo and stores whatever getCapDo then returns
                // under the sender's capDo, so opening this profile also writes to the database.
                user.setCapDo(user.getKinhNghiem());
                usersRef.child(senderId).child("capDo").setValue(user.getCapDo());

                // The id must have at least seven characters; only its first seven are shown,
                // followed by _ckt.
                binding.maDinhDanh.setText("Mã định danh: " + senderId.substring(0, 7) + "_ckt");
                binding.kinhNghiem.setText(user.getKinhNghiem() + "/" + user.getMaxKinhNghiem(user.getKinhNghiem()));
                binding.capDo.setText("Cấp độ: " + user.getCapDo());
                // Large experience values are scaled down so the progress math stays within int range
                if(user.getKinhNghiem() >= 12000000){
                    int kinhNghiem = (int) (user.getKinhNghiem()/100000);
                    int maxKinhNghiem = (int) (user.getMaxKinhNghiem(user.getKinhNghiem())/100000);
                    // Both values are divided by 100000 before the percentage. With 15,000,000 of
                    // 20,000,000 this gives 150 and 200, so progress is 150*100/200 = 75.
                    binding.progressBarKinhNghiem.setProgress(kinhNghiem * 100 / maxKinhNghiem);
                    // The max works out to maxKinhNghiem*100/maxKinhNghiem, which is 100 for any
                    // non-zero max, so progress reads as a percentage.
                    binding.progressBarKinhNghiem.setMax(maxKinhNghiem * 100 / maxKinhNghiem);
                } else {
                    // This is the same percentage as above without scaling: 300 of 1200 gives
                    // 300*100/1200 = 25, against a max of 100.
                    binding.progressBarKinhNghiem.setProgress((int) ((int) user.getKinhNghiem() * 100 / user.getMaxKinhNghiem(user.getKinhNghiem())));
                    binding.progressBarKinhNghiem.setMax((int) ((int) user.getMaxKinhNghiem(user.getKinhNghiem()) * 100 / user.getMaxKinhNghiem(user.getKinhNghiem())));
                }

                // An empty avatar url leaves the image as the layout has it; only a non-empty url
                // is loaded.
                if (!user.getAvatarUrl().isEmpty())
                Glide.with(getActivity())
                        .load(user.getAvatarUrl())
                        .into(binding.profileImage);

                binding.progressBarKinhNghiem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The points still needed are the max for the current experience minus the
                        // experience, for example 1200 - 300 = 900.
                        Toast.makeText(getContext(), "Cố lên! Cần thêm " + (user.getMaxKinhNghiem(user.getKinhNghiem()) - user.getKinhNghiem())  + " điểm nữa để lên cấp!", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // The layout is the editable profile screen, so its check-in icon, url field, clear
        // buttons and update button are hidden to keep this view read-only.
        binding.imageViewDiemDanh.setVisibility(View.INVISIBLE);
        binding.avatarUrl.setVisibility(View.INVISIBLE);
        binding.btnClearUrlAvatar.setVisibility(View.INVISIBLE);
        binding.btnClearNameBox.setVisibility(View.INVISIBLE);
        binding.updateBtn.setVisibility(View.INVISIBLE);
        binding.nameBox.requestFocus();

        // After 3000 ms this fragment replaces itself in R.id.content with the sender's farm, also
        // when the app is in the background by then. Leaving the fragment earlier cancels it.
        handler.postDelayed(() -> {
            Toast.makeText(getContext(), "Bạn đang xem trang Nông Trại của họ. Khoảng 5 giây nữa sẽ tự động về trang Chat...", Toast.LENGTH_LONG).show();

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, new SenderFarmFragment(senderId));
            fragmentTransaction.commitAllowingStateLoss();
        }, 3000);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the pending replace task, so it never runs for a fragment whose view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
