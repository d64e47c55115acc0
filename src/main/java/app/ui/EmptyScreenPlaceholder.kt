/*
 * Shows one localized placeholder message, centered in the space the caller gives it, for screens
 * that have no content to show.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.fenvetro.dxmarket.library.R

@Composable
fun EmptyScreenPlaceholder(
    modifier: Modifier = Modifier
) {
    // fillMaxSize is chained after the caller's modifier, so the column always fills the available
    // space and the text stays centered both vertically and horizontally.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.empty_screen_placeholder),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.placeholder_text_color),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h6
        )
    }
}
