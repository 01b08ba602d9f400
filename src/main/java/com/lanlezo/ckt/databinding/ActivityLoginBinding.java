/*
 * Binds the activity_login layout to typed fields: a card, two buttons, email and password fields,
 * three images, a Facebook LoginButton, two text views and a plain view. Inflating, or binding an
 * existing view, goes through bind. bind finds all twelve children under the root, casts the root
 * to ConstraintLayout and returns the binding, or throws naming the first child not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.lanlezo.ckt.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the layout, stored after the cast in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button createNewBtn;

    @NonNull
    public final EditText emailBox;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final LoginButton loginButton;

    @NonNull
    public final EditText passwordBox;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Typed as plain View, so any view class with this ID satisfies bind.
     */
    @NonNull
    public final View view;

    /**
     * Private; bind is the only caller and passes views already checked to be non-null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull Button createNewBtn, @NonNull EditText emailBox,
            @NonNull ImageView imageView15, @NonNull ImageView imageView2,
            @NonNull ImageView imageView4, @NonNull LoginButton loginButton,
            @NonNull EditText passwordBox, @NonNull Button submitBtn, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull View view) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.createNewBtn = createNewBtn;
        this.emailBox = emailBox;
        this.imageView15 = imageView15;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.loginButton = loginButton;
        this.passwordBox = passwordBox;
        this.submitBtn = submitBtn;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the layout's own root; attaching, when
        // asked for, happens below and needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, which is what the message reports after a break.
        int id;
        // Twelve lookups run in field order and stop at the first null; the constructor call is
        // reached only if all of them succeed.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.createNewBtn;
            Button createNewBtn = rootView.findViewById(id);
            if (createNewBtn == null) {
                break missingId;
            }

            id = R.id.emailBox;
            EditText emailBox = rootView.findViewById(id);
            if (emailBox == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = rootView.findViewById(id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            // The ID here is login_button while the field is loginButton, so a layout that renames
            // that ID fails at this step.
            id = R.id.login_button;
            LoginButton loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.passwordBox;
            EditText passwordBox = rootView.findViewById(id);
            if (passwordBox == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // Example: with every other view present but none with ID view, all eleven earlier
            // lookups pass, id is set to R.id.view, the lookup returns null and the exception
            // names that ID.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ActivityLoginBinding((ConstraintLayout) rootView, cardView, createNewBtn,
                    emailBox, imageView15, imageView2, imageView4, loginButton, passwordBox,
                    submitBtn, textView2, textView3, view);
        }
        // Converts the numeric ID to its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
