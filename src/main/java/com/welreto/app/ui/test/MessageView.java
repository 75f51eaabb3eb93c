/*
 * A bare View with the context-and-attributes constructor, which is the one layout inflation calls
 * when it creates the view from XML.
 */
package com.welreto.app.ui.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A message line of activity_picture_preview. Only its type is used (by the binding).
 */
public class MessageView extends View {

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
