/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * container a native unified ad is bound into (named in layouts).
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
