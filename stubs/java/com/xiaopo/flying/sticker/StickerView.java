/*
 * Replacement for the sticker view library's StickerView (not served by any registry): a
 * FrameLayout that draws its children, then the stickers it holds (each through its matrix), then
 * the icons at the corners of the handling sticker. A touch down on a sticker makes it the
 * handling sticker, a move drags it, a drag on an icon runs the icon's event.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /**
     * This view never calls onStickerDeleted, onStickerFlipped or onStickerDoubleTapped; the
     * library calls them on removal, flip and double tap.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private boolean moved;
    private float downX;
    private float downY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 15 * context.getResources().getDisplayMetrics().density;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public Sticker getHandlingSticker() {
        return handlingSticker;
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Adds the sticker in the middle of the view, scaled down to fit when it is larger, and makes
     * it the handling sticker.
     */
    public void addSticker(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        // Before layout the view has no size, so the sticker stays unscaled at the top left. The
        // library instead waits for layout and then scales the sticker to half of the size that
        // fits the view, whether larger or smaller.
        if (getWidth() > 0 && getHeight() > 0 && w > 0 && h > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
            sticker.getMatrix().postScale(scale, scale);
            sticker.getMatrix().postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // Only the icons are drawn over the handling sticker; the library by default also draws
        // border lines along its edges.
        if (handlingSticker != null && !locked) {
            for (BitmapStickerIcon icon : icons) {
                icon.place(handlingSticker);
                icon.draw(canvas, iconRadius);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && !locked
                && (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    Sticker sticker = findSticker(x, y);
                    if (sticker == null) {
                        return super.onTouchEvent(event);
                    }
                    handlingSticker = sticker;
                    if (listener != null) {
                        listener.onStickerTouchedDown(sticker);
                    }
                }
                downMatrix.set(handlingSticker.getMatrix());
                if (currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionDown(this, event);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null) {
                    return false;
                }
                moved = true;
                if (currentIcon != null) {
                    if (currentIcon.getIconEvent() != null) {
                        currentIcon.getIconEvent().onActionMove(this, event);
                    }
                } else {
                    drag(x - downX, y - downY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (handlingSticker != null && listener != null && currentIcon == null) {
                    if (moved) {
                        listener.onStickerDragFinished(handlingSticker);
                    } else {
                        listener.onStickerClicked(handlingSticker);
                    }
                }
                if (currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                }
                currentIcon = null;
                return true;
            // Second-finger events land here and are ignored; the library zooms and rotates the
            // handling sticker with two fingers.
            default:
                return true;
        }
    }

    /**
     * Scales the handling sticker about its centre by how far the touch has moved from the centre
     * since the icon was pressed.
     */
    public void zoomHandlingSticker(MotionEvent event) {
        // This only scales; the library's icon zoom also rotates the sticker by the touch's angle
        // around the centre.
        if (handlingSticker == null) {
            return;
        }
        Matrix matrix = handlingSticker.getMatrix();
        matrix.set(downMatrix);
        float[] mid = handlingSticker.mapPoint(handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        float oldDistance = (float) Math.hypot(downX - mid[0], downY - mid[1]);
        float newDistance = (float) Math.hypot(event.getX() - mid[0], event.getY() - mid[1]);
        if (oldDistance > 0 && newDistance > 0) {
            float scale = newDistance / oldDistance;
            matrix.postScale(scale, scale, mid[0], mid[1]);
        }
        invalidate();
    }

    void onZoomFinished() {
        if (handlingSticker != null && listener != null) {
            listener.onStickerZoomFinished(handlingSticker);
        }
    }

    private void drag(float dx, float dy) {
        Matrix matrix = handlingSticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postTranslate(dx, dy);
        if (constrained) {
            // The sticker's centre stays inside the view.
            float[] mid = handlingSticker.mapPoint(handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
            float cx = Math.max(0, Math.min(getWidth(), mid[0]));
            float cy = Math.max(0, Math.min(getHeight(), mid[1]));
            matrix.postTranslate(cx - mid[0], cy - mid[1]);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        for (BitmapStickerIcon icon : icons) {
            icon.place(handlingSticker);
            if (icon.contains(x, y, iconRadius)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
