/*
 * Shows a 32 dp circular progress indicator in the theme's accent color, centered in a Box that
 * fills all available space. A preview wraps it in AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.accent

@Composable
fun ContentLoading() {
  Box(
    modifier = Modifier.fillMaxSize()
  ) {
    // align(Alignment.Center) comes from the Box scope. The fixed size keeps the spinner small
    // however large the parent is.
    CircularProgressIndicator(
      modifier = Modifier
        .align(Alignment.Center)
        .size(32.dp),
      color = MaterialTheme.colors.accent
    )
  }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ContentLoadingPreview() {
  AuroraTheme {
    ContentLoading()
  }
}
