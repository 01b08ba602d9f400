/*
 * Binds the single TextView of the row_withdraw layout. inflate creates the view tree, letting the
 * parent supply only layout params, adds it to the parent if asked, and passes it to bind. bind
 * checks for the one required child and wraps it together with the root. A missing child raises a
 * NullPointerException carrying the id's resource name rather than yielding a binding with a null
 * field.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class RowWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewWithDraw;

  private RowWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewWithDraw) {
    this.rootView = rootView;
    this.textViewWithDraw = textViewWithDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.row_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWithdrawBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.textViewWithDraw;
      TextView textViewWithDraw = rootView.findViewById(id);
      if (textViewWithDraw == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowWithdrawBinding((ConstraintLayout) rootView, textViewWithDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
