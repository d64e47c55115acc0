/*
 * Shows a message centred in all the available space, with one text button beneath it that calls
 * the supplied handler.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase

/**
 * onButtonClick defaults to a no-op, so callers that give no handler still get a button, but
 * tapping it does nothing.
 */
@Composable
fun ContentEmpty(messageText: String, buttonText: String, modifier: Modifier = Modifier, onButtonClick: () -> Unit = {}) {
    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Dims the message by drawing onBackground at 60% alpha.
        Text(text = messageText, color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f), textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
        TextButton(onClick = onButtonClick) {
            // Upper-cases the label using the current locale list, so locale-specific casing
            // applies, and colours it with getSurfaceTint from the theme colours.
            Text(text = buttonText.toUpperCase(LocaleList.current), color = getSurfaceTint(MaterialTheme.colors))
        }
    }
}
