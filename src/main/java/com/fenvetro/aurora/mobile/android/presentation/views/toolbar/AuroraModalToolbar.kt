/*
 * Fills the slots of AuroraSubtitledToolbar to make a modal toolbar with a text title, a close
 * button as the navigation icon, no actions and an optional subtitle. The caller's onClose runs on
 * each tap of the close button. The modifier and isElevated are passed through unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.toolbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview

/**
 * The title and subtitle are wrapped in Text here, so callers pass plain strings instead of
 * composables.
 */
@Composable
fun AuroraModalToolbar(
    title: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    isElevated: Boolean = false,
) {
    // A null subtitle becomes a null slot, so no subtitle composable is passed at all. A non-null
    // subtitle becomes a lambda that shows that text.
    AuroraSubtitledToolbar(
        title = {
            Text(text = title)
        },
        actions = {},
        navigationIcon = {
            IconButton(onClick = onClose) {
                // Tinted with the toolbar's content color so the close icon stays legible on the
                // toolbar background in both day and night previews.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.close),
                    tint = LocalContentColor.current,
                )
            }
        },
        subtitle = subtitle?.let { text -> { Text(text = text) } },
        modifier = modifier,
        isElevated = isElevated,
    )
}

/**
 * Covers the default case, with no subtitle and no elevation.
 */
@Composable
@DayNightPreview
fun AuroraModalToolbarPreview() {
    AuroraTheme {
        AuroraModalToolbar(
            title = "Title",
            onClose = {},
        )
    }
}

/**
 * Covers the subtitle branch, where the non-null string is turned into a Text slot.
 */
@Composable
@DayNightPreview
fun AuroraModalToolbarPreviewSubtitled() {
    AuroraTheme {
        AuroraModalToolbar(
            title = "Title",
            subtitle = "Subtitle",
            onClose = {},
        )
    }
}
