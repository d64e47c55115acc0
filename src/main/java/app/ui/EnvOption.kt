/*
 * Draws one selectable row that shows an environment name, with a check mark at the trailing end
 * when the row is selected. The caller owns the selection state and passes it in along with a
 * click callback; the row only reports clicks and restyles itself from selected.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun EnvOption(
    envName: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // clickable comes before the caller's modifier and the 16dp vertical padding, so the touch
    // area covers both and not only the text.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier)
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Computed once and used for both the text color and the icon tint, so the two switch
        // together.
        val textColor = if (selected) MaterialTheme.colors.surfaceTint
        else MaterialTheme.colors.onSurface

        Text(
            envName,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .semantics {
                    // A fixed semantics label, the same for every row whatever envName holds.
                    contentDescription = "currency_type"
                },
            color = textColor,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h6
        )

        // Weight 1 takes all leftover width and pushes the check icon to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        if (selected) {
            // The icon's own description is null; the semantics block below supplies one instead.
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
                    .semantics {
                        contentDescription = "ic_check"
                    },
                tint = textColor
            )
        }
    }
}
