/*
 * Only the constructor used when inflating from XML exists, and the view adds no drawing of its
 * own.
 */
package com.welreto.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The red-pack progress view of layout_redpack_view. Only its type is used (by the binding).
 */
public class RedPackProgressView extends View {

    public RedPackProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
