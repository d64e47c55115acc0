package app.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

/**
 * Text built from parts (plain text, a string resource or a string container), each paired with a
 * color resource id, where NO_COLOR keeps the view's own color. Resolved only when bound to a view.
 */
class StyledText(val parts: List<Pair<Part, Int>>) {

    sealed class Part {
        class Plain(val text: CharSequence) : Part()
        class Resource(@StringRes val resId: Int) : Part()
        class Container(val container: StringContainer) : Part()
    }

    class Builder {
        private val parts = mutableListOf<Pair<Part, Int>>()

        @JvmOverloads
        fun append(text: CharSequence, @ColorRes color: Int = NO_COLOR) = add(Part.Plain(text), color)

        @JvmOverloads
        fun append(@StringRes resId: Int, @ColorRes color: Int = NO_COLOR) = add(Part.Resource(resId), color)

        @JvmOverloads
        fun append(container: StringContainer, @ColorRes color: Int = NO_COLOR) = add(Part.Container(container), color)

        @JvmOverloads
        fun appendText(text: CharSequence, @ColorRes color: Int = NO_COLOR) = append(text, color)

        @JvmOverloads
        fun appendResource(@StringRes resId: Int, @ColorRes color: Int = NO_COLOR) = append(resId, color)

        fun appendStyled(text: CharSequence, @ColorRes color: Int) = append(text, color)

        fun appendStyled(@StringRes resId: Int, @ColorRes color: Int) = append(resId, color)

        fun appendWithStyle(text: CharSequence, @ColorRes color: Int) = append(text, color)

        fun appendColored(@StringRes resId: Int, @ColorRes color: Int) = append(resId, color)

        fun build() = StyledText(parts.toList())

        private fun add(part: Part, color: Int): Builder {
            parts += part to color
            return this
        }
    }

    companion object {
        const val NO_COLOR = -1
    }
}

/**
 * Writes the parts one after another, each colored part under its own span; with parts "ab" and
 * "cde" the second span covers 2 to 5.
 */
fun TextView.bindStyledText(state: StyledText) {
    val builder = SpannableStringBuilder()
    for ((part, color) in state.parts) {
        val start = builder.length
        builder.append(
            when (part) {
                is StyledText.Part.Plain -> part.text
                is StyledText.Part.Resource -> resources.getText(part.resId)
                is StyledText.Part.Container -> part.container.resolve(context)
            }
        )
        if (color != StyledText.NO_COLOR) {
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    text = builder
}
