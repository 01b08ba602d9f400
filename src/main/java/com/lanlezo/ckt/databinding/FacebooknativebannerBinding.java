/*
 * Gives typed access to the views of the facebooknativebanner layout: a call-to-action button, a
 * MediaView icon, a privacy icon container and three text views. inflate builds the layout and
 * passes the root to bind, which finds six children by id and uses the root itself as
 * nativeOuterView. The object is created only when all lookups succeed. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.lanlezo.ckt.R;

public final class FacebooknativebannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final MediaView nativeIcon;

  /**
   * This is the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  @NonNull
  public final RelativeLayout nativePrivacyInformationIconLayout;

  @NonNull
  public final TextView nativeSponsoredTextView;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  private FacebooknativebannerBinding(@NonNull RelativeLayout rootView, @NonNull Button nativeCta,
      @NonNull MediaView nativeIcon, @NonNull RelativeLayout nativeOuterView,
      @NonNull RelativeLayout nativePrivacyInformationIconLayout,
      @NonNull TextView nativeSponsoredTextView, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIcon = nativeIcon;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
    this.nativeSponsoredTextView = nativeSponsoredTextView;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebooknativebannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebooknativebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent shapes layout params, and addView
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.facebooknativebanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebooknativebannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.native_cta;
      // A view found under this id but not a Button throws a ClassCastException on assignment.
      Button nativeCta = rootView.findViewById(id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon;
      MediaView nativeIcon = rootView.findViewById(id);
      if (nativeIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast runs after the cta and icon checks, so a
      // root that is not a RelativeLayout fails here with a ClassCastException before the
      // remaining ids are examined.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      id = R.id.native_privacy_information_icon_layout;
      RelativeLayout nativePrivacyInformationIconLayout = rootView.findViewById(id);
      if (nativePrivacyInformationIconLayout == null) {
        break missingId;
      }

      id = R.id.native_sponsored_text_view;
      TextView nativeSponsoredTextView = rootView.findViewById(id);
      if (nativeSponsoredTextView == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = rootView.findViewById(id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = rootView.findViewById(id);
      if (nativeTitle == null) {
        break missingId;
      }

      return new FacebooknativebannerBinding((RelativeLayout) rootView, nativeCta, nativeIcon,
          nativeOuterView, nativePrivacyInformationIconLayout, nativeSponsoredTextView, nativeText,
          nativeTitle);
    }
    // id holds the first failed lookup. If native_text and native_title are both missing,
    // native_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
