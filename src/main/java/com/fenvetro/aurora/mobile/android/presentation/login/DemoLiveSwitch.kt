/*
 * Draws a two-option pill switch that lets the user pick the LIVE or DEMO platform on the login
 * screen. DemoLiveSwitch lays out a LIVE item and then a DEMO item on a shared track. Each item is
 * highlighted when its platform equals value. The switch keeps no state of its own, so a click
 * only reports the new platform through onChanged, and the caller must pass it back as value
 * before the highlight moves.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

@Composable
fun DemoLiveSwitch(
        value: LoginViewModel.Data.Platform,
        onChanged: (LoginViewModel.Data.Platform) -> Unit,
        modifier: Modifier = Modifier,
) {
    // The 4dp padding leaves a strip of the off-colour track around both items, so the highlighted
    // item sits inside the track.
    Row(
            modifier = modifier
                    .background(colorResource(id = R.color.switcher_off_bg), MaterialTheme.shapes.small)
                    .padding(4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        Item(
                text = stringResource(id = R.string.live_switch_text),
                selected = value == LoginViewModel.Data.Platform.LIVE,
                selectedBackgroundColor = colorResource(id = R.color.switcher_live_active_bg),
                unselectedBackgroundColor = Color.Transparent,
                selectedTextColor = colorResource(id = R.color.switcher_live_active_text),
                unselectedTextColor = colorResource(id = R.color.switcher_live_default_text),
                onClick = { onChanged(LoginViewModel.Data.Platform.LIVE) },
        )

        Item(
                text = stringResource(id = R.string.demo_switch_text),
                selected = value == LoginViewModel.Data.Platform.DEMO,
                selectedBackgroundColor = colorResource(id = R.color.switcher_demo_active_bg),
                unselectedBackgroundColor = Color.Transparent,
                selectedTextColor = colorResource(id = R.color.switcher_demo_active_text),
                unselectedTextColor = colorResource(id = R.color.switcher_demo_default_text),
                onClick = { onChanged(LoginViewModel.Data.Platform.DEMO) },
        )
    }
}

/**
 * Picks each pair of colours from selected, so the caller supplies both states and this function
 * never tracks which one is shown.
 */
@ExperimentalMaterialApi
@Composable
private fun Item(
        text: String,
        selected: Boolean,
        selectedBackgroundColor: Color,
        unselectedBackgroundColor: Color,
        selectedTextColor: Color,
        unselectedTextColor: Color,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
) {
    // Keep the items compact instead of padding them to the minimum touch target size
    CompositionLocalProvider(
            LocalMinimumTouchTargetEnforcement provides false
    ) {
        Surface(
                onClick = onClick,
                modifier = modifier,
                shape = MaterialTheme.shapes.small,
                color = if (selected) selectedBackgroundColor else unselectedBackgroundColor,
                contentColor = if (selected) selectedTextColor else unselectedTextColor,
        ) {
            val textStyle = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium)
            Text(
                    text,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                    color = if (selected) selectedTextColor else unselectedTextColor,
                    style = textStyle,
            )
        }
    }
}

@Preview
@Composable
fun DemoLiveSwitchPreview() {
    // The switch reads MaterialTheme shapes and typography, so the preview wraps it in the app
    // theme to render with the real styling.
    AuroraTheme {
        DemoLiveSwitch(
                value = LoginViewModel.Data.Platform.LIVE,
                onChanged = {},
        )
    }
}
