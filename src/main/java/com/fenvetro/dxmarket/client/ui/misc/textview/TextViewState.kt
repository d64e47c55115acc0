/*
 * Describes text as an ordered list of segments, each paired with a color int. A segment is
 * literal characters, a string resource id or a StringContainer. Builder appends segments in call
 * order, and equality and hashing depend only on that list.
 */
package com.fenvetro.dxmarket.client.ui.misc.textview

import androidx.annotation.StringRes

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

class TextViewState private constructor(
    val textBuilder: List<Pair<TextType, Int>>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextViewState

        // TextType subclasses are plain classes without their own equals, so segments compare by
        // identity. Two states built from separate appends of the same text are therefore not
        // equal.
        if (textBuilder != other.textBuilder) return false

        return true
    }

    override fun hashCode(): Int {
        return textBuilder.hashCode()
    }

    class Builder {
        private val builder = ArrayList<Pair<TextType, Int>>()

        /**
         * Each overload takes the same color default, so a segment appended without a color still
         * stores a pair.
         */
        fun append(text: CharSequence, color: Int = -1) = apply {
            builder.add(TextType.Chars(text) to color)
        }

        fun append(@StringRes textId: Int, color: Int = -1) = apply {
            builder.add(TextType.Resource(textId) to color)
        }

        fun append(container: StringContainer, color: Int = -1) = apply {
            builder.add(TextType.ResourceContainer(container) to color)
        }

        fun build() = TextViewState(builder)
    }

    sealed class TextType {
        class Resource(val resId: Int) : TextType()
        class Chars(val charSequence: CharSequence) : TextType()
        class ResourceContainer(val container: StringContainer) : TextType()
    }
}
