/*
 * Holds typed references to the eight children of the row_land tree, five ImageViews, a CardView
 * and three TextViews, under a ConstraintLayout root. Both inflate overloads build the tree and
 * pass it to bind, which finds each child by ID in field order and throws on the first one absent.
 * bind can also be applied to a tree inflated elsewhere, and every field is final and set once by
 * the private constructor.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class RowLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFeed;

  @NonNull
  public final ImageView btnThuHoach;

  @NonNull
  public final ImageView btnXoa;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtConMayPhutNuaThuHoach;

  @NonNull
  public final TextView txtPetName;

  @NonNull
  public final TextView txtTrangThai;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private RowLandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFeed,
      @NonNull ImageView btnThuHoach, @NonNull ImageView btnXoa, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull TextView txtConMayPhutNuaThuHoach,
      @NonNull TextView txtPetName, @NonNull TextView txtTrangThai) {
    this.rootView = rootView;
    this.btnFeed = btnFeed;
    this.btnThuHoach = btnThuHoach;
    this.btnXoa = btnXoa;
    this.cardView = cardView;
    this.image = image;
    this.txtConMayPhutNuaThuHoach = txtConMayPhutNuaThuHoach;
    this.txtPetName = txtPetName;
    this.txtTrangThai = txtTrangThai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from a parent type during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes LayoutParams; attachToRoot is false, so attaching, if asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.row_land, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID just tried;
    // the return inside runs only when all eight succeed.
    missingId: {
      id = R.id.btnFeed;
      ImageView btnFeed = rootView.findViewById(id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btnThuHoach;
      ImageView btnThuHoach = rootView.findViewById(id);
      if (btnThuHoach == null) {
        break missingId;
      }

      id = R.id.btnXoa;
      ImageView btnXoa = rootView.findViewById(id);
      if (btnXoa == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The result is cast to the androidx CardView, so the view under this ID must be that class
      // or the assignment throws ClassCastException.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtConMayPhutNuaThuHoach;
      TextView txtConMayPhutNuaThuHoach = rootView.findViewById(id);
      if (txtConMayPhutNuaThuHoach == null) {
        break missingId;
      }

      id = R.id.txtPetName;
      TextView txtPetName = rootView.findViewById(id);
      if (txtPetName == null) {
        break missingId;
      }

      id = R.id.txtTrangThai;
      TextView txtTrangThai = rootView.findViewById(id);
      if (txtTrangThai == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root throws ClassCastException here, after
      // every lookup has passed.
      return new RowLandBinding((ConstraintLayout) rootView, btnFeed, btnThuHoach, btnXoa, cardView,
          image, txtConMayPhutNuaThuHoach, txtPetName, txtTrangThai);
    }
    // Example: if btnFeed, btnThuHoach and btnXoa are found but cardView is not, id is
    // R.id.cardView and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
