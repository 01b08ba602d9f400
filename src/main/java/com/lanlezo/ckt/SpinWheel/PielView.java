package com.lanlezo.ckt.SpinWheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel's face, as lucky_wheel_layout names it. No screen of the app shows the wheel yet.
 */
public class PielView extends View {
    /**
     * As with the wheel, it is built only by inflating a layout.
     */
    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
