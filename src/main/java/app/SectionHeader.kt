/*
 * Draws a settings section's title as a full-width subtitle line, with the screen's side padding
 * and dimmed to medium alpha.
 */
package app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenHorizontalPadding

/** The title above a group of rows in a list of settings. */
@Composable
fun SectionHeader(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so anything it adds sits outside the width and padding;
    // 16 dp above against 4 dp below keeps the title closer to the rows under it.
    Text(
        text = text,
        style = MaterialTheme.typography.subtitle2,
        modifier = modifier
            .fillMaxWidth()
            .screenHorizontalPadding()
            .padding(top = 16.dp, bottom = 4.dp)
            .alpha(ContentAlpha.medium),
    )
}
