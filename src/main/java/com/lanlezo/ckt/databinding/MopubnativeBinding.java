/*
 * Holds typed references to the views of one layout: a TextView, a Button, three ImageViews and
 * two AppCompatTextViews under a RelativeLayout root. The inflate overloads build the tree and
 * hand it to bind, which checks seven child IDs in order and stops at the first one absent. The
 * root is stored twice, as the private rootView that getRoot returns and as a public
 * RelativeLayout field.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class MopubnativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mopubAdSponsoredLabel;

  @NonNull
  public final Button mopubNativeAdCta;

  @NonNull
  public final ImageView mopubNativeAdIcon;

  /**
   * Not looked up by ID: bind fills it with rootView itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mopubNativeAdLayout;

  @NonNull
  public final ImageView mopubNativeAdMainImageview;

  @NonNull
  public final ImageView mopubNativeAdPrivacy;

  /**
   * Typed as AppCompatTextView, so the views under these IDs must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mopubNativeAdText;

  @NonNull
  public final AppCompatTextView mopubNativeAdTitle;

  /**
   * Private, and called only from bind, which passes rootView both as the root and as the layout
   * field.
   */
  private MopubnativeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mopubAdSponsoredLabel, @NonNull Button mopubNativeAdCta,
      @NonNull ImageView mopubNativeAdIcon, @NonNull RelativeLayout mopubNativeAdLayout,
      @NonNull ImageView mopubNativeAdMainImageview, @NonNull ImageView mopubNativeAdPrivacy,
      @NonNull AppCompatTextView mopubNativeAdText, @NonNull AppCompatTextView mopubNativeAdTitle) {
    this.rootView = rootView;
    this.mopubAdSponsoredLabel = mopubAdSponsoredLabel;
    this.mopubNativeAdCta = mopubNativeAdCta;
    this.mopubNativeAdIcon = mopubNativeAdIcon;
    this.mopubNativeAdLayout = mopubNativeAdLayout;
    this.mopubNativeAdMainImageview = mopubNativeAdMainImageview;
    this.mopubNativeAdPrivacy = mopubNativeAdPrivacy;
    this.mopubNativeAdText = mopubNativeAdText;
    this.mopubNativeAdTitle = mopubNativeAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopubnativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopubnativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mopubnative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopubnativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, which the
    // code after the block turns into the message.
    missingId: {
      id = R.id.mopub_ad_sponsored_label;
      TextView mopubAdSponsoredLabel = rootView.findViewById(id);
      if (mopubAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.mopub_native_ad_cta;
      Button mopubNativeAdCta = rootView.findViewById(id);
      if (mopubNativeAdCta == null) {
        break missingId;
      }

      id = R.id.mopub_native_ad_icon;
      ImageView mopubNativeAdIcon = rootView.findViewById(id);
      if (mopubNativeAdIcon == null) {
        break missingId;
      }

      // No lookup or null check here: the cast reuses rootView, so a root that is not a
      // RelativeLayout throws ClassCastException before the remaining four lookups run.
      RelativeLayout mopubNativeAdLayout = (RelativeLayout) rootView;

      id = R.id.mopub_native_ad_main_imageview;
      ImageView mopubNativeAdMainImageview = rootView.findViewById(id);
      if (mopubNativeAdMainImageview == null) {
        break missingId;
      }

      id = R.id.mopub_native_ad_privacy;
      ImageView mopubNativeAdPrivacy = rootView.findViewById(id);
      if (mopubNativeAdPrivacy == null) {
        break missingId;
      }

      id = R.id.mopub_native_ad_text;
      AppCompatTextView mopubNativeAdText = rootView.findViewById(id);
      if (mopubNativeAdText == null) {
        break missingId;
      }

      id = R.id.mopub_native_ad_title;
      AppCompatTextView mopubNativeAdTitle = rootView.findViewById(id);
      if (mopubNativeAdTitle == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail here, because the same cast already succeeded
      // above.
      return new MopubnativeBinding((RelativeLayout) rootView, mopubAdSponsoredLabel,
          mopubNativeAdCta, mopubNativeAdIcon, mopubNativeAdLayout, mopubNativeAdMainImageview,
          mopubNativeAdPrivacy, mopubNativeAdText, mopubNativeAdTitle);
    }
    // Example: if the label, button and icon are found but the main image view is not, id holds
    // that image view's ID and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
