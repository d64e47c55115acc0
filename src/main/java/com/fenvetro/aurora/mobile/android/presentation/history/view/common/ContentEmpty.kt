/*
 * Renders a full-screen empty state: a dimmed message centered above a text button. A themed
 * preview follows. The click callback defaults to a no-op, so the button still appears but does
 * nothing when no handler is passed.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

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
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.accent

@Composable
fun ContentEmpty(
  messageText: String,
  buttonText: String,
  onNavigateToWatchlists: () -> Unit = {},
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Alpha 0.6 on the onBackground color mutes the message against the background without picking
    // a separate gray.
    Text(
      text = messageText,
      style = MaterialTheme.typography.h6,
      color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f)
    )
    TextButton(onClick = onNavigateToWatchlists) {
      // Upper-casing uses LocaleList.current, so the current locale's case rules shape the label.
      Text(buttonText.toUpperCase(LocaleList.current), color = MaterialTheme.colors.accent)
    }
  }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ContentEmptyPreview() {
  AuroraTheme {
      // The preview leaves out onNavigateToWatchlists, so its button falls back to the empty
      // default.
      ContentEmpty(
        messageText = "Add instruments to your watchlist to see them here",
        buttonText = "Back to watchlist"
      )
  }
}
