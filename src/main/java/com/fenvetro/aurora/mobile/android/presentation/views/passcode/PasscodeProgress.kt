/*
 * Draws a row of small circles that shows how many passcode digits have been entered out of a
 * fixed capacity. PasscodeProgress maps each position from 1 to capacity to an Item. Each Item
 * draws either a solid dot or an outlined ring, both in the theme's secondary color. The preview
 * takes (filled, capacity) pairs from PasscodeProgressPreviewData and renders them inside
 * AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.passcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import kotlin.Pair

/**
 * Positions are 1-based, so filled = 2 and capacity = 4 gives two solid dots followed by two
 * rings. A capacity of zero or less draws an empty row, and a filled value above capacity fills
 * every dot.
 */
@Composable
fun PasscodeProgress(
    filled: Int,
    capacity: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        (1..capacity).forEach { index ->
            Item(
                isFilled = index <= filled,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
            )
        }
    }
}

@Composable
private fun Item(
    isFilled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Sets the content color to secondary so that the fill and the border below read one shared
    // color.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colors.secondary
    ) {
        val contentColor: Color = LocalContentColor.current
        // Clipping to CircleShape before the background is applied keeps the solid fill a round 12
        // dp dot.
        val baseModifier = modifier
            .size(12.dp)
            .clip(CircleShape)

        Box(
            modifier = when {
                // Filled items paint only the solid color, while empty items get a 1 dp ring with
                // a transparent interior.
                isFilled -> baseModifier.background(contentColor)
                else -> baseModifier
                    .border(
                        width = 1.dp,
                        color = contentColor,
                        shape = CircleShape,
                    )
                    .background(Color.Transparent)
            }
        )
    }
}

@Preview
@Composable
fun PasscodeProgressPreview(
    @PreviewParameter(PasscodeProgressPreviewData::class) params: Pair<Int, Int>,
) {
    // The pair's first value is filled and its second is capacity.
    val (filled, capacity) = params
    AuroraTheme {
        PasscodeProgress(filled = filled, capacity = capacity)
    }
}
