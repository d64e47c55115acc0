/*
 * Fills one search row by colouring the query text inside the name and the description, and shows
 * the in-list marker and checkbox according to the item's flags. For the name, normalizeForSpan
 * may first insert a separator into the pattern. This lets a query typed without one still match a
 * name that has one. The description uses the query as typed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.extensions.onEachSubstringIgnoringCase
import com.fenvetro.dxmarket.client.extensions.visibleIf
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.InstrumentSearchListItemBinding

internal class SearchInstrumentVH(
    val binding: InstrumentSearchListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: SearchInstrumentItemState) {
        val highlightColor = ContextCompat.getColor(binding.root.context, R.color.list_highlighted_text)
        binding.instrumentSymbol.text = state.instrumentName.highlight(
            searchedParts = state.highlightParts,
            highlightColor = highlightColor,
            normalizePattern = true
        )
        binding.description.text = state.instrumentDescription.highlight(
            searchedParts = state.highlightParts,
            highlightColor = highlightColor
        )
        binding.alreadyInList.visibleIf(state.alreadyInList)
        binding.checkboxInstrument.visibleIf(state.canCheckInstrument)
    }

    private fun String.highlight(
        searchedParts: String,
        highlightColor: Int,
        normalizePattern: Boolean = false
    ): CharSequence {
        // normalizeForSpan is called on this string, so it checks the text being highlighted, here
        // the instrument name.
        val pattern: String = normalizePattern
            .takeIf { it }
            ?.let { normalizeForSpan(searchedParts) }
            ?: searchedParts

        return SpannableString(this)
            .apply {
                onEachSubstringIgnoringCase(pattern) { start, end ->
                    setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
    }

    // Tries the pattern with MISSING_CHARACTER inserted at each inner position to find it in the string.
    private fun String.normalizeForSpan(pattern: String): String =
        when {
            // contains is case-sensitive here, so a difference only in case falls through to the
            // insertion search.
            contains(pattern) -> pattern
            else -> {
                // Positions 1 to lastIndex keep the separator inside the pattern, and a
                // one-character pattern gives an empty range.
                val range = 1..pattern.lastIndex
                range.forEach { index ->
                    val newPattern = StringBuilder(pattern).insert(index, MISSING_CHARACTER).toString()
                    // Example: pattern EURUSD against the name EUR/USD fails at 1 (E/URUSD) and 2
                    // (EU/RUSD), then matches at 3 and returns EUR/USD.
                    if (contains(newPattern)) return newPattern
                }
                // Reached when no single insertion matches, such as when the name needs two
                // separators.
                EMPTY_STRING
            }
        }

    companion object {
        private const val EMPTY_STRING = ""
        private const val MISSING_CHARACTER = "/"
    }
}
