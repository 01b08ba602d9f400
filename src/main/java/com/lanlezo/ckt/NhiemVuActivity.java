/*
 * Shows the task screen: a list of tasks read once from the "nhiemvu" node, a line summing up what
 * the signed-in user holds under "user_crops_new", and several kinds of ads around them. onCreate
 * checks the network first, then starts the ad SDKs and the rewarded-ad listener, requests one
 * native ad for a fixed container, and hands a shared list to loadNhiemVu. That method fills the
 * list from the database and wraps the list adapter in a MoPub adapter that places ads among the
 * rows. loadTuiDo runs once at startup with 0 and again whenever NhiemVuAdapter calls back through
 * EventListener. Depending on its argument and a random draw it may show a rewarded ad, and
 * completing one can add spin turns to the user's record.
 */
package com.lanlezo.ckt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.lanlezo.ckt.databinding.ActivityNhiemvuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Implements the adapter's EventListener so the list rows can call loadTuiDo on this activity.
 */
public class NhiemVuActivity extends AppCompatActivity implements NhiemVuAdapter.EventListener {

    /**
     * All three references are made when the activity object is built, before onCreate runs, and
     * each point at a top-level node that is then narrowed by the user's uid where needed.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference nhiemvuRef = database.getReference("nhiemvu");
    DatabaseReference userCropsRef = database.getReference("user_crops_new");
    DatabaseReference usersRef = database.getReference("users_new");
    ActivityNhiemvuBinding binding;
    /**
     * Kept as a field so both the delayed dismiss in onCreate and onDestroy can reach it.
     */
    ProgressDialog progressDialog;

    private MoPubNative moPubNative;
    /**
     * Wraps the task adapter once loadNhiemVu runs; held so onDestroy can destroy it.
     */
    private MoPubRecyclerAdapter myMopubAdapter;
    private MoPubRewardedAdListener rewardedAdListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNhiemvuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a connection it opens MainActivity and returns before any dialog, ad or database
        // work starts, which is why onDestroy checks each field for null.
        if (!InternetConnection.isNetworkConnected(NhiemVuActivity.this)) {
            Toast.makeText(NhiemVuActivity.this, "Vui lòng kết nối internet để chơi game!", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(NhiemVuActivity.this, MainActivity.class));
            return;
        }
        // Any exception thrown during setup is caught below and sends the user to MainActivity
        // instead of leaving a half-built screen.
        try {
            progressDialog =new ProgressDialog(NhiemVuActivity.this);
            progressDialog.setMessage("Đang tải danh sách Nhiệm Vụ, vui lòng chờ...");
            progressDialog.show();
            // Touches outside cannot close the dialog, so it stays up until the delayed dismiss
            // below or onDestroy.
            progressDialog.setCanceledOnTouchOutside(false);



            AudienceNetworkAds.initialize(this);
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("").build();
            // The listener from initSdkListener loads the rewarded ad only after the SDK reports
            // it is ready.
            MoPub.initializeSdk(this, sdkConfiguration, initSdkListener());
            MoPub.onCreate(this);


            // Of these callbacks only three act: start shows a toast, close loads the next ad, and
            // completion may grant spins.
            rewardedAdListener= new MoPubRewardedAdListener() {
                @Override
                public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {

                }

                @Override
                public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                }

                @Override
                public void onRewardedAdStarted(@NonNull String adUnitId) {
                    Toast.makeText(NhiemVuActivity.this, "Xem xong QC, bạn sẽ có cơ hội nhận thưởng + lượt quay!", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onRewardedAdShowError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                }

                @Override
                public void onRewardedAdClicked(@NonNull String adUnitId) {

                }

                @Override
                public void onRewardedAdClosed(@NonNull String adUnitId) {
                    // A shown ad is used up, so the next one is loaded for the next show.
                    MoPubRewardedAds.loadRewardedAd(adUnitId);
                }

                @Override
                public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
                    // 1 in 4 chance to grant two extra spins
                    int kq = new Random().nextInt(4);
                    if (kq==0) {
                        // ServerValue.increment adds 2 on the database server instead of writing a
                        // value read earlier, so concurrent changes to spinTurns are not
                        // overwritten. This needs a signed-in user, since getUid supplies the
                        // child key.
                        usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(2));
                        Toast.makeText(NhiemVuActivity.this, "Đã nhận thành công +2 lượt quay!", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // Registers the listener with the SDK for every rewarded ad, including those shown
            // from loadTuiDo.
            MoPubRewardedAds.setRewardedAdListener(rewardedAdListener);


            AdapterHelper adapterHelper = new AdapterHelper(this, 0, 2);
            MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(final NativeAd nativeAd) {
                    // Each loaded native ad is turned into a view and appended to
                    // nativeAdContainer.
                    View adView = adapterHelper.getAdView(null, null, nativeAd,
                            new ViewBinder.Builder(0).build());
                    binding.nativeAdContainer.addView(adView);
                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                }
            };
            moPubNative = new MoPubNative(NhiemVuActivity.this, "YOUR_NATIVE_AD_UNIT_ID", moPubNativeNetworkListener);

            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopubnative)
                    .titleId(R.id.mopub_native_ad_title)
                    .textId(R.id.mopub_native_ad_text)
                    .mainImageId(R.id.mopub_native_ad_main_imageview)
                    .iconImageId(R.id.mopub_native_ad_icon)
                    .callToActionId(R.id.mopub_native_ad_cta)
                    .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                    .sponsoredTextId(R.id.mopub_ad_sponsored_label)
                    .build();
            MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

            FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                    new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.facebooknativebanner)
                            .titleId(R.id.native_title)
                            .textId(R.id.native_text)
                            .adIconViewId(R.id.native_icon)
                            .callToActionId(R.id.native_cta)
                            .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                            .sponsoredNameId(R.id.native_sponsored_text_view)
                            .build());

            // The extras go with every request this MoPubNative object makes.
            Map<String, Object> localExtras = new HashMap<>();
            localExtras.put("native_banner", true);
            moPubNative.setLocalExtras(localExtras);
            // Both renderers are registered so the SDK can pick one that fits the ad it returns.
            moPubNative.registerAdRenderer(facebookAdRenderer);
            moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
            // Starts the asynchronous request; its result arrives in onNativeLoad or onNativeFail
            // above.
            moPubNative.makeRequest();






            // The same list object is filled later by loadNhiemVu's database callback, which is
            // why it is passed in rather than built there.
            ArrayList<NhiemVu> nhiemVuItems = new ArrayList<>();
            NhiemVuAdapter nhiemVuAdapter = new NhiemVuAdapter(NhiemVuActivity.this, nhiemVuItems, this);
            binding.nhiemVuList.setAdapter(nhiemVuAdapter);
            binding.nhiemVuList.setLayoutManager(new LinearLayoutManager(NhiemVuActivity.this));
            loadNhiemVu(nhiemVuItems, nhiemVuAdapter);

            // With 0 the rewarded ad is shown with a one-in-three chance, and the storage summary
            // text is filled in.
            loadTuiDo(0);


            Handler handler= new Handler();
            // Closes the dialog after 2500 ms whether or not the task list or the storage data has
            // arrived yet.
            handler.postDelayed(()-> progressDialog.dismiss(), 2500);

        }
        catch (Exception e) {
            startActivity(new Intent(NhiemVuActivity.this, MainActivity.class));
        }
    }

    /**
     * Built as a method so the rewarded ad load is tied to the end of SDK setup.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                MoPubRewardedAds.loadRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
            }
        };
    }


    /**
     * Reads the task node once, ordered by key, so rows appear in key order. The read is
     * asynchronous: the adapter is swapped and the ads start loading here before the data comes
     * back.
     */
    public void loadNhiemVu(ArrayList<NhiemVu> nhiemVuItemModels, NhiemVuAdapter nhiemVuAdapter) {
        nhiemvuRef.orderByKey().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first means a repeated call replaces the rows instead of adding
                // duplicates.
                nhiemVuItemModels.clear();
                for (DataSnapshot dataSnapshot: snapshot.getChildren()) {
                    NhiemVu nhiemVu = dataSnapshot.getValue(NhiemVu.class);
                    // The database key is written over any id that came with the stored record.
                    nhiemVu.setNhiemVuId(dataSnapshot.getKey());
                    nhiemVuItemModels.add(nhiemVu);
                }
                nhiemVuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // A one-column grid lays rows out as a single vertical list.
        binding.nhiemVuList.setLayoutManager(new GridLayoutManager(NhiemVuActivity.this,1));
        binding.nhiemVuList.setAdapter(nhiemVuAdapter);

        myMopubAdapter = new MoPubRecyclerAdapter(this, nhiemVuAdapter);
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopubnative)
                .titleId(R.id.mopub_native_ad_title)
                .textId(R.id.mopub_native_ad_text)
                .mainImageId(R.id.mopub_native_ad_main_imageview)
                .iconImageId(R.id.mopub_native_ad_icon)
                .callToActionId(R.id.mopub_native_ad_cta)
                .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                .sponsoredTextId(R.id.mopub_ad_sponsored_label)
                .build();
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        myMopubAdapter.registerAdRenderer(moPubStaticNativeAdRenderer);
        // The wrapper becomes the RecyclerView's final adapter, so it decides where ad rows go
        // between task rows.
        binding.nhiemVuList.setAdapter(myMopubAdapter);
        myMopubAdapter.loadAds("YOUR_RECYCLER_AD_UNIT_ID");

        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.facebooknative)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_body)
                        .mediaViewId(R.id.native_ad_media)
                        .adIconViewId(R.id.native_ad_icon)
                        .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                        .advertiserNameId(R.id.native_ad_sponsored_label)
                        .callToActionId(R.id.native_ad_call_to_action)
                        .build());
        myMopubAdapter.registerAdRenderer(facebookAdRenderer);
    }

    @Override
    public void loadTuiDo(int isSpinVip) {

        if (isSpinVip==1) {
            MoPubRewardedAds.showRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
        }

        if (isSpinVip==0) {
            // nextInt(3) gives 0, 1 or 2, and only 0 shows the ad.
            int kq = new Random().nextInt(3);
            if (kq==0) {
                MoPubRewardedAds.showRewardedAd("YOUR_REWARDED_AD_UNIT_ID");
            }
        }

        userCropsRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // dem counts entries with a positive amount and dangcogi collects their text. For
                // example, entries holding 3 and 0 give dem 1 and one "3 <name>. " part.
                int dem=0;
                String dangcogi="";
                for (DataSnapshot dataSnapshot: snapshot.getChildren()) {
                    UserCrop userCrop= dataSnapshot.getValue(UserCrop.class);
                    // Entries at zero or below are skipped, so they are neither counted nor
                    // listed.
                    if (userCrop.getCropNumber()>0) {
                        dem++;
                        dangcogi = dangcogi + userCrop.getCropNumber() + " " + userCrop.getCropName(userCrop.getCropId())+". ";
                    }
                }
                // An empty storage node and one whose entries are all zero both end up here.
                if (dem==0) {
                    binding.txtTrongKhoDangCoGi.setText("Bạn không có gì trong kho!");
                }
                else
                {
                    binding.txtTrongKhoDangCoGi.setText("Trong kho hàng, bạn đang có: "+dangcogi);
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }


    @Override
    public void onDestroy() {
        // The ad objects and the dialog are null when onCreate returned early without a network,
        // so each is checked before it is released.
        if (myMopubAdapter != null) {
            myMopubAdapter.destroy();
        }

        if (moPubNative != null) {
            moPubNative.destroy();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // The superclass call comes last, after the ads and the dialog have been released.
        super.onDestroy();
    }
}
