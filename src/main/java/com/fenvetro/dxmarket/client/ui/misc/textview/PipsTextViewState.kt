/*
 * Holds the display state for a pips text: a PipsText plus a prefix and a suffix, each given
 * either as a string resource id or as literal text. The private constructor means instances come
 * only from Builder, which starts with an empty neutral PipsText and R.string.empty for both
 * resource ids.
 */
package com.fenvetro.dxmarket.client.ui.misc.textview

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.pipstextview.PipsText

class PipsTextViewState private constructor(
    val pipsText: PipsText,
    @StringRes val prefixRes: Int,
    @StringRes val suffixRes: Int,
    val prefix: CharSequence? = null,
    val suffix: CharSequence? = null,
) {

    class Builder {
        private var text: PipsText = PipsText("", 0, 0, 0, PipsText.Direction.Neutral)
        private var prefix: CharSequence? = null
        private var suffix: CharSequence? = null

        @StringRes
        private var prefixRes: Int = R.string.empty

        @StringRes
        private var suffixRes: Int = R.string.empty

        fun withText(text: PipsText) = apply {
            this.text = text
        }

        /**
         * Setting literal text leaves any stored resource id unchanged, so a state may carry both
         * a prefix id and a prefix text.
         */
        fun withPrefix(prefix: CharSequence) = apply {
            this.prefix = prefix
        }

        /**
         * The resource overload clears any literal prefix set earlier, so the last resource call
         * leaves only the id. withSuffix below follows the same rule.
         */
        fun withPrefix(@StringRes prefixRes: Int) = apply {
            this.prefix = null
            this.prefixRes = prefixRes
        }

        fun withSuffix(@StringRes suffixRes: Int) = apply {
            this.suffix = null
            this.suffixRes = suffixRes
        }

        fun withSuffix(suffix: CharSequence) = apply {
            this.suffix = suffix
        }

        fun build() = PipsTextViewState(text, prefixRes, suffixRes, prefix, suffix)
    }
}
