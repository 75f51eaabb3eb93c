/*
 * Replacement for the sticker view library (not served; see Sticker): a handle icon drawn at one
 * corner of the handling sticker (gravity 0 left top, 1 right top, 2 left bottom, 3 right bottom),
 * with the event it runs when dragged.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    /**
     * Places the icon's centre at its corner of the sticker.
     */
    void place(Sticker sticker) {
        float[] corner = sticker.mapPoint(gravity == RIGHT_TOP || gravity == RIGHT_BOTTOM ? sticker.getWidth() : 0,
                gravity == LEFT_BOTTOM || gravity == RIGHT_BOTTOM ? sticker.getHeight() : 0);
        x = corner[0];
        y = corner[1];
    }

    void draw(Canvas canvas, float radius) {
        // Only the drawable is drawn, sized to the radius; the library's icon also draws a filled
        // circle of that radius beneath it.
        if (drawable != null) {
            drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
            drawable.draw(canvas);
        }
    }

    boolean contains(float px, float py, float radius) {
        return (px - x) * (px - x) + (py - y) * (py - y) <= radius * radius;
    }
}
