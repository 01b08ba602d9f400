/*
 * Binds the activity_find_pet layout to typed fields: four direction buttons, four images, the
 * native ad container and a text view. Both inflate overloads inflate the layout and hand it to
 * bind. bind finds all ten views under the root and builds the binding, or throws naming the first
 * view it could not find.
 */
package com.lanlezo.ckt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlezo.ckt.R;

public final class ActivityFindPetBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDown;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final Button btnUp;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgBackgroundGrass;

    @NonNull
    public final ImageView imgThu;

    @NonNull
    public final ImageView imgUserAvatar;

    @NonNull
    public final LinearLayout nativeAdContainer;

    @NonNull
    public final TextView textView12;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityFindPetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDown,
            @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull Button btnUp,
            @NonNull ImageView imageView, @NonNull ImageView imgBackgroundGrass,
            @NonNull ImageView imgThu, @NonNull ImageView imgUserAvatar,
            @NonNull LinearLayout nativeAdContainer, @NonNull TextView textView12) {
        this.rootView = rootView;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
        this.imageView = imageView;
        this.imgBackgroundGrass = imgBackgroundGrass;
        this.imgThu = imgThu;
        this.imgUserAvatar = imgUserAvatar;
        this.nativeAdContainer = nativeAdContainer;
        this.textView12 = textView12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindPetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it shape the root's layout params, while false keeps the
        // inflater from attaching, so root is the layout itself rather than the parent. A true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_find_pet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindPetBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can read which ID failed.
        int id;
        missingId: {
            // Lookups run in declaration order, buttons first; findViewById searches the root and
            // its descendants.
            id = R.id.btnDown;
            Button btnDown = rootView.findViewById(id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            Button btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            Button btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnUp;
            Button btnUp = rootView.findViewById(id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_background_grass;
            ImageView imgBackgroundGrass = rootView.findViewById(id);
            if (imgBackgroundGrass == null) {
                break missingId;
            }

            id = R.id.img_thu;
            ImageView imgThu = rootView.findViewById(id);
            if (imgThu == null) {
                break missingId;
            }

            id = R.id.img_user_avatar;
            ImageView imgUserAvatar = rootView.findViewById(id);
            if (imgUserAvatar == null) {
                break missingId;
            }

            // Example: if only native_ad_container is missing, the eight lookups before it
            // succeed, id holds the container's ID, the null result breaks out, and textView12 is
            // never looked up.
            id = R.id.native_ad_container;
            LinearLayout nativeAdContainer = rootView.findViewById(id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new ActivityFindPetBinding((ConstraintLayout) rootView, btnDown, btnLeft,
                    btnRight, btnUp, imageView, imgBackgroundGrass, imgThu, imgUserAvatar,
                    nativeAdContainer, textView12);
        }
        // getResourceName turns the stored ID into its full resource name for the message; a
        // NullPointerException is thrown instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
