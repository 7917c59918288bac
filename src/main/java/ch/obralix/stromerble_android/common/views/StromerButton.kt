package ch.obralix.stromerble_android.common.views

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet

/** The app's button. */
class StromerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
