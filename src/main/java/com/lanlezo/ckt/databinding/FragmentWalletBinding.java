/*
 * Gives typed access to the views of the fragment_wallet layout. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child, including the text
 * views, the input field, the send button, the icons and the list, in a fixed order. It returns an
 * instance holding them in final fields only when every one is found, and otherwise throws with
 * the name of the first absent view. Holders of an instance can therefore use each field without
 * checking for null.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed ConstraintLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canHoTroFacebook;

  @NonNull
  public final TextView currentCoins;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final ImageView imageView;

  /**
   * Several icon fields come from ids written with an underscore, such as imageView9_ followed by
   * the icon name; the field drops the underscore and capitalises the next letter.
   */
  @NonNull
  public final ImageView imageView9IconMoMo;

  @NonNull
  public final ImageView imageView9IconViettelPay;

  @NonNull
  public final ImageView imageView9IconZaloPay;

  @NonNull
  public final Button sendRequest;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView11PendingPaymentMethod;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewTungRut;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final RecyclerView withdrawList;

  /**
   * Private, so bind is the only source of instances, and it passes views already checked as
   * non-null.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canHoTroFacebook, @NonNull TextView currentCoins,
      @NonNull EditText emailBox, @NonNull ImageView imageView,
      @NonNull ImageView imageView9IconMoMo, @NonNull ImageView imageView9IconViettelPay,
      @NonNull ImageView imageView9IconZaloPay, @NonNull Button sendRequest,
      @NonNull TextView textView11, @NonNull TextView textView11PendingPaymentMethod,
      @NonNull TextView textView15, @NonNull TextView textView9, @NonNull TextView textViewTungRut,
      @NonNull View view6, @NonNull View view7, @NonNull RecyclerView withdrawList) {
    this.rootView = rootView;
    this.canHoTroFacebook = canHoTroFacebook;
    this.currentCoins = currentCoins;
    this.emailBox = emailBox;
    this.imageView = imageView;
    this.imageView9IconMoMo = imageView9IconMoMo;
    this.imageView9IconViettelPay = imageView9IconViettelPay;
    this.imageView9IconZaloPay = imageView9IconZaloPay;
    this.sendRequest = sendRequest;
    this.textView11 = textView11;
    this.textView11PendingPaymentMethod = textView11PendingPaymentMethod;
    this.textView15 = textView15;
    this.textView9 = textView9;
    this.textViewTungRut = textViewTungRut;
    this.view6 = view6;
    this.view7 = view7;
    this.withdrawList = withdrawList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true returns the parent instead of
    // the layout's own root, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order, from canHoTroFacebook through withdrawList, decides which id is reported
   * when more than one view is absent.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.canHoTroFacebook;
      TextView canHoTroFacebook = (TextView) rootView.findViewById(id);
      if (canHoTroFacebook == null) {
        break missingId;
      }

      id = R.id.currentCoins;
      TextView currentCoins = (TextView) rootView.findViewById(id);
      if (currentCoins == null) {
        break missingId;
      }

      id = R.id.emailBox;
      // The cast to EditText fails with ClassCastException if a plain TextView has this id, while
      // a Button under sendRequest must be a Button or one of its subclasses.
      EditText emailBox = (EditText) rootView.findViewById(id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Each lookup uses the id exactly as it appears in the layout, underscore included.
      id = R.id.imageView9_iconMoMo;
      ImageView imageView9IconMoMo = (ImageView) rootView.findViewById(id);
      if (imageView9IconMoMo == null) {
        break missingId;
      }

      id = R.id.imageView9_iconViettelPay;
      ImageView imageView9IconViettelPay = (ImageView) rootView.findViewById(id);
      if (imageView9IconViettelPay == null) {
        break missingId;
      }

      id = R.id.imageView9_iconZaloPay;
      ImageView imageView9IconZaloPay = (ImageView) rootView.findViewById(id);
      if (imageView9IconZaloPay == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      Button sendRequest = (Button) rootView.findViewById(id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView11PendingPaymentMethod;
      TextView textView11PendingPaymentMethod = (TextView) rootView.findViewById(id);
      if (textView11PendingPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewTungRut;
      TextView textViewTungRut = (TextView) rootView.findViewById(id);
      if (textViewTungRut == null) {
        break missingId;
      }

      id = R.id.view6;
      // view6 and view7 are kept as plain View, so any kind of view with these ids is accepted
      // without a cast.
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.withdrawList;
      // The cast requires withdrawList to be a RecyclerView or one of its subclasses.
      RecyclerView withdrawList = (RecyclerView) rootView.findViewById(id);
      if (withdrawList == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast of rootView still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWalletBinding((ConstraintLayout) rootView, canHoTroFacebook, currentCoins,
          emailBox, imageView, imageView9IconMoMo, imageView9IconViettelPay, imageView9IconZaloPay,
          sendRequest, textView11, textView11PendingPaymentMethod, textView15, textView9,
          textViewTungRut, view6, view7, withdrawList);
    }
    // For example, if currentCoins is missing, id still holds R.id.currentCoins, and
    // getResourceName produces a string of the form package:id/currentCoins.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports only that first missing view, since later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
