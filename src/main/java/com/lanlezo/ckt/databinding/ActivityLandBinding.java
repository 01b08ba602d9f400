/*
 * Binds the activity_land layout to typed fields for an image, a RecyclerView list and the native
 * ad container. inflate creates the layout and passes it to bind, which requires all three views
 * and returns the binding.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class ActivityLandBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind; getRoot hands it back.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView landList;

    @NonNull
    public final LinearLayout nativeAdContainer;

    private ActivityLandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull RecyclerView landList, @NonNull LinearLayout nativeAdContainer) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.landList = landList;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so bind receives the inflated root, not the parent;
        // a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandBinding bind(@NonNull View rootView) {
        int id;
        // The first view not found breaks out with id still set to it. For example, a layout
        // without landList stops after imageView and reports landList's ID, never checking
        // native_ad_container.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.landList;
            RecyclerView landList = rootView.findViewById(id);
            if (landList == null) {
                break missingId;
            }

            id = R.id.native_ad_container;
            LinearLayout nativeAdContainer = rootView.findViewById(id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            return new ActivityLandBinding((ConstraintLayout) rootView, imageView, landList,
                    nativeAdContainer);
        }
        // Only a missing view reaches here; the thrown NullPointerException names it by resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
