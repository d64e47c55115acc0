/*
 * Renders the add-server dialog body in Compose as a stateless view: every control reads its value
 * from ServerAddViewModel.Data and reports user changes only by passing an Input to onAction. The
 * caller owns the state and must feed an updated Data back in for the fields, switch or hint to
 * change. The preview shows that loop with a local state holder that applies each Input to a
 * copied Data.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

@Composable
fun ContentData(
    data: ServerAddViewModel.Data,
    onAction: (ServerAddViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children that use LocalContentColor and set no colour of their own draw in onPrimary, which
    // contrasts with the primary background set on the Column below.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
        // The Box ignores the caller's modifier and fills the available height to centre the card
        // vertically; the caller's modifier is applied to the Column instead.
        Box(
            modifier = Modifier
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // Caller modifiers such as width or size come before the background and padding, so
            // they apply to the outer edge of the card.
            Column(
                modifier = modifier
                    .background(MaterialTheme.colors.primary)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.add_server_dialog_title),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            // The fixed contentDescription strings on this and the other controls
                            // stay the same whatever the locale, because they are not loaded from
                            // resources.
                            contentDescription = "add_server_dialog"
                        },
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "It's a balancer",
                    )

                    // The new checked value is not passed on; the event only asks for a toggle, so
                    // with isBalancer false the switch stays off until the caller sends back Data
                    // with isBalancer true.
                    Switch(
                        checked = data.isBalancer,
                        onCheckedChange = { onAction(ServerAddViewModel.Input.ToggleBalancer) },
                    )
                }

                // Each keystroke sends the whole new text as NameChanged; the field shows only
                // what comes back in data.name, so a caller that ignores the event leaves the text
                // unchanged.
                TextField(
                    value = data.name.toString(),
                    onValueChange = { onAction(ServerAddViewModel.Input.NameChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            contentDescription = "server_name"
                        },
                    placeholder = {
                        Text("Name")
                    }
                )

                TextField(
                    value = data.address.toString(),
                    onValueChange = { onAction(ServerAddViewModel.Input.AddressChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            contentDescription = "server_address"
                        },
                    placeholder = {
                        Text(
                            when {
                                // The hint follows the switch, so toggling the balancer flag
                                // changes the address hint on the next recomposition without
                                // touching the typed address.
                                data.isBalancer -> stringResource(R.string.balancer_address_hint)
                                else -> stringResource(R.string.socket_address_hint)
                            }
                        )
                    },
                )

                // Save carries no field values; whoever handles it must read the name, address and
                // balancer flag from its own copy of Data.
                Button(
                    onClick = { onAction(ServerAddViewModel.Input.Save) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            contentDescription = "save_button"
                        },
                ) {
                    Text(stringResource(R.string.add_server_button_title))
                }
            }
        }
    }
}

@Suppress("UNUSED")
@Preview("Content Preview", showBackground = true)
@Composable
fun ContentDataPreview() {
    // remember keeps the preview state across recompositions so that edits in interactive preview
    // stay put.
    var dt by remember { mutableStateOf(ServerAddViewModel.Data()) }
    AuroraTheme {
        ContentData(
            dt, { action ->
                dt = when (action) {
                    // Save returns the state unchanged because there is nothing to save in a
                    // preview.
                    ServerAddViewModel.Input.Save -> dt
                    is ServerAddViewModel.Input.AddressChanged -> dt.copy(address = action.value)
                    is ServerAddViewModel.Input.NameChanged -> dt.copy(name = action.value)
                    // Each branch produces a new Data through copy, and assigning dt triggers
                    // recomposition; for example, toggling from the default flips isBalancer and
                    // switches the address hint.
                    ServerAddViewModel.Input.ToggleBalancer -> dt.copy(isBalancer = !dt.isBalancer)
                }
            }
        )
    }
}
