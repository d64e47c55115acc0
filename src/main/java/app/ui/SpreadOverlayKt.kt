/*
 * Draws a small surface-coloured label holding the formatted amount, docked to one edge of its box
 * according to the layout.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout

@Composable
fun SpreadOverlay(amount: Amount?, layout: BuySellButtonsWidgetLayout, modifier: Modifier = Modifier.Companion) {
    // In the Vertical layout the label sits at the centre of the end edge, with its start-side
    // corners rounded and an 8.dp gap at the start. Any other layout docks it at the bottom centre
    // with only the top corners rounded.
    val vertical = layout == BuySellButtonsWidgetLayout.Vertical
    Box(modifier, contentAlignment = if (vertical) Alignment.CenterEnd else Alignment.BottomCenter) {
        val shape = if (vertical) RoundedCornerShape(2.dp, 0.dp, 0.dp, 2.dp) else RoundedCornerShape(2.dp,
            2.dp, 0.dp, 0.dp)
        Box(
            Modifier.Companion.padding(start = if (vertical) 8.dp else 0.dp).clip(shape).background(
                AppTheme2.colors.backgrounds.surface),
            contentAlignment = Alignment.TopStart
        ) {
            // A null amount shows the notAvailable text instead, and softWrap = false keeps the
            // label on a single line.
            val text = amount?.let { AmountFormatter2.format(it) } ?: stringResource(StringIds.notAvailable)
            TextWithClip(
                text,
                Modifier.Companion.padding(start = 4.dp, top = 2.dp, end = 4.dp),
                AppTheme2.colors.texts.primary,
                softWrap = false,
                style = AppTheme2.typography.caption.regular
            )
        }
    }
}
