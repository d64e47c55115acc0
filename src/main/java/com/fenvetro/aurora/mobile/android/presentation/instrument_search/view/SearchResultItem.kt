/*
 * Draws one instrument search result row and colours the parts of its name and description that
 * match the search text. SearchResultItem lays out the row and passes each label to
 * getHighlightedString. That function can first use findMatchWithSlash to turn the query into the
 * slash-containing form found in the name. It then styles the pieces that splitByHighlight cuts
 * out.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.dxmarket.library.R.color as AppResources
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

@Composable
internal fun SearchResultItem(
    item: SearchViewModel.Data.Item,
    highlightedPart: String,
    onFavouritesClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(role = Role.Button, onClick = onClick)

    ) {
        // The four refs tie each child below to its constraints, so the chain and links further
        // down can refer to them.
        val (nameRef, descriptionRef, favouriteRef, dividerRef) = createRefs()
        // Only the name may match a query typed without its slash, so "eurdkk" still highlights
        // "EUR/DKK". Accessibility reads the symbol instead of the styled name.
        Text(
            modifier = Modifier
                .constrainAs(nameRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 16.dp)
                }
                .semantics { contentDescription = item.symbol },
            text = getHighlightedString(item.name, highlightedPart, true),
            color = colorResource(id = AppResources.textPrimary),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h6,
        )
        // Slash matching is off here, so only a literal case-insensitive match is highlighted.
        // Unmatched text uses the secondary text colour instead of the primary default.
        Text(
            modifier = Modifier.constrainAs(descriptionRef) {
                top.linkTo(nameRef.bottom)
                start.linkTo(nameRef.start)
                height = Dimension.wrapContent
            },
            text = getHighlightedString(
                item.description,
                highlightedPart,
                false,
                plainColor = colorResource(id = AppResources.textSecondary)
            ),
            style = MaterialTheme.typography.caption,
        )
        // A packed chain keeps name and description together and centres the pair vertically
        // inside the 60dp row, so the top link on the name does not pin it to the top.
        createVerticalChain(nameRef, descriptionRef, chainStyle = ChainStyle.Packed)
        FavoritesButton(
            isInFavorites = item.isInFavourites,
            modifier = Modifier.constrainAs(favouriteRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, margin = 8.dp)
            },
            onClick = onFavouritesClick,
        )
        // The 16dp start indent lines the divider up with the text's 16dp start margin, and
        // fillToConstraints stretches it across the row.
        Divider(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = colorResource(id = AppResources.divider),
            thickness = 1.dp,
            startIndent = 16.dp,
        )
    }
}

/**
 * @return [AnnotatedString] with [highlightedPart] highlighted with [highlightColor]
 */
@Composable
private fun getHighlightedString(
    content: String,
    highlightedPart: String,
    shouldSlash: Boolean,
    plainColor: Color = colorResource(id = AppResources.textPrimary),
    highlightColor: Color = colorResource(id = AppResources.textHighlight),
): AnnotatedString {
    // findMatchWithSlash runs even when shouldSlash is false, but takeIf then discards its result.
    // When slash matching is on and nothing matches, the empty result leaves the whole text plain.
    val fixedHighlightedPart = findMatchWithSlash(content, highlightedPart).takeIf { shouldSlash } ?: highlightedPart
    return buildAnnotatedString {
        splitByHighlight(content, fixedHighlightedPart).forEach { part ->
            val color = when (part) {
                is HighlightPart.Match -> highlightColor
                is HighlightPart.Plain -> plainColor
            }
            // Each piece gets its own span, so matched and plain pieces alternate colours in the
            // order splitByHighlight returns them.
            withStyle(SpanStyle(color = color)) {
                append(part.text)
            }
        }
    }
}

/**
 * A helper function which searches for the [String] [query] in the [String] [string] while ignoring "/" character.
 *
 * For example, if [string] = "EUR/DKK",
 * and [query] = "EUR",
 * the function returns "EUR";
 *
 * if [string] = "EUR/DKK",
 * and [query] = "EURDKK",
 * the function returns "EUR/DKK"
 *
 * If there is no match, an empty [String] is returned.
 */
private fun findMatchWithSlash(string: String, query: String): String {
    // Return early if there is a direct match
    if (string.contains(query, ignoreCase = true)) return query

    // Otherwise, try inserting "/" at each possible position
    for (i in 1..query.lastIndex) {
        // Positions run from 1 to lastIndex, so the single slash is never placed first or last.
        // For "eurdkk" the third try, "eur/dkk", matches "EUR/DKK".
        val insertedString = StringBuilder(query).insert(i, "/").toString()
        if (string.contains(insertedString, ignoreCase = true)) return insertedString
    }
    return ""
}

/**
 * Splits [string] into parts, where each case-insensitive occurrence of [query] is marked as a match
 */
private fun splitByHighlight(string: String, query: String): List<HighlightPart> = when {
    // indexOf with an empty query returns 0 and consumes nothing, so without this case the loop
    // below would never end.
    query.isEmpty() -> listOf(HighlightPart.Plain(string))
    else -> {
        val parts = mutableListOf<HighlightPart>()
        var left = string
        // For an empty string and a non-empty query the loop never runs and the list is empty.
        while (left.isNotEmpty()) {
            val index = left.indexOf(query, ignoreCase = true)
            when {
                index == -1 -> {
                    parts.add(HighlightPart.Plain(left))
                    left = ""
                }
                index == 0 -> {
                    // Pieces are cut from the content rather than copied from the query, so the
                    // original casing is kept. With "Euro eur" and "EUR" the result is Match
                    // "Eur", then Plain "o ", then Match "eur".
                    parts.add(HighlightPart.Match(left.substring(0, query.length)))
                    left = left.substring(query.length)
                }
                else -> {
                    val preMatch = left.substring(0, index)
                    val match = left.substring(index, index + query.length)
                    parts.add(HighlightPart.Plain(preMatch))
                    parts.add(HighlightPart.Match(match))
                    // Each pass removes the matched text, so matches never overlap and the loop
                    // moves forward.
                    left = left.substring(index + query.length)
                }
            }
        }
        parts
    }
}
