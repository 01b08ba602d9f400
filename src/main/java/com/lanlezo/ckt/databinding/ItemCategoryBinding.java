/*
 * Wraps an inflated item_category view tree and keeps typed references to its ConstraintLayout
 * root and ten child views, so callers need no lookups of their own. Both inflate overloads build
 * the tree and hand it to bind, which finds each child by ID in a fixed order and throws on the
 * first one absent. bind can also be called directly on a tree inflated elsewhere, and every field
 * is final and set once.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNuoc;

  @NonNull
  public final ImageView btnPhanBon;

  @NonNull
  public final ImageView btnThuHoach;

  @NonNull
  public final ImageView btnThuoc;

  @NonNull
  public final ImageView btnXoa;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtConMayPhutNuaThuHoach;

  @NonNull
  public final TextView txtCropName;

  @NonNull
  public final TextView txtTrangThai;

  /**
   * Reached only from bind, after every lookup has returned non-null, so each public field is set.
   */
  private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNuoc,
      @NonNull ImageView btnPhanBon, @NonNull ImageView btnThuHoach, @NonNull ImageView btnThuoc,
      @NonNull ImageView btnXoa, @NonNull CardView cardView, @NonNull ImageView image,
      @NonNull TextView txtConMayPhutNuaThuHoach, @NonNull TextView txtCropName,
      @NonNull TextView txtTrangThai) {
    this.rootView = rootView;
    this.btnNuoc = btnNuoc;
    this.btnPhanBon = btnPhanBon;
    this.btnThuHoach = btnThuHoach;
    this.btnThuoc = btnThuoc;
    this.btnXoa = btnXoa;
    this.cardView = cardView;
    this.image = image;
    this.txtConMayPhutNuaThuHoach = txtConMayPhutNuaThuHoach;
    this.txtCropName = txtCropName;
    this.txtTrangThai = txtTrangThai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of its type; attachToRoot
    // stays false, and any attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried;
    // the return inside is reached only when all ten succeed.
    missingId: {
      id = R.id.btnNuoc;
      // findViewById also matches rootView itself; assigning its result to ImageView casts it, so
      // a view of another class under this ID throws ClassCastException.
      ImageView btnNuoc = rootView.findViewById(id);
      if (btnNuoc == null) {
        break missingId;
      }

      id = R.id.btnPhanBon;
      ImageView btnPhanBon = rootView.findViewById(id);
      if (btnPhanBon == null) {
        break missingId;
      }

      id = R.id.btnThuHoach;
      ImageView btnThuHoach = rootView.findViewById(id);
      if (btnThuHoach == null) {
        break missingId;
      }

      id = R.id.btnThuoc;
      ImageView btnThuoc = rootView.findViewById(id);
      if (btnThuoc == null) {
        break missingId;
      }

      id = R.id.btnXoa;
      ImageView btnXoa = rootView.findViewById(id);
      if (btnXoa == null) {
        break missingId;
      }

      id = R.id.cardView;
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

      id = R.id.txtCropName;
      TextView txtCropName = rootView.findViewById(id);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtTrangThai;
      TextView txtTrangThai = rootView.findViewById(id);
      if (txtTrangThai == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root throws ClassCastException
      // here, after all lookups pass.
      return new ItemCategoryBinding((ConstraintLayout) rootView, btnNuoc, btnPhanBon, btnThuHoach,
          btnThuoc, btnXoa, cardView, image, txtConMayPhutNuaThuHoach, txtCropName, txtTrangThai);
    }
    // Example: if btnNuoc, btnPhanBon and btnThuHoach are found but btnThuoc is not, id is
    // R.id.btnThuoc, the later views are never checked, and the message carries its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
