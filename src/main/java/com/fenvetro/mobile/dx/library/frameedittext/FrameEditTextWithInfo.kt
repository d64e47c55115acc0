/*
 * A compound view that inflates an EditText with an info label and recolors that label, and swaps
 * the field background, as error and focus state change. Colors and any initial info text are read
 * once from styled attributes during init. Afterwards, both errorState changes and focus changes
 * of value call updateInfoColor. Depending on infoOnFocus, that method either colors the whole
 * label or colors only the span from its first to its last digit. Info text set through setInfo
 * has that same digit span passed through withDecimalSeparators.
 */
package com.fenvetro.mobile.dx.library.frameedittext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R

class FrameEditTextWithInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.frameEditTextWithInfoStyle)
    : RelativeLayout(context, attrs, defStyle) {
    /**
     * Setting this recolors the label and swaps value's background straight away.
     */
    var errorState: Boolean = false
        set(error) {
            field = error
            updateInfoColor()
            updateBackground()
        }
    val info: TextView
    val value: EditText
    private val errorBackground: Drawable?
    private val normalBackground: Drawable?
    private var infoOnFocus: Boolean = false
    /**
     * These six colors start at -1 and are all replaced by loadAttributes during init.
     */
    private var errorColor: Int = -1
    private var focusColor: Int = -1
    private var defaultColor: Int = -1
    private var errorSpanColor: Int = -1
    private var focusSpanColor: Int = -1
    private var defaultSpanColor: Int = -1
    /**
     * Empty text hides the label and centers the field; otherwise the label is shown, the field is
     * aligned to the top and the label color is refreshed.
     */
    fun setInfo(text: CharSequence) {
        if (text.length == 0) {
            info.visibility = View.GONE
            value.gravity = Gravity.CENTER
        } else {
            info.visibility = View.VISIBLE
            value.gravity = Gravity.TOP
            info.text = formatDigits(text)
            updateInfoColor()
        }
    }
    // Formats the part of the text from its first to its last digit
    fun formatDigits(text: CharSequence): CharSequence {
        // Example: for "Max 1000 units", start is 4 and end is 7, so only "1000" goes through
        // withDecimalSeparators while "Max " and " units" are kept. Text that is blank or has no
        // digit comes back unchanged, but pieces are joined as strings, so spans on formatted
        // input are dropped.
        return if (text.isBlank()) text else{
            var start = -1
            for (i in text.indices) {
                if (text[i].isDigit()) {
                    start = i
                    break
                }
            }
            var end = -1
            for (i in text.indices.reversed()) {
                if (text[i].isDigit()) {
                    end = i
                    break
                }
            }
            // Both scans find a digit only if one exists, so start and end are either both set or
            // both -1.
            if (start == -1 || end == -1) text else
                "${text.subSequence(0, start)}" +
                    text.subSequence(start, end + 1).toString().withDecimalSeparators() +
                    "${text.subSequence(end + 1, text.length)}"
        }
    }
    init {
        // Inflating with this view as root attaches the layout's children to it, which is why info
        // and value are looked up from the returned root.
        val rootView = LayoutInflater.from(context).inflate(R.layout.frame_edit_text_with_info, this)
        errorBackground = ContextCompat.getDrawable(context, R.drawable.frame_edit_text_error_background)
        normalBackground = ContextCompat.getDrawable(context, R.drawable.frame_edit_text_background)
        info = rootView.findViewById(R.id.info)
        value = rootView.findViewById(R.id.value)
        value.background = normalBackground
        // The chosen label color depends on value.isFocused, so every focus change has to recolor
        // the label.
        value.setOnFocusChangeListener { v, hasFocus ->
            updateInfoColor()
        }
        // This runs last because loadAttributes and setInfo write to info and value, which must
        // already be bound.
        loadAttributes(attrs, defStyle);
    }
    // Exposes the error state to drawable state selectors
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the error attribute merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (errorState) {
            mergeDrawableStates(drawableState, ERROR_STATE_ATTRS)
        }
        return drawableState
    }
    // Colors the part of the text from its first to its last digit with spanColor
    private fun applySpanColor(textView: TextView, mainColor: Int, spanColor: Int) {
        textView.setTextColor(mainColor)
        // The return inside let exits applySpanColor, so blank text keeps the plain mainColor set
        // above.
        textView.text?.let { text ->
            if (text.isNullOrBlank()) return
            var start = -1
            for (i in text.indices) {
                if (text[i].isDigit()) {
                    start = i
                    break
                }
            }
            var end = -1
            for (i in text.indices.reversed()) {
                if (text[i].isDigit()) {
                    end = i
                    break
                }
            }
            // Example: for "Limit 250", start is 6 and end is 8, so the span covers 6 up to the
            // exclusive end 9 and only "250" gets spanColor. Text without digits keeps mainColor
            // alone.
            if (start != -1 && end != -1) {
                val builder = SpannableString(text)
                builder.setSpan(
                    ForegroundColorSpan(spanColor),
                    start,
                    end + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = builder
            }
        }
    }
    private fun loadAttributes(attrs: AttributeSet?, defStyle: Int) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.FrameEditTextWithInfo, defStyle, 0)
        value.setTextColor(array.getColor(R.styleable.FrameEditTextWithInfo_fetText, Color.WHITE))
        infoOnFocus = array.getBoolean(R.styleable.FrameEditTextWithInfo_infoOnFocus, false)
        defaultColor = array.getColor(R.styleable.FrameEditTextWithInfo_infoColor, Color.WHITE)
        // Each span color falls back to its matching label color, so if it is left unset the
        // digits look the same as the rest.
        defaultSpanColor = array.getColor(R.styleable.FrameEditTextWithInfo_infoSpanColor, defaultColor)
        errorColor = array.getColor(R.styleable.FrameEditTextWithInfo_infoErrorColor, Color.WHITE)
        errorSpanColor = array.getColor(R.styleable.FrameEditTextWithInfo_infoErrorSpanColor, errorColor)
        focusColor = array.getColor(R.styleable.FrameEditTextWithInfo_infoFocusColor, Color.WHITE)
        focusSpanColor = array.getColor(R.styleable.FrameEditTextWithInfo_infoFocusSpanColor, focusColor)
        info.setTextColor(defaultColor)
        // Initial text is applied only after all colors are loaded, so the color refresh inside
        // setInfo uses them.
        val text = array.getText(R.styleable.FrameEditTextWithInfo_info)
        if (text != null) {
            setInfo(text)
        }
        array.recycle()
    }
    /**
     * infoOnFocus picks digit-span coloring instead of whole-label coloring; both paths rank error
     * above focus.
     */
    private fun updateInfoColor() {
        if (infoOnFocus) {
            applyInfoColorForFocus()
        } else {
            applyInfoTextColor()
        }
    }
    private fun applyInfoTextColor() {
        // An errored field that also has focus still shows errorColor.
        if (errorState) {
            info.setTextColor(errorColor)
        } else {
            if (value.isFocused) {
                info.setTextColor(focusColor)
            } else {
                info.setTextColor(defaultColor)
            }
        }
    }
    private fun applyInfoColorForFocus() {
        if (errorState) {
            applySpanColor(info, errorColor, errorSpanColor)
        } else if (value.isFocused) {
            applySpanColor(info, focusColor, focusSpanColor)
        } else {
            applySpanColor(info, defaultColor, defaultSpanColor)
        }
    }
    private fun updateBackground() {
        if (errorState) {
            value.background = errorBackground
        } else {
            value.background = normalBackground
        }
    }
    companion object {
        /**
         * This is merged into the drawable state only while errorState is true.
         */
        val ERROR_STATE_ATTRS = intArrayOf(R.attr.tuError)
    }
}
