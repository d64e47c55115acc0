/*
 * Draws a settings row with an on/off switch on its trailing side. The ImageVector overload turns
 * its icon into a Painter and hands every argument to the Painter overload, which puts a Material
 * Switch inside Item. Neither overload keeps the checked state: the caller owns `checked` and must
 * flip it in `onToggle`. Two previews show the enabled and disabled rows.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.dxmarket.library.R

@Composable
fun SwitchItem(
    title: String,
    icon: Painter,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onToggle: () -> Unit,
    description: String = "",
) {
    // The same `onToggle` and `enabled` go to both Item and the Switch below.
    Item(title, icon, modifier, onToggle, enabled, description) {
        // Only the checked and unchecked colors come from app resources; the disabled colors keep
        // the SwitchDefaults values.
        val colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.switch_thumb_on),
            checkedTrackColor = colorResource(R.color.switch_track_on),
            uncheckedThumbColor = colorResource(R.color.switch_thumb_off),
            uncheckedTrackColor = colorResource(R.color.switch_track_off),
        )
        // The Switch's new Boolean is dropped, so the switch only moves when the caller changes
        // `checked`. Keying on `onToggle` keeps the same lambda instance across recompositions
        // until the callback changes.
        val onCheckedChange = remember(onToggle) { { _: Boolean -> onToggle() } }

        Switch(
            checked = checked,
            colors = colors,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }
}

/**
 * `onToggle` comes last here, unlike the Painter overload, so callers can pass it as a trailing
 * lambda.
 */
@Composable
fun SwitchItem(
    title: String,
    icon: ImageVector,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    description: String = "",
    onToggle: () -> Unit,
) {
    SwitchItem(
        title = title,
        icon = rememberVectorPainter(image = icon),
        checked = checked,
        modifier = modifier,
        enabled = enabled,
        description = description,
        onToggle = onToggle,
    )
}

@Composable
@Preview
fun SwitchItemPreview(enabled: Boolean = true) {
    // Local state lets the interactive preview flip the switch on each tap.
    var isChecked by remember { mutableStateOf(true) }
    AuroraTheme {
        SwitchItem(
            title = "Some menu item",
            icon = Icons.Aurora.Fingerprint,
            checked = isChecked,
            enabled = enabled,
            onToggle = { isChecked = !isChecked },
        )
    }
}

@Composable
@Preview
fun SwitchItemDisabledPreview() {
    SwitchItemPreview(enabled = false)
}
