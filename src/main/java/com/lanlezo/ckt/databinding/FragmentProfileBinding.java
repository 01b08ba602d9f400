/*
 * Gives typed access to the views of the fragment_profile layout. The inflate overloads build the
 * tree and hand its root to bind. bind finds each required input field, button, image, text view
 * and the progress bar by id, in a fixed order. Only if all are found does it build an instance
 * whose final fields hold them together with the root. A single absent view makes bind throw,
 * naming that view, so no partly filled binding can exist.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Exposed through getRoot; stored as ConstraintLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText avatarUrl;

  @NonNull
  public final Button btnClearNameBox;

  @NonNull
  public final Button btnClearUrlAvatar;

  @NonNull
  public final TextView capDo;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDiemDanh;

  @NonNull
  public final TextView kinhNghiem;

  @NonNull
  public final TextView maDinhDanh;

  @NonNull
  public final EditText nameBox;

  @NonNull
  public final EditText passBox;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBarKinhNghiem;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView textViewDiemDanh;

  @NonNull
  public final TextView thongTinPhienBan;

  @NonNull
  public final Button updateBtn;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText avatarUrl,
      @NonNull Button btnClearNameBox, @NonNull Button btnClearUrlAvatar, @NonNull TextView capDo,
      @NonNull EditText emailBox, @NonNull ImageView imageView,
      @NonNull ImageView imageViewDiemDanh, @NonNull TextView kinhNghiem,
      @NonNull TextView maDinhDanh, @NonNull EditText nameBox, @NonNull EditText passBox,
      @NonNull ImageView profileImage, @NonNull ProgressBar progressBarKinhNghiem,
      @NonNull Button shareBtn, @NonNull TextView textViewDiemDanh,
      @NonNull TextView thongTinPhienBan, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.avatarUrl = avatarUrl;
    this.btnClearNameBox = btnClearNameBox;
    this.btnClearUrlAvatar = btnClearUrlAvatar;
    this.capDo = capDo;
    this.emailBox = emailBox;
    this.imageView = imageView;
    this.imageViewDiemDanh = imageViewDiemDanh;
    this.kinhNghiem = kinhNghiem;
    this.maDinhDanh = maDinhDanh;
    this.nameBox = nameBox;
    this.passBox = passBox;
    this.profileImage = profileImage;
    this.progressBarKinhNghiem = progressBarKinhNghiem;
    this.shareBtn = shareBtn;
    this.textViewDiemDanh = textViewDiemDanh;
    this.thongTinPhienBan = thongTinPhienBan;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root; attach is always
    // false because inflating with attach true returns the parent, while bind must receive the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done here by hand, so a true flag needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed view to be present under rootView; the order of lookups decides which id
   * is reported when several are missing.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and reaching
    // the error path with id set to that view.
    missingId: {
      id = R.id.avatarUrl;
      // The cast to EditText fails with ClassCastException if a plain TextView carries this id.
      EditText avatarUrl = (EditText) rootView.findViewById(id);
      if (avatarUrl == null) {
        break missingId;
      }

      id = R.id.btnClearNameBox;
      Button btnClearNameBox = (Button) rootView.findViewById(id);
      if (btnClearNameBox == null) {
        break missingId;
      }

      id = R.id.btnClearUrlAvatar;
      Button btnClearUrlAvatar = (Button) rootView.findViewById(id);
      if (btnClearUrlAvatar == null) {
        break missingId;
      }

      id = R.id.capDo;
      // capDo is cast to TextView, so an EditText or Button with this id would also pass, since
      // both extend TextView.
      TextView capDo = (TextView) rootView.findViewById(id);
      if (capDo == null) {
        break missingId;
      }

      id = R.id.emailBox;
      EditText emailBox = (EditText) rootView.findViewById(id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDiemDanh;
      ImageView imageViewDiemDanh = (ImageView) rootView.findViewById(id);
      if (imageViewDiemDanh == null) {
        break missingId;
      }

      id = R.id.kinhNghiem;
      TextView kinhNghiem = (TextView) rootView.findViewById(id);
      if (kinhNghiem == null) {
        break missingId;
      }

      id = R.id.maDinhDanh;
      TextView maDinhDanh = (TextView) rootView.findViewById(id);
      if (maDinhDanh == null) {
        break missingId;
      }

      id = R.id.nameBox;
      EditText nameBox = (EditText) rootView.findViewById(id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.passBox;
      EditText passBox = (EditText) rootView.findViewById(id);
      if (passBox == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = (ImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBarKinhNghiem;
      // The cast requires a ProgressBar or one of its subclasses under this id.
      ProgressBar progressBarKinhNghiem = (ProgressBar) rootView.findViewById(id);
      if (progressBarKinhNghiem == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = (Button) rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textViewDiemDanh;
      TextView textViewDiemDanh = (TextView) rootView.findViewById(id);
      if (textViewDiemDanh == null) {
        break missingId;
      }

      id = R.id.thongTinPhienBan;
      TextView thongTinPhienBan = (TextView) rootView.findViewById(id);
      if (thongTinPhienBan == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = (Button) rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast of rootView still throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, avatarUrl, btnClearNameBox,
          btnClearUrlAvatar, capDo, emailBox, imageView, imageViewDiemDanh, kinhNghiem, maDinhDanh,
          nameBox, passBox, profileImage, progressBarKinhNghiem, shareBtn, textViewDiemDanh,
          thongTinPhienBan, updateBtn);
    }
    // For example, if nameBox is missing, id still holds R.id.nameBox, and getResourceName gives a
    // string of the form package:id/nameBox for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views after it in the order were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
