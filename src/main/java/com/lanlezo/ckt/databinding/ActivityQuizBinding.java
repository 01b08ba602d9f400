/*
 * Gives typed access to the thirteen required views of the activity_quiz layout: an ad view, two
 * buttons, six text views, two plain views and a list. inflate creates the layout and passes the
 * root to bind, which checks each id in field order and stops at the first one not found. A
 * complete lookup yields an immutable holder whose getRoot is the inflated ConstraintLayout. A
 * missing view turns into a NullPointerException carrying that view's resource name, so a layout
 * edit that drops or renames an id fails at bind time rather than at first use.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mopub.mobileads.MoPubView;
import com.lanlezo.ckt.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoPubView adview;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionCounter;

  @NonNull
  public final Button quizBtn;

  @NonNull
  public final TextView timer;

  /**
   * Held as plain View, so a widget of any type under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final RecyclerView withdrawList;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivityQuizBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView adview,
      @NonNull Button nextBtn, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull TextView option4, @NonNull TextView question,
      @NonNull TextView questionCounter, @NonNull Button quizBtn, @NonNull TextView timer,
      @NonNull View view4, @NonNull View view5, @NonNull RecyclerView withdrawList) {
    this.rootView = rootView;
    this.adview = adview;
    this.nextBtn = nextBtn;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.question = question;
    this.questionCounter = questionCounter;
    this.quizBtn = quizBtn;
    this.timer = timer;
    this.view4 = view4;
    this.view5 = view5;
    this.withdrawList = withdrawList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, if given, still shapes the root's
    // layout params, and addView below attaches it on request. attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.adview;
      // findViewById's result is cast to the variable's type, so a view of another class under
      // this id throws a ClassCastException rather than reaching the null check.
      MoPubView adview = rootView.findViewById(id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // The resource id is option_1 while the field is option1; the same holds for options 2 to 4.
      id = R.id.option_1;
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      TextView option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      TextView option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionCounter;
      TextView questionCounter = rootView.findViewById(id);
      if (questionCounter == null) {
        break missingId;
      }

      id = R.id.quizBtn;
      Button quizBtn = rootView.findViewById(id);
      if (quizBtn == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.withdrawList;
      RecyclerView withdrawList = rootView.findViewById(id);
      if (withdrawList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws a
      // ClassCastException here.
      return new ActivityQuizBinding((ConstraintLayout) rootView, adview, nextBtn, option1, option2,
          option3, option4, question, questionCounter, quizBtn, timer, view4, view5, withdrawList);
    }
    // Order decides the report. If option_2 and timer are both missing, the message names
    // option_2, since the block exits there before timer is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
