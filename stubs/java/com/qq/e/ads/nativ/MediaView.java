/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the view
 * a native video ad plays in (named in layouts). The placeholder ads play no video.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
