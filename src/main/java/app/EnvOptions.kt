/*
 * Draws a header row of a hint and a cancel icon, then one text row per option in list order. It
 * holds no state: the caller keeps the selected server and the sheet, learns of taps only through
 * onOptionSelect and onClick, and shows a change by passing the new selectedEnv back in.
 */
package app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

/**
 * The server list of the login form's picker, in the bottom sheet: a tap on a server selects it,
 * the cancel button closes the sheet without a choice. The selected server is drawn bold.
 */
@Composable
fun EnvOptions(
    options: List<String>,
    selectedEnv: String,
    onOptionSelect: (String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then 8dp of vertical padding around the whole list.
    Column(modifier = modifier.padding(vertical = 8.dp)) {
        // weight(1f) gives the hint all the width the icon leaves, which pushes the icon to the
        // row's end.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.server_selector_hint), modifier = Modifier.weight(1f), style = MaterialTheme.typography.h6)
            IconButton(onClick = onClick) {
                // The icon has no content description, so the button carries no spoken label.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cancel_circle),
                    contentDescription = null,
                    modifier = Modifier.size(size = 24.dp),
                    tint = colorResource(id = R.color.icon_button_bg)
                )
            }
        }
        // Equality with selectedEnv picks the bold row, so an option listed twice is bold twice.
        // clickable comes before padding so the padded area is tappable; each row's description is
        // env_option_ plus its name, e.g. env_option_demo.
        options.forEach { option ->
            Text(
                text = option,
                fontWeight = if (option == selectedEnv) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionSelect(option) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .semantics { contentDescription = "env_option_$option" },
            )
        }
    }
}
