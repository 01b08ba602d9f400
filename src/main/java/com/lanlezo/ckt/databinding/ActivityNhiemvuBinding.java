/*
 * Gives typed access to the views of the activity_nhiemvu layout, so callers do not repeat id
 * lookups. Both inflate overloads create the layout and hand its root to bind, which finds the
 * four required children by id in a fixed order. The object is built only when all four are found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class ActivityNhiemvuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RecyclerView nhiemVuList;

  @NonNull
  public final TextView txtTrongKhoDangCoGi;

  private ActivityNhiemvuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout nativeAdContainer, @NonNull RecyclerView nhiemVuList,
      @NonNull TextView txtTrongKhoDangCoGi) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nativeAdContainer = nativeAdContainer;
    this.nhiemVuList = nhiemVuList;
    this.txtTrongKhoDangCoGi = txtTrongKhoDangCoGi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNhiemvuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNhiemvuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is still passed so it can supply layout
    // params, and attaching is done by hand below. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_nhiemvu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNhiemvuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById also matches rootView itself. If the id belongs to a view of another type,
      // the assignment throws a ClassCastException instead of giving null.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.nhiemVuList;
      RecyclerView nhiemVuList = rootView.findViewById(id);
      if (nhiemVuList == null) {
        break missingId;
      }

      id = R.id.txtTrongKhoDangCoGi;
      TextView txtTrongKhoDangCoGi = rootView.findViewById(id);
      if (txtTrongKhoDangCoGi == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws once all lookups have passed.
      return new ActivityNhiemvuBinding((ConstraintLayout) rootView, imageView, nativeAdContainer,
          nhiemVuList, txtTrongKhoDangCoGi);
    }
    // id still holds the failed lookup. If nhiemVuList and txtTrongKhoDangCoGi are both absent,
    // the message names nhiemVuList because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
