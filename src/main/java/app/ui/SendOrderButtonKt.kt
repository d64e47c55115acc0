/*
 * A full-width text button labelled with the send-order string. The 16dp horizontal and 8dp
 * vertical padding is applied after the caller's modifier, and the enabled flag and click handler
 * are passed through unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun sendOrderButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    textButton(
        text = stringResource(StringIds.sendOrder),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        enabled = enabled,
        onClick = onClick
    )
}
