/*
 * Gives typed access to the eleven required views of the activity_spinner layout, including an ad
 * view, a native-ad container, five images and a LuckyWheelView. Both inflate overloads build the
 * layout and route the root through bind, which looks up each id in the order the fields are
 * declared. When all are present, bind returns a holder of final references whose getRoot is the
 * inflated ConstraintLayout. The first absent id aborts the lookup with a NullPointerException
 * carrying that id's resource name, so later views are not searched.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mopub.mobileads.MoPubView;
import com.lanlezo.ckt.R;
import com.lanlezo.ckt.SpinWheel.LuckyWheelView;

public final class ActivitySpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoPubView adview;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final Button restartBtn;

  @NonNull
  public final ImageView spinBtn;

  @NonNull
  public final TextView textViewSoLuotQuay;

  @NonNull
  public final LuckyWheelView wheelview;

  /**
   * Private; bind is the sole caller, so every field refers to a view that was actually found.
   */
  private ActivitySpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView adview,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14, @NonNull ImageView imageView8,
      @NonNull LinearLayout nativeAdContainer, @NonNull Button restartBtn,
      @NonNull ImageView spinBtn, @NonNull TextView textViewSoLuotQuay,
      @NonNull LuckyWheelView wheelview) {
    this.rootView = rootView;
    this.adview = adview;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.nativeAdContainer = nativeAdContainer;
    this.restartBtn = restartBtn;
    this.spinBtn = spinBtn;
    this.textViewSoLuotQuay = textViewSoLuotQuay;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container shapes the root's layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent is passed only for layout params, and
    // addView attaches it when attachToParent is true. That case needs a non-null parent, or a
    // NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.adview;
      // findViewById searches rootView and its descendants. A view of the wrong class under this
      // id throws a ClassCastException instead of yielding null.
      MoPubView adview = rootView.findViewById(id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      Button restartBtn = rootView.findViewById(id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.spinBtn;
      // spinBtn is typed ImageView, so whatever view the layout puts under this id must be an
      // ImageView or a subclass of it.
      ImageView spinBtn = rootView.findViewById(id);
      if (spinBtn == null) {
        break missingId;
      }

      id = R.id.textViewSoLuotQuay;
      TextView textViewSoLuotQuay = rootView.findViewById(id);
      if (textViewSoLuotQuay == null) {
        break missingId;
      }

      id = R.id.wheelview;
      LuckyWheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; other roots throw a ClassCastException at this
      // point.
      return new ActivitySpinnerBinding((ConstraintLayout) rootView, adview, imageView10,
          imageView11, imageView12, imageView14, imageView8, nativeAdContainer, restartBtn,
          spinBtn, textViewSoLuotQuay, wheelview);
    }
    // The reported id is the first failure in field order. If imageView12 and wheelview are both
    // missing, only imageView12 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
