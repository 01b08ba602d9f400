/*
 * Mutable holder of one item's icon, colors, two texts and orientation value.
 */
package com.lanlezo.ckt.SpinWheel.model;

public class LuckyItem {
    public int icon, color, textColor, secondaryTextOrientation;
    public String topText,secondaryText;
}
