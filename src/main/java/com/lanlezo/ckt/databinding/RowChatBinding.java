/*
 * Holds typed references to the five children of the row_chat tree, three TextViews and two
 * ImageViews, under a ConstraintLayout root. Either inflate overload builds the tree and passes it
 * to bind, which looks up chatMess, imageView17, senderAvatar, senderName and senderTime in that
 * order and throws on the first absent one.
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

public final class RowChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMess;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView senderAvatar;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderTime;

  /**
   * Private: bind is the only caller, and only after each lookup has returned non-null.
   */
  private RowChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatMess,
      @NonNull ImageView imageView17, @NonNull ImageView senderAvatar, @NonNull TextView senderName,
      @NonNull TextView senderTime) {
    this.rootView = rootView;
    this.chatMess = chatMess;
    this.imageView17 = imageView17;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
    this.senderTime = senderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is left to addView below.
    View root = inflater.inflate(R.layout.row_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's ID.
    missingId: {
      id = R.id.chatMess;
      TextView chatMess = rootView.findViewById(id);
      if (chatMess == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      ImageView senderAvatar = rootView.findViewById(id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.senderTime;
      TextView senderTime = rootView.findViewById(id);
      if (senderTime == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root throws ClassCastException here.
      return new RowChatBinding((ConstraintLayout) rootView, chatMess, imageView17, senderAvatar,
          senderName, senderTime);
    }
    // Example: if chatMess and imageView17 are found but senderAvatar is not, id is
    // R.id.senderAvatar, and only that name appears in the message even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
