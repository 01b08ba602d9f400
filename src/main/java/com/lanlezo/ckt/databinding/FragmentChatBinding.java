/*
 * Gives typed access to the four required views of the fragment_chat layout: an EditText, a list,
 * an image and an ImageButton. inflate creates the layout and calls bind, which finds each child
 * by id in order. bind returns a holder whose getRoot is the inflated ConstraintLayout, or throws
 * a NullPointerException naming the first missing id.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText chatBox;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton sendChatButton;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText chatBox,
      @NonNull RecyclerView chatList, @NonNull ImageView imageView,
      @NonNull ImageButton sendChatButton) {
    this.rootView = rootView;
    this.chatBox = chatBox;
    this.chatList = chatList;
    this.imageView = imageView;
    this.sendChatButton = sendChatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only supplies layout params. addView
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chatBox;
      // A view of another class under this id throws a ClassCastException here instead of being
      // treated as missing.
      EditText chatBox = rootView.findViewById(id);
      if (chatBox == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sendChatButton;
      ImageButton sendChatButton = rootView.findViewById(id);
      if (sendChatButton == null) {
        break missingId;
      }

      return new FragmentChatBinding((ConstraintLayout) rootView, chatBox, chatList, imageView,
          sendChatButton);
    }
    // For example, if chatList and sendChatButton are both absent, the message names chatList,
    // since the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
