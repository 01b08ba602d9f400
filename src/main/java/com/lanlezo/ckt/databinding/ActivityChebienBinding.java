/*
 * Binds the activity_chebien layout to typed fields for its image, native ad container, list and
 * text view. Either inflate overload creates the layout and passes it to bind, which looks up all
 * four views and builds the binding; getRoot returns the root as a ConstraintLayout.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class ActivityChebienBinding implements ViewBinding {
    /**
     * The layout's top view, cast to ConstraintLayout in bind; a different root type fails there
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout nativeAdContainer;

    @NonNull
    public final RecyclerView nhiemVuList;

    @NonNull
    public final TextView txtTrongKhoDangCoGi;

    private ActivityChebienBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull LinearLayout nativeAdContainer, @NonNull RecyclerView nhiemVuList,
            @NonNull TextView txtTrongKhoDangCoGi) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nativeAdContainer = nativeAdContainer;
        this.nhiemVuList = nhiemVuList;
        this.txtTrongKhoDangCoGi = txtTrongKhoDangCoGi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChebienBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root takes no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChebienBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always gets the inflated root rather than the
        // parent; the parent only supplies layout params. Passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_chebien, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChebienBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a break it names the first missing
        // view.
        int id;
        // For example, if native_ad_container is absent, imageView is found, id becomes
        // R.id.native_ad_container, the null lookup breaks out, and the nhiemVuList and
        // txtTrongKhoDangCoGi lookups never run.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.native_ad_container;
            LinearLayout nativeAdContainer = rootView.findViewById(id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.nhiemVuList;
            RecyclerView nhiemVuList = rootView.findViewById(id);
            if (nhiemVuList == null) {
                break missingId;
            }

            id = R.id.txtTrongKhoDangCoGi;
            TextView txtTrongKhoDangCoGi = rootView.findViewById(id);
            if (txtTrongKhoDangCoGi == null) {
                break missingId;
            }

            return new ActivityChebienBinding((ConstraintLayout) rootView, imageView,
                    nativeAdContainer, nhiemVuList, txtTrongKhoDangCoGi);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
