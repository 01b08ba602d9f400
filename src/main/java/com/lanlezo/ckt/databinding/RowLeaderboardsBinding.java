/*
 * Holds typed references to the six children of the row_leaderboards tree, five TextViews and one
 * ImageView, under a ConstraintLayout root. Either inflate overload builds the tree and hands it
 * to bind, which looks up coins, coins2, coins3, imageView7, index and name in that order and
 * throws on the first absent one.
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

public final class RowLeaderboardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * coins, coins2 and coins3 are separate TextViews, each found under its own ID.
   */
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coins2;

  @NonNull
  public final TextView coins3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  /**
   * Private: bind is the only caller, once every lookup has returned non-null.
   */
  private RowLeaderboardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coins,
      @NonNull TextView coins2, @NonNull TextView coins3, @NonNull ImageView imageView7,
      @NonNull TextView index, @NonNull TextView name) {
    this.rootView = rootView;
    this.coins = coins;
    this.coins2 = coins2;
    this.coins3 = coins3;
    this.imageView7 = imageView7;
    this.index = index;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is left to addView below.
    View root = inflater.inflate(R.layout.row_leaderboards, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried.
    missingId: {
      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coins2;
      TextView coins2 = rootView.findViewById(id);
      if (coins2 == null) {
        break missingId;
      }

      id = R.id.coins3;
      TextView coins3 = rootView.findViewById(id);
      if (coins3 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root throws ClassCastException here.
      return new RowLeaderboardsBinding((ConstraintLayout) rootView, coins, coins2, coins3,
          imageView7, index, name);
    }
    // Example: if all three coin views are found but imageView7 is not, id is R.id.imageView7,
    // index and name are never looked up, and the message names imageView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
