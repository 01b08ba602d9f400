/*
 * Gives typed access to the views of the fragment_home layout. Either inflate overload builds the
 * tree from that layout and passes its root to bind. bind finds every required child by id and
 * stores them, together with the root, in the final fields of a new instance. A caller may also
 * call bind directly on a tree it inflated some other way. If any child is absent, no instance is
 * made and bind throws, so code holding an instance can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheBien;

  @NonNull
  public final TextView btnKhuRung;

  @NonNull
  public final TextView btnNhiemVu;

  @NonNull
  public final TextView btnVuonThu;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView spinwheel;

  @NonNull
  public final TextView textConLuot;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtBangChungThanhToan;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to get an instance; by the time this runs, every view has
   * already been checked as non-null, and the constructor only stores them.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCheBien,
      @NonNull TextView btnKhuRung, @NonNull TextView btnNhiemVu, @NonNull TextView btnVuonThu,
      @NonNull RecyclerView categoryList, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull TextView spinwheel, @NonNull TextView textConLuot,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView txtBangChungThanhToan, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnCheBien = btnCheBien;
    this.btnKhuRung = btnKhuRung;
    this.btnNhiemVu = btnNhiemVu;
    this.btnVuonThu = btnVuonThu;
    this.categoryList = categoryList;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.spinwheel = spinwheel;
    this.textConLuot = textConLuot;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtBangChungThanhToan = txtBangChungThanhToan;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view that bind was given, the top of the inflated layout, which is what
    // a caller places on screen.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container, and the false
    // flag means the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated; attach stays false
    // because LayoutInflater would otherwise return the parent instead of the layout's own root,
    // and bind needs the latter.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not affect the lookups, because bind searches only root and its
    // descendants, never the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, from btnCheBien through view3, and stops at the
   * first one not found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path with id still set to the missing view.
    missingId: {
      id = R.id.btnCheBien;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // not a TextView, the cast throws ClassCastException, which is a different failure from a
      // missing view.
      TextView btnCheBien = (TextView) rootView.findViewById(id);
      if (btnCheBien == null) {
        break missingId;
      }

      id = R.id.btnKhuRung;
      TextView btnKhuRung = (TextView) rootView.findViewById(id);
      if (btnKhuRung == null) {
        break missingId;
      }

      id = R.id.btnNhiemVu;
      TextView btnNhiemVu = (TextView) rootView.findViewById(id);
      if (btnNhiemVu == null) {
        break missingId;
      }

      id = R.id.btnVuonThu;
      TextView btnVuonThu = (TextView) rootView.findViewById(id);
      if (btnVuonThu == null) {
        break missingId;
      }

      id = R.id.categoryList;
      // categoryList must be a RecyclerView or one of its subclasses for this cast to pass.
      RecyclerView categoryList = (RecyclerView) rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.spinwheel;
      TextView spinwheel = (TextView) rootView.findViewById(id);
      if (spinwheel == null) {
        break missingId;
      }

      id = R.id.textConLuot;
      TextView textConLuot = (TextView) rootView.findViewById(id);
      if (textConLuot == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtBangChungThanhToan;
      TextView txtBangChungThanhToan = (TextView) rootView.findViewById(id);
      if (txtBangChungThanhToan == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 and view3 are kept as plain View, so no cast is made and any kind of view with these
      // ids is accepted.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; even then, the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnCheBien, btnKhuRung,
          btnNhiemVu, btnVuonThu, categoryList, imageView, imageView3, spinwheel, textConLuot,
          textView10, textView11, textView4, textView5, textView6, textView7, txtBangChungThanhToan,
          view2, view3);
    }
    // For example, if btnKhuRung is absent, id still holds R.id.btnKhuRung, and getResourceName
    // turns it into a string of the form package:id/btnKhuRung.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; lookups after it never ran, so other absent
    // views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
