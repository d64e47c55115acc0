/*
 * An EditText with its own background and an extra state_error drawable state: setting errorState
 * triggers refreshDrawableState, which calls onCreateDrawableState, which adds state_error while
 * the flag is true, so drawables that react to that state can change.
 */
package com.fenvetro.mobile.dx.library.frameedittext

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

@Suppress("unused")
class FrameEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, defStyle) {

    companion object {
        private val STATE_ERROR = intArrayOf(R.attr.state_error)
    }

    var errorState: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.edit_text_bg)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates writes state_error into the
        // existing array and needs room for it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (errorState) mergeDrawableStates(drawableState, STATE_ERROR)
        return drawableState
    }
}
