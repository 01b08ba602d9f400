/*
 * Gives typed access to the eight required views of the activity_result layout: text views, an
 * image and two buttons. inflate builds the layout and delegates to bind, which finds each child
 * by id in a fixed order. bind returns a holder of final fields only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView earnedCoins;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Button restartBtn;

  @NonNull
  public final TextView score;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only way to build an instance, and no field can hold null.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView earnedCoins,
      @NonNull ImageView imageView6, @NonNull Button restartBtn, @NonNull TextView score,
      @NonNull Button shareBtn, @NonNull TextView textView, @NonNull TextView textView13,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.earnedCoins = earnedCoins;
    this.imageView6 = imageView6;
    this.restartBtn = restartBtn;
    this.score = score;
    this.shareBtn = shareBtn;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. The parent only supplies layout params, and addView
    // attaches when asked. Asking to attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.earnedCoins;
      // A view found under this id but of another class throws a ClassCastException on assignment,
      // before the null check.
      TextView earnedCoins = rootView.findViewById(id);
      if (earnedCoins == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      Button restartBtn = rootView.findViewById(id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root throws a ClassCastException after all
      // eight lookups pass.
      return new ActivityResultBinding((ConstraintLayout) rootView, earnedCoins, imageView6,
          restartBtn, score, shareBtn, textView, textView13, textView8);
    }
    // For example, with both score and textView8 absent, the message names score, because the
    // block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
