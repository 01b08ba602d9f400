/*
 * Binds the views of the row_nhiemvu layout to typed fields. inflate builds the view tree, adds it
 * to the parent only when asked, and hands it to bind, which looks up six child views by id. bind
 * returns a binding only when all six are found and the root is a ConstraintLayout; otherwise it
 * throws, naming the id that failed. Callers then read the public fields and getRoot, which never
 * hold null.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class RowNhiemvuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnThucHienNhiemVu;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView nhiemVuAvatar;

  @NonNull
  public final TextView nhiemVuMess;

  @NonNull
  public final TextView nhiemvuName;

  @NonNull
  public final TextView senderTime;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private RowNhiemvuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnThucHienNhiemVu, @NonNull ImageView imageView17,
      @NonNull ImageView nhiemVuAvatar, @NonNull TextView nhiemVuMess,
      @NonNull TextView nhiemvuName, @NonNull TextView senderTime) {
    this.rootView = rootView;
    this.btnThucHienNhiemVu = btnThucHienNhiemVu;
    this.imageView17 = imageView17;
    this.nhiemVuAvatar = nhiemVuAvatar;
    this.nhiemVuMess = nhiemVuMess;
    this.nhiemvuName = nhiemvuName;
    this.senderTime = senderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNhiemvuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNhiemvuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false keeps the inflater from
    // attaching, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.row_nhiemvu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNhiemvuBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block so its id can be reported.
    int id;
    // Lookup order decides which id is reported when several are missing: if both imageView17 and
    // senderTime are absent, the break happens with id still set to R.id.imageView17, so that name
    // appears in the exception.
    missingId: {
      id = R.id.btnThucHienNhiemVu;
      TextView btnThucHienNhiemVu = rootView.findViewById(id);
      if (btnThucHienNhiemVu == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.nhiemVuAvatar;
      ImageView nhiemVuAvatar = rootView.findViewById(id);
      if (nhiemVuAvatar == null) {
        break missingId;
      }

      id = R.id.nhiemVuMess;
      TextView nhiemVuMess = rootView.findViewById(id);
      if (nhiemVuMess == null) {
        break missingId;
      }

      id = R.id.nhiemvuName;
      TextView nhiemvuName = rootView.findViewById(id);
      if (nhiemvuName == null) {
        break missingId;
      }

      id = R.id.senderTime;
      TextView senderTime = rootView.findViewById(id);
      if (senderTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new RowNhiemvuBinding((ConstraintLayout) rootView, btnThucHienNhiemVu, imageView17,
          nhiemVuAvatar, nhiemVuMess, nhiemvuName, senderTime);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
