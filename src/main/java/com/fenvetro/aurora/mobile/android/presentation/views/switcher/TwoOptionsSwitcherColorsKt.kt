@file:JvmName("TwoOptionsSwitcherColorsKt")

package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.presentation.theme.onAccent
import com.fenvetro.aurora.mobile.android.presentation.theme.onAccentVariant
import com.fenvetro.dxmarket.library.R

/**
 * Create default colors for [TwoOptionsSwitcher].
 *
 * @param backgroundColor - default background color.
 * @param disabledBackgroundColor - background color when disabled.
 * @param borderColor - default border color.
 * @param disabledBorderColor - default border color when disabled.
 * @param contentColor - default text color.
 * @param disabledContentColor - default text color when disabled.
 */
@Composable
fun defaultTwoOptionsComponentColors(
    backgroundColor: Color = MaterialTheme.colors.accent,
    disabledBackgroundColor: Color = MaterialTheme.colors.onAccent.copy(alpha = 0.5f),
    borderColor: Color = MaterialTheme.colors.accent,
    disabledBorderColor: Color = MaterialTheme.colors.onAccent.copy(alpha = 0.3f),
    contentColor: Color = MaterialTheme.colors.onAccent,
    disabledContentColor: Color = MaterialTheme.colors.onAccentVariant.copy(alpha = 0.5f)
): TwoOptionsComponentColors = TwoOptionsComponentColors(
    backgroundColor,
    disabledBackgroundColor,
    borderColor,
    disabledBorderColor,
    contentColor,
    disabledContentColor
)

/**
 * Disabled background is the same resource as enabled at 10% alpha. Both options get identical
 * defaults, so selection must be shown by state, not by these colors.
 */
@Composable
fun defaultSwitcherColors(): TwoOptionsSwitcherColors = TwoOptionsSwitcherColors(
    colorResource(R.color.switcher_off_bg),
    colorResource(R.color.switcher_off_bg).copy(alpha = .1f),
    defaultTwoOptionsComponentColors(),
    defaultTwoOptionsComponentColors()
)
