package ch.obralix.stromerble_android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/** A list row that can be checked, telling a listener when that changes. */
class CheckableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Checkable {
    interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

    /** The row keeps the listener it is given, so it lives as long as the row is bound to it. */
    var listenerReference: WeakReference<OnCheckedChangeListener>? = null
        set(value) {
            field = value
            listener = value?.get()
        }
    private var listener: OnCheckedChangeListener? = null
    private var checkedState = false

    override fun isChecked() = checkedState

    override fun setChecked(checked: Boolean) {
        if (checked != checkedState) {
            checkedState = checked
            refreshDrawableState()
            listener?.onCheckedChanged(checked)
        }
    }

    override fun toggle() {
        isChecked = !checkedState
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checkedState) View.mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
