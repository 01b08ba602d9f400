/*
 * Holds typed references to the six children of the row_chebien tree under a ConstraintLayout
 * root. Either inflate overload builds the tree and hands it to bind, which checks the IDs in
 * field order and throws NullPointerException naming the first absent one. Otherwise it returns a
 * binding whose fields are all non-null.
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

public final class RowChebienBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView: bind casts whatever view has this ID to TextView.
   */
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
   * Private, and reached only from bind once every lookup has succeeded.
   */
  private RowChebienBinding(@NonNull ConstraintLayout rootView,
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
  public static RowChebienBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChebienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToRoot stays false; a true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.row_chebien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChebienBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the code after the
    // block knows which view was missing.
    missingId: {
      id = R.id.btnThucHienNhiemVu;
      // Assigning the generic findViewById result casts it, so a view of another class under this
      // ID throws ClassCastException rather than being skipped.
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

      // Assumes the layout's root is a ConstraintLayout; otherwise this cast throws.
      return new RowChebienBinding((ConstraintLayout) rootView, btnThucHienNhiemVu, imageView17,
          nhiemVuAvatar, nhiemVuMess, nhiemvuName, senderTime);
    }
    // Example: if btnThucHienNhiemVu through nhiemVuMess are found but nhiemvuName is not, id is
    // R.id.nhiemvuName and senderTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
