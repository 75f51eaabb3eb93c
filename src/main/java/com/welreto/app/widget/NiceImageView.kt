package com.welreto.app.widget

import android.content.Context
import android.util.AttributeSet

/**
 * An ImageView with rounded corners (the small icons and the dialogs' top pictures).
 */
class NiceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundCornerImageView(context, attrs, defStyleAttr)
