package com.lanlezo.ckt.SpinWheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The spin wheel, as activity_spinner names it. No screen of the app shows the wheel yet.
 */
public class LuckyWheelView extends FrameLayout {
    /**
     * Only the layout constructor exists, so the view is inflated, not built in code.
     */
    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
