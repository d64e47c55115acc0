/*
 * Renders a sell/buy toggle for order entry by wrapping TwoOptionsSwitcher with localized captions
 * and a sell/buy palette. SellBuySwitcher keeps no state of its own: it shows the isSellChecked
 * value it is given and reports taps through onChecked, so the caller must store the new value and
 * pass it back for the toggle to move. sellBuySwitcherColors builds the palette from color
 * resources and theme colors during composition. Each preview closes that loop with a remembered
 * Boolean seeded from BooleanPreviewParameterProvider, and the previews differ only in enabled and
 * width.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.onAccent
import com.fenvetro.aurora.mobile.android.presentation.theme.onAccentVariant
import com.fenvetro.aurora.mobile.android.presentation.views.preview.BooleanPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.views.switcher.TwoOptionsComponentColors
import com.fenvetro.aurora.mobile.android.presentation.views.switcher.TwoOptionsSwitcherColors
import com.fenvetro.aurora.mobile.android.presentation.views.switcher.TwoOptionsSwitcher
import com.fenvetro.dxmarket.library.R

/**
 * Modifier goes straight to TwoOptionsSwitcher. Enabled defaults to true, so callers only pass it
 * to lock the choice.
 */
@Composable
fun SellBuySwitcher(
    isSellChecked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onChecked: (Boolean) -> Unit
) {
    // Both captions are resolved during composition, so they follow the current locale.
    val sell = stringResource(R.string.sell_caps)
    val buy = stringResource(R.string.buy_caps)
    // The palette is rebuilt on each recomposition because colorResource and MaterialTheme can
    // only be read from composable code.
    val sellBuySwitcherColors: TwoOptionsSwitcherColors = sellBuySwitcherColors()
    // Sell is always the left option and buy the right, so checked carries isSellChecked
    // unchanged. onChecked receives true when sell is selected.
    TwoOptionsSwitcher(
        checked = isSellChecked,
        enabled = enabled,
        firstOptionTitle = sell,
        secondOptionTitle = buy,
        modifier = modifier,
        colors = sellBuySwitcherColors,
        onCheck = onChecked
    )
}

/**
 * Disabled colors come from alpha over a base color. The track is the off background at 10%.
 * Option text is onAccent at 50% and option background is onAccent at 30%. Checked text is
 * onAccentVariant at 50%. Both options share these disabled values, so sell and buy differ in
 * color only while enabled.
 */
@Composable
private fun sellBuySwitcherColors(): TwoOptionsSwitcherColors {
    return TwoOptionsSwitcherColors(
        switcherBackground = colorResource(R.color.switcher_off_bg),
        switcherBackgroundDisabled = colorResource(R.color.switcher_off_bg).copy(alpha = 0.1f),
        firstOption = TwoOptionsComponentColors(
            textColor = colorResource(R.color.switcher_sell_default_text),
            textColorDisabled = MaterialTheme.colors.onAccent.copy(alpha = 0.5f),
            backgroundColor = colorResource(R.color.switcher_sell_active_bg),
            backgroundColorDisabled = MaterialTheme.colors.onAccent.copy(alpha = 0.3f),
            checkedTextColor = colorResource(R.color.switcher_sell_active_text),
            checkedTextColorDisabled = MaterialTheme.colors.onAccentVariant.copy(alpha = 0.5f)
        ),
        secondOption = TwoOptionsComponentColors(
            textColor = colorResource(R.color.switcher_buy_default_text),
            textColorDisabled = MaterialTheme.colors.onAccent.copy(alpha = 0.5f),
            backgroundColor = colorResource(R.color.switcher_buy_active_bg),
            backgroundColorDisabled = MaterialTheme.colors.onAccent.copy(alpha = 0.3f),
            checkedTextColor = colorResource(R.color.switcher_buy_active_text),
            checkedTextColorDisabled = MaterialTheme.colors.onAccentVariant.copy(alpha = 0.5f)
        )
    )
}

/**
 * The lambda writes back into checked, so taps in an interactive preview flip the switcher. Both
 * Boolean values from the provider are rendered.
 */
@Preview
@Composable
private fun SellBuySwitcherPreview(
    @PreviewParameter(provider = BooleanPreviewParameterProvider::class)
    isSellChecked: Boolean
) {
    var checked by remember { mutableStateOf(isSellChecked) }
    AuroraTheme {
        SellBuySwitcher(
            isSellChecked = checked,
            modifier = Modifier.padding(16.dp)
        ) { checked = it }
    }
}

/**
 * Same loop as above with enabled set to false, to check the disabled palette in both positions.
 */
@Preview
@Composable
private fun SellBuySwitcherPreviewDisabled(
    @PreviewParameter(provider = BooleanPreviewParameterProvider::class)
    isSellChecked: Boolean
) {
    var checked by remember { mutableStateOf(isSellChecked) }
    AuroraTheme {
        SellBuySwitcher(
            isSellChecked = checked,
            modifier = Modifier.padding(16.dp),
            enabled = false
        ) { checked = it }
    }
}

/**
 * Padding comes before fillMaxWidth, so the switcher spans the full width minus a 16dp inset on
 * each side.
 */
@Preview
@Composable
private fun SellBuySwitcherPreviewMatchParent(
    @PreviewParameter(provider = BooleanPreviewParameterProvider::class)
    isSellChecked: Boolean
) {
    var checked by remember { mutableStateOf(isSellChecked) }
    AuroraTheme {
        SellBuySwitcher(
            isSellChecked = checked,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) { checked = it }
    }
}
