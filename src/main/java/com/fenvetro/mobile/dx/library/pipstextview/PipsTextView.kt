/*
 * Renders a PipsText value as one styled line: prefix, three pip parts each with its own size and
 * color, then suffix. Changing any size, color, prefix, suffix or pipsText rebuilds the spanned
 * text through refreshText, which sets the text and requests layout. On each layout, when autoFit
 * is on, fitTextToWidth lowers the three sizes together one pixel at a time until the measured
 * text fits the view width minus padding. The direction of pipsText picks a custom drawable state,
 * which onCreateDrawableState merges into the view's states.
 */
package com.fenvetro.mobile.dx.library.pipstextview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.fenvetro.dxmarket.library.R

open class PipsTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Backing fields for the three color properties; writing them directly, as setupAttributes
     * does, skips refreshText.
     */
    var _pipTextColor: ColorStateList? = null
    var _prePipTextColor: ColorStateList? = null
    var _floatingPipTextColor: ColorStateList? = null

    /**
     * Sizes are in pixels and passed straight to TextAppearanceSpan; each setter rebuilds the text
     * only when the value actually changes.
     */
    var pipTextSize: Int = 18
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }
    var prePipTextSize: Int = 14
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }
    var floatingPipTextSize: Int = 14
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }

    var pipTextColor: ColorStateList?
        get() {
            return _pipTextColor
        }
        set(value) {
            if (_pipTextColor != value) {
                _pipTextColor = value
                refreshText()
            }
        }

    var prePipTextColor: ColorStateList?
        get() {
            return _prePipTextColor
        }
        set(value) {
            if (_prePipTextColor != value) {
                _prePipTextColor = value
                refreshText()
            }
        }

    var floatingPipTextColor: ColorStateList?
        get() {
            return _floatingPipTextColor
        }
        set(value) {
            if (_floatingPipTextColor != value) {
                _floatingPipTextColor = value
                refreshText()
            }
        }

    /**
     * Read on every onLayout; when false the sizes are never shrunk to fit.
     */
    var autoFit: Boolean = true

    /**
     * Besides rebuilding the text, a change calls refreshDrawableState so the Up, Down or Neutral
     * state is reapplied.
     */
    var pipsText: PipsText = PipsText("", 0, 0, 0, PipsText.Direction.Down)
        set(value) {
            if (field != value) {
                field = value
                refreshText()
                refreshDrawableState()
            }
        }


    var prefix: CharSequence = ""
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }
    var suffix: CharSequence = ""
        set(value) {
            if (field != value) {
                field = value
                refreshText()
            }
        }

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // The size attributes fall back to the current textSize in pixels, and assigning prefix
        // and sizes here goes through their setters, so the text is built during construction.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.PipsTextView, 0, 0)

        autoFit = ta.getBoolean(R.styleable.PipsTextView_autoFit, true)

        prefix = ta.getText(R.styleable.PipsTextView_prefix) ?: ""
        pipTextSize = ta.getDimensionPixelSize(R.styleable.PipsTextView_pipTextSize, textSize.toInt())
        prePipTextSize = ta.getDimensionPixelSize(R.styleable.PipsTextView_prePipTextSize, textSize.toInt())
        floatingPipTextSize = ta.getDimensionPixelSize(R.styleable.PipsTextView_floatingPipTextSize, textSize.toInt())

        _pipTextColor = ta.getColorStateList(R.styleable.PipsTextView_pipTextColor)
        _prePipTextColor = ta.getColorStateList(R.styleable.PipsTextView_prePipTextColor)
        _floatingPipTextColor = ta.getColorStateList(R.styleable.PipsTextView_floatingPipTextColor)

        ta.recycle()
    }

    /**
     * Lays out the spanned text on one line of unbounded width and returns that line's width, with
     * the end of the measured range set after the floating part so any suffix is left out of the
     * result.
     */
    fun measureTextWidth(): Float {
        val length = prefix.length + pipsText.prePipSize + pipsText.pipSize + pipsText.floatingPipSize
        val staticLayout = StaticLayout.Builder.obtain(buildSpannedText(), 0, length, paint, Integer.MAX_VALUE)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
        return staticLayout.getLineWidth(0)

    }


    /**
     * The three span ranges follow on from the prefix in order: with a one-character prefix and
     * part sizes 2, 2 and 1, the spans cover 1 to 3, 3 to 5 and 5 to 6. The sum of the part sizes
     * must fit within pipsText.value or setSpan throws.
     */
    open fun buildSpannedText(): CharSequence {

        val spannableText = SpannableStringBuilder()
                .append(prefix)
                .append(pipsText.value)
                .append(suffix)

        var start = prefix.length
        var end = start + pipsText.prePipSize
        spannableText.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, prePipTextSize, prePipTextColor, null), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = end
        end = start + pipsText.pipSize
        spannableText.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, pipTextSize, pipTextColor, null), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = end
        end = start + pipsText.floatingPipSize
        spannableText.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, floatingPipTextSize, floatingPipTextColor, null), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        return spannableText
    }

    /**
     * Each decrement goes through its setter, so the text is rebuilt after every step.
     */
    open fun shrinkPipTextSizes() {
        pipTextSize -= 1
        prePipTextSize -= 1
        floatingPipTextSize -= 1
    }

    /**
     * With a width of 200 and padding of 10 on each side, sizes shrink until the text is at most
     * 180 wide or any size reaches 1, whichever comes first.
     */
    fun fitTextToWidth(resolveWidth: Int) {
        var doLayout = false
        // shrink all pip parts by one pixel until the text fits into the available width
        while (measureTextWidth() > resolveWidth - paddingLeft - paddingRight &&
                pipTextSize > 1 && prePipTextSize > 1 && floatingPipTextSize > 1) {
            doLayout = true
            shrinkPipTextSizes()
        }
        if (doLayout) {
            setText(buildSpannedText())
            invalidate()
        }
    }

    /**
     * Fitting runs before the superclass lays out so the shrunk text is what gets positioned.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (autoFit) {
            fitTextToWidth(width)
        }
        super.onLayout(changed, left, top, right, bottom)
    }


    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // pipsText can still be null here while the super constructor is running
        val currentPipsText: PipsText? = pipsText
        currentPipsText?.let {
            var merge: IntArray = when (it.direction) {
                PipsText.Direction.Down -> INACTIVE_STATE
                PipsText.Direction.Up -> ACTIVE_STATE
                PipsText.Direction.Neutral -> FOCUSED_STATE
            }
            View.mergeDrawableStates(drawableState, merge);
        }
        return drawableState
    }


    /**
     * Requests layout as well as a redraw because the new text can change the view's size.
     */
    fun refreshText() {
        val let = buildSpannedText()
        text = let
        requestLayout()
        invalidate()
    }


    /**
     * Single-attribute state sets that onCreateDrawableState picks from according to the PipsText
     * direction.
     */
    companion object {
        val FOCUSED_STATE = intArrayOf(R.attr.stateFlashFocused)
        val ACTIVE_STATE = intArrayOf(R.attr.stateFlashActive)
        val INACTIVE_STATE = intArrayOf(R.attr.stateFlashInactive)
    }


}
