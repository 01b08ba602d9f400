/*
 * Runs a screen where the user holds four arrow buttons to slide an avatar across a grass
 * background. Each button release rolls a random number, which may place a tappable item just
 * above the avatar, show a hint toast or start an ad break. Tapping the item adds one to that
 * item's count for the signed-in user in Firebase. thuXuatHien sets petId and landName, and the
 * item's click handler reads them. The same progress dialog and one interstitial slot are reused
 * by every ad break. MoPub and the Facebook audience network are set up first, and setup only runs
 * when the network check passes.
 */
package com.lanlezo.ckt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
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
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.lanlezo.ckt.databinding.ActivityFindPetBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The activity is its own interstitial listener, so every MoPubInterstitial it creates reports to
 * the callbacks at the end of the class.
 */
public class FindPetActivity extends AppCompatActivity implements MoPubInterstitial.InterstitialAdListener{
    ActivityFindPetBinding binding;
    FirebaseDatabase database;
    DatabaseReference usersRef;
    /**
     * Per-user item counts, keyed by uid and then by item id, such as
     * user_crops_new/uid/ZItem000/cropNumber.
     */
    DatabaseReference userCropsRef;
    /**
     * Display name of the latest pick from thuXuatHien, read by the toast shown when the item is
     * tapped.
     */
    String landName = "";
    /**
     * One dialog serves both the initial loading wait and every ad break; each use replaces its
     * message before showing it.
     */
    ProgressDialog progressDialog;
    /**
     * Item id of the pick now on screen. It is null until the first thuXuatHien call, and that
     * call sets it for every possible roll.
     */
    String petId;
    /**
     * Filled once by the single read of the user's node in onCreate.
     */
    User user;

    // MoPub: quảng cáo xen kẽ.
    public MoPubInterstitial mInterstitial;

    // MoPub
    private MoPubRewardedAdListener rewardedAdListener;
    private MoPubRecyclerAdapter myMopubAdapter;
    /**
     * Kept in a field so onDestroy can release the native loader.
     */
    private MoPubNative moPubNative;

    /**
     * The database references are taken at construction, so every handler built in onCreate can
     * write through them.
     */
    public FindPetActivity() {
        database = FirebaseDatabase.getInstance();
        // Per-user profile nodes: the avatar URL is read from here, and spinTurns and lastTimeQC
        // are written here.
        usersRef = database.getReference("users_new");
        userCropsRef = database.getReference("user_crops_new");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindPetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When there is no network, the toast and MainActivity in the else branch run instead. Any
        // exception thrown during setup sends the user to MainActivity and finishes this activity.
        if (InternetConnection.isNetworkConnected(this)) {
            try {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Đang tải Khu Rừng, vui lòng chờ...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false); //Khi ấn ra ngoài sẽ không biết mất

                // Khởi tạo MoPub
                AudienceNetworkAds.initialize(this);

                // The configuration built here is handed to initializeSdk, which finishes in the
                // background and then calls the listener from initSdkListener.
                SdkConfiguration sdkConfig = new SdkConfiguration.Builder("")
                        .build();

                MoPub.initializeSdk(this, sdkConfig, initSdkListener());
                // Passes the activity's create event to MoPub, whose lifecycle calls are made
                // through the MoPub class.
                MoPub.onCreate(this);

                // Chuẩn bị video QC
                rewardedAdListener = new MoPubRewardedAdListener() {
                    @Override
                    public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {

                    }

                    @Override
                    public void onRewardedAdLoadFailure(@NonNull String adUnitId,
                                                        @NonNull MoPubErrorCode errorCode) {

                    }

                    @Override
                    public void onRewardedAdStarted(@NonNull String adUnitId) {
                        Toast.makeText(FindPetActivity.this, "Xem xong QC, bạn sẽ có cơ hội nhận " +
                                "thưởng + lượt quay!", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onRewardedAdShowError(@NonNull String adUnitId,
                                                      @NonNull MoPubErrorCode errorCode) {

                    }

                    @Override
                    public void onRewardedAdClicked(@NonNull String adUnitId) {

                    }

                    @Override
                    public void onRewardedAdClosed(@NonNull String adUnitId) {
                        // A shown ad is used up, so the next one is loaded for the next break.
                        MoPubRewardedAds.loadRewardedAd(adUnitId);
                    }

                    // nextInt(5) returns 0 to 4 and only 0 pays, so one in five completed videos
                    // grants the turns. ServerValue.increment adds on the server, so no prior read
                    // is needed and concurrent additions are not lost.
                    @Override
                    public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds,
                                                      @NonNull MoPubReward reward) {
                        // Cho người xem QC được +2 lượt quay nếu may mắn
                        if (new Random().nextInt(5) == 0) {
                            usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").
                                    setValue(ServerValue.increment(2));
                            Toast.makeText(FindPetActivity.this,
                                    "Đã nhận thành công +2 lượt quay!", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                };
                // The listener is set before any break can call showRewardedAd, so its callbacks
                // are ready when the first video plays.
                MoPubRewardedAds.setRewardedAdListener(rewardedAdListener);

                // Adapter MoPub gốc
                AdapterHelper adapterHelper = new AdapterHelper(this, 0, 2);

                MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
                    @Override
                    public void onNativeLoad(NativeAd nativeAd) {
                        // Each successful load appends one view to the container. Only one request
                        // is made below, so one ad view is expected.
                        View view = adapterHelper.getAdView(
                                null, null, nativeAd, new ViewBinder.Builder(0).build());
                        binding.nativeAdContainer.addView(view);
                    }

                    @Override
                    public void onNativeFail(NativeErrorCode errorCode) {
                    }
                };

                // The loader reports to the listener above; nothing is requested until makeRequest
                // is called.
                moPubNative = new MoPubNative(this, "YOUR_NATIVE_AD_UNIT_ID", moPubNativeNetworkListener);

                // Maps each field of a MoPub static native ad to a view id in the mopubnative
                // layout, for the static renderer.
                final ViewBinder viewBinder = new ViewBinder.Builder(
                        R.layout.mopubnative)
                        .titleId(R.id.mopub_native_ad_title)
                        .textId(R.id.mopub_native_ad_text)
                        .mainImageId(R.id.mopub_native_ad_main_imageview)
                        .iconImageId(R.id.mopub_native_ad_icon)
                        .callToActionId(R.id.mopub_native_ad_cta)
                        .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                        .sponsoredTextId(R.id.mopub_ad_sponsored_label)
                        .build();

                MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

                // Facebook
                FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                        new FacebookAdRenderer.FacebookViewBinder.Builder(
                                R.layout.facebooknativebanner)
                                .titleId(R.id.native_title)
                                .textId(R.id.native_text)
                                .adIconViewId(R.id.native_icon)
                                .callToActionId(R.id.native_cta)
                                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                                .sponsoredNameId(R.id.native_sponsored_text_view)
                                .build());

                // The "native_banner" flag goes with the Facebook renderer registered next.
                Map<String, Object> localExtras = new HashMap<>();
                localExtras.put("native_banner", true);
                moPubNative.setLocalExtras(localExtras);
                // Incorporate fb and MoPub custom native.
                moPubNative.registerAdRenderer(facebookAdRenderer);
                // Both renderers and the local extras are in place before makeRequest, so the
                // loaded ad can be rendered with either layout.
                moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
                moPubNative.makeRequest();

                // Tạm dừng cho load xong
                new Handler().postDelayed(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(FindPetActivity.this, "Hãy di chuyển để bắt đầu " +
                            "đi tìm nhé...", Toast.LENGTH_LONG).show();
                }, 1500);

                // Reads the user's node once; onDataChange runs a single time with its current
                // value and maps it to User.
                usersRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        user = dataSnapshot.getValue(User.class);
                        // The avatar is only replaced when the stored URL is non-empty. Glide
                        // loads it in the background into the same view the arrow buttons move.
                        if (!user.getAvatarUrl().isEmpty()) {
                            Glide.with(FindPetActivity.this).load(user.getAvatarUrl()).into(binding.imgUserAvatar);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });

                //chạy kích chuột
                ImageView imgUser = findViewById(R.id.img_user_avatar);
                Button btnLeft = findViewById(R.id.btnLeft);
                Button btnRight = findViewById(R.id.btnRight);
                Button btnUp = findViewById(R.id.btnUp);
                Button btnDown = findViewById(R.id.btnDown);

                // The background's width and height set the right and bottom limits for the
                // avatar.
                ImageView imgNen = findViewById(R.id.img_background_grass);
                // The item starts hidden, and only thuXuatHien makes it visible.
                binding.imgThu.setVisibility(View.INVISIBLE);

                // Each Handler is bound to the main looper because onCreate runs on the main
                // thread. There is one per direction, so stopping one direction's loop leaves the
                // others alone.
                Handler handlerRight = new Handler();
                // Reposts itself with no delay, so the avatar moves 4 px on every pass of the main
                // looper until ACTION_UP or ACTION_CANCEL removes the callback. The right edge is
                // held at the background width minus 80 px.
                Runnable runnableRight = new Runnable() {
                    @Override
                    public void run() {
                        float left = imgUser.getX();
                        if (imgUser.getX() > imgNen.getWidth() - 80) {
                            left = imgNen.getWidth() - 80;
                        } else {
                            left = left + 4;
                        }
                        imgUser.setX(left);

                        handlerRight.postDelayed(this, 0);
                    }
                };

                Handler handlerLeft = new Handler();
                // Moves the avatar 4 px left on each pass and keeps X at no less than 5 px. It
                // reposts itself until the left button's up or cancel event removes it.
                Runnable runnableLeft = new Runnable() {
                    @Override
                    public void run() {
                        float left = imgUser.getX();
                        if (imgUser.getX() < 5) {
                            left = 5;
                        } else {
                            left = left - 4;
                        }
                        imgUser.setX(left);
                        handlerLeft.postDelayed(this, 0);
                    }
                };

                Handler handlerUp = new Handler();
                Runnable runnableUp = new Runnable() {
                    @Override
                    public void run() {
                        float up = imgUser.getY();
                        // The up clamp keeps Y at 150 px or more, so a pickup placed 120 px above
                        // the avatar stays on the screen.
                        if (imgUser.getY() < 150) {
                            up = 150;
                        } else {
                            up = up - 4;
                        }
                        imgUser.setY(up);
                        handlerUp.postDelayed(this, 0);
                    }
                };

                Handler handlerDown = new Handler();
                // Moves the avatar 4 px down on each pass, with the background height as the
                // bottom limit. It stops only when the down button's listener removes it.
                Runnable runnableDown = new Runnable() {
                    @Override
                    public void run() {
                        float down = imgUser.getY();
                        if (imgUser.getY() > imgNen.getHeight()) {
                            down = imgNen.getHeight();
                        } else {
                            down = down + 4;
                        }
                        imgUser.setY(down);
                        handlerDown.postDelayed(this, 0);
                    }
                };

                // Bắt sự kiện button được nhấn
                btnLeft.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                handlerLeft.post(runnableLeft);
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                handlerLeft.removeCallbacks(runnableLeft);
                                // nextInt(220) gives 0 to 219. The values 0 or 150 place an item,
                                // a chance of 2 in 220, or 1 in 110, per release. The bands
                                // 200–201, 100–101 and 1–2 each show a hint toast with the same 2
                                // in 220 chance. The ranges don't overlap, so each release has at
                                // most one outcome.
                                int random = new Random().nextInt(220);
                                if (random == 0 || random == 150) {
                                    thuXuatHien(imgUser.getX(), imgUser.getY());
                                }
                                if (random >= 200 && random <= 201) {
                                    Toast.makeText(FindPetActivity.this, "Hãy kiên nhẫn nào...", Toast.LENGTH_SHORT).show();
                                }
                                if (random >= 100 && random <= 101) {
                                    Toast.makeText(FindPetActivity.this, "Sột soạt, dường như có gì đó...", Toast.LENGTH_SHORT).show();
                                }
                                if (random >= 1 && random <= 2) {
                                    Toast.makeText(FindPetActivity.this, "Tiếp tục tìm kiếm nào...", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                        return true;
                    }
                });
                btnRight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                handlerRight.post(runnableRight);
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                handlerRight.removeCallbacks(runnableRight);
                                // This roll has the same outcomes as the left button, plus the
                                // value 3, which can start an ad break.
                                int random = new Random().nextInt(220);
                                if (random == 0 || random == 150) {
                                    thuXuatHien(imgUser.getX(), imgUser.getY());
                                }
                                if (random >= 200 && random <= 201) {
                                    Toast.makeText(FindPetActivity.this, "Hãy kiên nhẫn nào...", Toast.LENGTH_SHORT).show();
                                }
                                if (random >= 100 && random <= 101) {
                                    Toast.makeText(FindPetActivity.this, "Sột soạt, dường như có gì đó...", Toast.LENGTH_SHORT).show();
                                }
                                if (random >= 1 && random <= 2) {
                                    Toast.makeText(FindPetActivity.this, "Tiếp tục tìm kiếm nào...", Toast.LENGTH_SHORT).show();
                                }
                                // Xem QC thưởng
                                if (random == 3) {
                                    // An ad break needs a 3 (1 in 220) and then a 0 from
                                    // nextInt(6) (1 in 6), so about 1 in 1320 right-button
                                    // releases start one. nextInt(2) then splits the breaks evenly
                                    // between the rewarded video and an interstitial.
                                    int xemQC = new Random().nextInt(6);
                                    if (xemQC == 0) {
                                        progressDialog.setMessage("Hãy giải lao 1 tý bạn nhé!");
                                        progressDialog.show();
                                        int qcrandom = new Random().nextInt(2);
                                        if (qcrandom == 0) {
                                            MoPubRewardedAds.showRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
                                        } else {
                                            // The previous interstitial is destroyed before the
                                            // field is overwritten, so it doesn't stay alive with
                                            // the activity as its listener.
                                            if (mInterstitial != null) mInterstitial.destroy();
                                            mInterstitial = new MoPubInterstitial(FindPetActivity.this,
                                                    "YOUR_INTERSTITIAL_AD_UNIT_ID");
                                            mInterstitial.setInterstitialAdListener(FindPetActivity.this);
                                            // Only starts loading; onInterstitialLoaded shows the
                                            // ad once it arrives.
                                            mInterstitial.load();
                                        }
                                        // The break ends on a fixed 5000 ms timer, whatever the ad
                                        // did. The timer closes the dialog and sets all four
                                        // buttons visible.
                                        new Handler().postDelayed(() -> {
                                            progressDialog.dismiss();
                                            btnDown.setVisibility(View.VISIBLE);
                                            btnUp.setVisibility(View.VISIBLE);
                                            btnLeft.setVisibility(View.VISIBLE);
                                            btnRight.setVisibility(View.VISIBLE);
                                        }, 5000);
                                    }
                                }
                                break;
                        }
                        return true;
                    }
                });
                btnUp.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                handlerUp.post(runnableUp);
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                handlerUp.removeCallbacks(runnableUp);
                                // Releasing the up button can only place an item (0 or 150 out of
                                // 220); it shows no hints and starts no ad break.
                                int random = new Random().nextInt(220);
                                if (random == 0 || random == 150) {
                                    thuXuatHien(imgUser.getX(), imgUser.getY());
                                }
                                break;
                        }
                        return true;
                    }
                });
                btnDown.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                handlerDown.post(runnableDown);
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                handlerDown.removeCallbacks(runnableDown);
                                // Releasing the down button can place an item like the others, and
                                // a 3 can start an ad break, but it shows no hint toasts.
                                int random = new Random().nextInt(220);
                                if (random == 0 || random == 150) {
                                    thuXuatHien(imgUser.getX(), imgUser.getY());
                                }
                                // Xem QC thưởng
                                if (random == 3) {
                                    // Here the break odds are 1 in 220 times 1 in 7, or 1 in 1540
                                    // releases. nextInt(3) then picks the rewarded video one time
                                    // in three and an interstitial two times in three.
                                    int xemQC = new Random().nextInt(7);
                                    if (xemQC == 0) {
                                        progressDialog.setMessage("Hãy giải lao 1 tý bạn nhé!");
                                        progressDialog.show();
                                        int qcrandom = new Random().nextInt(3);
                                        if (qcrandom == 0) {
                                            MoPubRewardedAds.showRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
                                        } else {
                                            if (mInterstitial != null) mInterstitial.destroy();
                                            mInterstitial = new MoPubInterstitial(FindPetActivity.this,
                                                    "YOUR_INTERSTITIAL_AD_UNIT_ID");
                                            mInterstitial.setInterstitialAdListener(FindPetActivity.this);
                                            mInterstitial.load();
                                        }
                                        new Handler().postDelayed(() -> {
                                            progressDialog.dismiss();
                                            btnDown.setVisibility(View.VISIBLE);
                                            btnUp.setVisibility(View.VISIBLE);
                                            btnLeft.setVisibility(View.VISIBLE);
                                            btnRight.setVisibility(View.VISIBLE);
                                        }, 5000);
                                    }
                                }
                                break;
                        }
                        return true;
                    }
                });


                // Only thuXuatHien makes the item visible, and it always sets petId first, so this
                // handler runs with petId and landName from the latest pick.
                binding.imgThu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An invisible view gets no touch events, so hiding the item first means
                        // each appearance can be collected only once.
                        binding.imgThu.setVisibility(View.INVISIBLE);
                        Toast.makeText(FindPetActivity.this, "Bạn đã lấy được 1 " + landName + "!", Toast.LENGTH_LONG).show();
                        // Writing cropId again on later pickups stores the same value. cropNumber
                        // is raised on the server by one, so the count grows even when no earlier
                        // node exists.
                        userCropsRef.child(FirebaseAuth.getInstance().getUid()).child(petId).child("cropId").setValue(petId);
                        userCropsRef.child(FirebaseAuth.getInstance().getUid()).child(petId).child("cropNumber").setValue(ServerValue.increment(1));

                        // Xem QC thưởng
                        int xemQC = new Random().nextInt(3);
                        if (xemQC == 0) {
                            progressDialog.setMessage("Hãy giải lao 1 tý bạn nhé!");
                            progressDialog.show();
                            int qcrandom = new Random().nextInt(4);
                            if (qcrandom == 0) {
                                MoPubRewardedAds.showRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
                            } else {
                                if (mInterstitial != null) mInterstitial.destroy();
                                mInterstitial = new MoPubInterstitial(FindPetActivity.this,
                                        "YOUR_INTERSTITIAL_AD_UNIT_ID");
                                mInterstitial.setInterstitialAdListener(FindPetActivity.this);
                                mInterstitial.load();
                            }
                            new Handler().postDelayed(() -> {
                                progressDialog.dismiss();
                                btnDown.setVisibility(View.VISIBLE);
                                btnUp.setVisibility(View.VISIBLE);
                                btnLeft.setVisibility(View.VISIBLE);
                                btnRight.setVisibility(View.VISIBLE);
                            }, 7000);
                        }
                    }
                });

            } catch (Exception ex) {
                // Any failure during setup falls back to MainActivity and closes this screen.
                startActivity(new Intent(FindPetActivity.this, MainActivity.class));
                finish();
            }
        } else {
            Toast.makeText(FindPetActivity.this, "Vui lòng kết nối " +
                    "internet để chơi game!", Toast.LENGTH_SHORT).show();
            // When there is no network, the user is sent to MainActivity after the toast.
            startActivity(new Intent(FindPetActivity.this, MainActivity.class));
        }
    }

    //MoPub
    private SdkInitializationListener initSdkListener() {
        // Runs when MoPub initialization finishes and preloads a rewarded video. The first break
        // can then show one right away, and onRewardedAdClosed loads the next.
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Tải sẵn video QC thưởng
                MoPubRewardedAds.loadRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
            }
        };
    }

    /**
     * Places one randomly chosen item at the given avatar position and tells the user to tap it.
     * It overwrites petId and landName, which the item's click handler reads later.
     */
    private void thuXuatHien(float x, float y) {
        UserLand userLand = new UserLand();
        UserFarm userFarm = new UserFarm();
        userLand.setLandPhase(3);
        userFarm.setFarmPhase(5);
        // nextInt(601) gives 0 to 600. The value 1 picks Pet003 (1 in 601), 0 or 2 pick Crop001 (2
        // in 601), 3–250 pick ZItem001 (248 values) and 251–600 pick ZItem000 (350 values). Every
        // value falls into exactly one branch, so petId and landName are always set.
        int random = new Random().nextInt(601);
        if (random == 1) {
            petId = "Pet003";
            landName = "Gà";
        } else if (random == 2 || random == 0) {
            petId = "Crop001";
            landName = "Lúa Mì";
        } else if (random >= 3 && random <= 250) {
            petId = "ZItem001";
            landName = "Lọ Gia Vị";
        } else if (random > 250 && random <= 600) {
            petId = "ZItem000";
            landName = "Nhành Củi Khô";
        }

        // Value 1 is the Pet003 pick, and it takes its image from UserLand. The Crop001 and ZItem
        // picks take theirs from UserFarm.
        if (random == 1) {
            binding.imgThu.setImageResource(userLand.getLandImage(petId));
        } else {
            binding.imgThu.setImageResource(userFarm.getFarmImage(petId));
        }
        // The item keeps the avatar's X and sits 120 px higher. An avatar at (300, 400), for
        // example, puts the item at (300, 280).
        binding.imgThu.setX(x);
        binding.imgThu.setY(y - 120);
        binding.imgThu.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Phát hiện 1 " + landName + "! Hãy bấm vào để bắt lấy!", Toast.LENGTH_LONG).show();
    }

    // MoPub. Các nội dung sau là để xử lí quảng cáo xen kẽ
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // Every interstitial here is loaded by an ad break, so it is shown as soon as loading
        // finishes, provided it reports ready.
        if (mInterstitial.isReady()) {
            mInterstitial.show();
        }
    }

    /**
     * No action is needed when the ad closes, because the break's own timer dismisses the dialog
     * and sets the buttons visible.
     */
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        // Only interstitials record lastTimeQC. ServerValue.TIMESTAMP is filled in by the Firebase
        // server with its own time, not the device clock.
        Toast.makeText(this, "Cám ơn bạn đã xem QC! Bạn đã tích lũy cơ hội nhận quà.", Toast.LENGTH_LONG).show();
        usersRef.child(FirebaseAuth.getInstance().getUid()).child("lastTimeQC")
                .setValue(ServerValue.TIMESTAMP);
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    /**
     * The native loader, adapter and last interstitial are released and the dialog is dismissed
     * before super.onDestroy, so their views, windows and listeners don't outlive the activity. The
     * null checks cover setup that was skipped or failed.
     */
    @Override
    public void onDestroy() {
        if (myMopubAdapter != null) {
            myMopubAdapter.destroy();
        }

        if (moPubNative != null) {
            moPubNative.destroy();
        }

        if (mInterstitial != null) {
            mInterstitial.destroy();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        super.onDestroy();

    }

}
