/*
 * Shows a centered error panel that fills the screen, with a title, optional detail text and an
 * optional retry button. The first overload unpacks a ScreenViewModel error state and delegates to
 * the second, which does the layout. Each optional part appears only when its value is non-null,
 * so a caller that passes no callback gets a message with no button.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.dxmarket.library.R

/**
 * Renamed forwarding: onButtonPressed becomes onReload, so leaving it null here also hides the
 * button.
 */
@Composable
fun AuroraContentError(
    error: ScreenViewModel.State.Error,
    buttonText: String = stringResource(R.string.aurora_screen_try_again),
    onButtonPressed: (() -> Unit)? = null
) {
    AuroraContentError(
        error.title,
        error.text,
        buttonText,
        onReload = onButtonPressed
    )
}

@Composable
fun AuroraContentError(
    title: CharSequence,
    text: CharSequence?,
    buttonText: String = stringResource(R.string.aurora_screen_try_again),
    onReload: (() -> Unit)?
) {
    // The content is centered on both axes inside the full screen, inset by the shared
    // screenPadding modifier.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .screenPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and detail text both use onSurface at ContentAlpha.medium, so they read as
        // secondary text rather than full-contrast content.
        Text(
            text = title.toString(),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            textAlign = TextAlign.Center
        )
        // The detail line is skipped when text is null; when present it sits 10dp below the title.
        text?.let {
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = it.toString(),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                textAlign = TextAlign.Center
            )
        }
        // The button is built only when a callback exists, and its label defaults to a string
        // resource read during composition.
        onReload?.let {
            TextButton(onClick = it) {
                // The label is upper-cased with the current locale, so a label of "retry" shows as
                // "RETRY".
                Text(text = buttonText.toUpperCase(Locale.current), color = MaterialTheme.colors.accent)
            }
        }
    }
}

@Preview
@Composable
fun AuroraContentErrorPreview() {
    AuroraTheme {}
}
