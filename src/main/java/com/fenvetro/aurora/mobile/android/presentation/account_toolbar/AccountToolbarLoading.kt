/*
 * Draws a loading placeholder for the account toolbar: two blank blocks side by side above one
 * wider blank line, each a faint rounded rectangle under one shared shimmer.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun AccountToolbarLoading(modifier: Modifier = Modifier) {
    // One shimmer bounded by the window drives all three pieces, so their highlights sweep
    // together instead of each animating alone.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)

    ConstraintLayout(modifier = modifier) {
        val (firstBlock, secondBlock, bottomText) = createRefs()

        // The first copy argument is alpha, so this is the theme's onSurface at 10%, a faint tint
        // on light or dark surfaces.
        val colorBlock = MaterialTheme.colors.onSurface.copy(0.1f)

        ShimmerBlock(
            "     ",
            modifier = Modifier
                .constrainAs(firstBlock) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // The blocks end 6dp above the text, whose top is tied back to the first
                    // block's bottom, keeping the two rows stacked.
                    bottom.linkTo(bottomText.top, 6.dp)
                }
                .shimmer(shimmer), color = colorBlock
        )

        ShimmerBlock(
            "     ",
            modifier = Modifier
                .constrainAs(secondBlock) {
                    // The second block starts 6dp after the first, making one row.
                    start.linkTo(firstBlock.end, 6.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomText.top, 6.dp)
                }
                .shimmer(shimmer), color = colorBlock
        )

        // The spaces in h6 style set this bar's width and height, so it is taller than the body2
        // blocks.
        Text(
            text = "                       ",
            modifier = Modifier.shimmer(shimmer)
                .background(colorBlock, MaterialTheme.shapes.small)
                .constrainAs(bottomText) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(firstBlock.bottom)
                }, style = MaterialTheme.typography.h6
        )
    }
}

/**
 * A run of blank [text] on a [color] block: the text gives the block its size, the caller's
 * modifier its shimmer and place.
 */
@Composable
private fun ShimmerBlock(text: String, modifier: Modifier = Modifier, color: Color) {
    Text(
        text = text,
        modifier = modifier.background(color, MaterialTheme.shapes.small),
        style = MaterialTheme.typography.body2
    )
}
