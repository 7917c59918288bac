/*
 * An indeterminate ProgressBar whose alpha fades from 1 to 0.4 over 600 ms and back, without end,
 * once start is called, so one full pulse takes 1.2 s. The animator is public, so it can be
 * stopped from outside.
 */
package ch.obralix.stromerble_android.common.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** A spinning progress indicator that pulses while it runs. */
class StromerLoadingIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    @JvmField
    val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    init {
        isIndeterminate = true
    }

    fun start() {
        animator.start()
    }
}
