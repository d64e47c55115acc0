/*
 * Shows an empty state: a message and one text button, both centred in a column that fills the
 * screen inside its screen padding. The button label is upper-cased for the current locale, and
 * the tap goes straight to onButtonClick.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding

/**
 * A screen with nothing to show: the [text] centred, and a button that offers the next step.
 */
@Composable
fun AuroraContentEmpty(
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .screenPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Medium alpha over onSurface dims the message, and TextAlign.Center keeps wrapped lines
        // centred, not only the block as a whole.
        Text(
            text = text,
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            textAlign = TextAlign.Center
        )
        TextButton(onClick = onButtonClick) {
            // Upper-cases with the current locale, so "retry" shows as "RETRY" and casing follows
            // locale rules such as the Turkish dotted i.
            Text(text = buttonText.toUpperCase(Locale.current), color = MaterialTheme.colors.accent)
        }
    }
}
