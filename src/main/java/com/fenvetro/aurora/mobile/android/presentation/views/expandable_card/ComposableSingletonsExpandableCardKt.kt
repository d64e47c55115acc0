/*
 * Holds fixed composable lambdas as shared values that are built once and reused, not rebuilt on
 * each call. There is one grey full-size rounded surface and two pairs of white text slots, one
 * for the collapsed state and one for the expanded state. Two further blocks each pass one pair of
 * slots to ExpandableCard with isExpanded set to true.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.expandable_card

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$ExpandableCardKt` {
    /**
     * The empty content block means only the grey background is drawn, filling all the space the
     * parent allows.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = MaterialTheme.shapes.large,
            color = Color(0xFFA6A6A6),
        ) {}
    }

    /**
     * The caller's modifier goes straight to the Text, so the card decides where this slot sits
     * and how big it is.
     */
    internal val `lambda-2`: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        Text(
            text = "Collapsed card",
            modifier = modifier,
            color = Color.White
        )
    }

    /**
     * Newlines put the phrase on two lines, so this slot is taller than the one-line collapsed
     * text.
     */
    internal val `lambda-3`: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        Text(
            text = "Expanded card\nExpanded card\n",
            modifier = modifier,
            color = Color.White
        )
    }

    /**
     * The slots are passed by position, collapsed first and expanded second, so the expanded
     * content is shown.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        ExpandableCard(`lambda-2`, `lambda-3`,
            isExpanded = true
        )
    }

    internal val `lambda-5`: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        Text(
            text = "Collapsed card",
            modifier = modifier,
            color = Color.White
        )
    }

    internal val `lambda-6`: @Composable (modifier: Modifier) -> Unit = { modifier: Modifier ->
        Text(
            text = "Expanded card\nExpanded card\n",
            modifier = modifier,
            color = Color.White
        )
    }

    /**
     * This builds the same card as lambda-4 from lambda-5 and lambda-6, which hold the same text.
     */
    internal val `lambda-7`: @Composable () -> Unit = {
        ExpandableCard(`lambda-5`,
            `lambda-6`,
            isExpanded = true
        )
    }
}
