package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Switcher with two options: selecting the first one reports `true` to [onCheck],
 * selecting the second one reports `false`.
 */
@Suppress("MagicNumber")
@Composable
fun TwoOptionsSwitcher(
    checked: Boolean,
    firstOptionTitle: String,
    secondOptionTitle: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: TwoOptionsSwitcherColors = defaultSwitcherColors(),
    onCheck: (Boolean) -> Unit,
) {
    // When disabled, the surface and both options take their disabled colours and clicks on
    // either option are ignored.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = if (enabled) colors.switcherBackground else colors.switcherBackgroundDisabled,
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(4.dp)
        ) {
            // Callbacks are rebuilt on every recomposition, so a changed onCheck is always the one
            // invoked.
            val selectFirstOption = SelectFirstOptionCallback(onCheck)
            val selectSecondOption = SelectSecondOptionCallback(onCheck)

            val (first, second) = createRefs()

            // Guideline at half the width splits the row evenly; for a 200 dp inner width each
            // option ends or starts 2 dp from the 100 dp mark.
            val midTheoreticalDividerCenter = createGuidelineFromStart(fraction = 0.5f)

            // The first option reports true and is the checked one when checked is true; each
            // option takes its text and background colours for its own checked state.
            val (firstTextColor, firstBackground) = colors.firstOption.colorsForState(checked, enabled)
            val (secondTextColor, secondBackground) = colors.secondOption.colorsForState(!checked, enabled)
            Text(
                text = firstOptionTitle,
                color = firstTextColor,
                modifier = Modifier
                    .constrainAs(first, ConstrainFillStartToAnchor(midTheoreticalDividerCenter))
                    .background(firstBackground, MaterialTheme.shapes.small)
                    .clickable(enabled = enabled) { selectFirstOption() }
            )

            Text(
                text = secondOptionTitle,
                color = secondTextColor,
                modifier = Modifier
                    .constrainAs(second, ConstrainFillAnchorToEnd(midTheoreticalDividerCenter))
                    .background(secondBackground, MaterialTheme.shapes.small)
                    .clickable(enabled = enabled) { selectSecondOption() }
            )
        }
    }
}
