/*
 * Binds the activity_main layout to typed fields for a MoPubView, a SmoothBottomBar, two
 * FrameLayouts, an image and the native ad container. Both inflate overloads end in bind. bind
 * finds all six views under the root, casts the root to ConstraintLayout and builds the binding,
 * or throws with the first missing ID.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mopub.mobileads.MoPubView;
import com.lanlezo.ckt.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Set from the cast in bind and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MoPubView adview;

    @NonNull
    public final SmoothBottomBar bottomBar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout forMoPub;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout nativeAdContainer;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MoPubView adview,
            @NonNull SmoothBottomBar bottomBar, @NonNull FrameLayout content,
            @NonNull FrameLayout forMoPub, @NonNull ImageView imageView5,
            @NonNull LinearLayout nativeAdContainer) {
        this.rootView = rootView;
        this.adview = adview;
        this.bottomBar = bottomBar;
        this.content = content;
        this.forMoPub = forMoPub;
        this.imageView5 = imageView5;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout itself for bind; the parent, when
        // given, only supplies layout params, and addView below needs it to be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            // Lookup order follows the fields, and a missing view also skips every lookup after
            // it.
            id = R.id.adview;
            MoPubView adview = rootView.findViewById(id);
            if (adview == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            SmoothBottomBar bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.forMoPub;
            FrameLayout forMoPub = rootView.findViewById(id);
            if (forMoPub == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            // Example: a layout lacking native_ad_container passes the first five lookups, then
            // breaks with id set to that container's ID.
            id = R.id.native_ad_container;
            LinearLayout nativeAdContainer = rootView.findViewById(id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            // The root cast fails with a ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, adview, bottomBar, content,
                    forMoPub, imageView5, nativeAdContainer);
        }
        // Only a break leads here; the exception message names the missing resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
