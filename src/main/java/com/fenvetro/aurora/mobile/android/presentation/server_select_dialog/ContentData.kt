/*
 * Draws a server-selection panel from a `ServerSelectViewModel.Data` snapshot and holds no state
 * of its own. The panel has a title, a stepper for the API version, a radio list of server strings
 * and a confirm button. Every user action becomes a `ServerSelectViewModel.Input` (`Previous`,
 * `Next`, `Select(server)` or `Confirm`) passed to `onAction`. The screen changes only when the
 * caller supplies a new `data` value.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R.string as StringRes

@Composable
fun ContentData(
    data: ServerSelectViewModel.Data,
    onAction: (ServerSelectViewModel.Input) -> Unit,
    modifier: Modifier = Modifier
) {
    // Makes `onPrimary` the default content colour, so the texts and button labels below contrast
    // with the `primary` background set on the column.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colors.onPrimary
    ) {
        // The caller's modifier goes on this outer box, which fills the available height and
        // centres the panel vertically inside it.
        Box(modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(StringRes.server_select_title),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Sends `Previous` with no bounds check here, so any lower limit on the
                    // version is up to whoever handles the input.
                    Button(
                        onClick = { onAction(ServerSelectViewModel.Input.Previous) },
                        modifier = Modifier.semantics {
                            // The semantic labels in this file are fixed strings, so anything that
                            // finds these nodes by label depends on the exact text.
                            contentDescription = "decrement_api_level_button"
                        },
                        content = { Text("–", style = MaterialTheme.typography.h6) }
                    )
                    // Shows `apiVersion` as text; it changes only after the handler produces new
                    // `data` in response to `Previous` or `Next`.
                    Text(
                        text = data.apiVersion.toString(),
                        style = MaterialTheme.typography.h6,
                        modifier = Modifier.semantics {
                            contentDescription = "current_api_version"
                        }
                    )

                    // Sends `Next`, mirroring the decrement button; this composable applies no
                    // upper limit.
                    Button(
                        onClick = { onAction(ServerSelectViewModel.Input.Next) },
                        modifier = Modifier.semantics {
                            contentDescription = "increment_api_level_button"
                        },
                        content = { Text("+", style = MaterialTheme.typography.h6) }
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = "balancer_rows"
                        }
                ) {
                    // Copies `servers` into a list for `items`, so rows follow the collection's
                    // iteration order. Without a key, rows are tracked by position, and a
                    // duplicate entry would give two rows.
                    val servers = data.servers.toList()
                    // The whole row and its radio button send the same `Select(server)`, so
                    // tapping the label or the button has the same effect.
                    items(servers) { server ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onAction(
                                        ServerSelectViewModel.Input.Select(
                                            server
                                        )
                                    )
                                },
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(text = server)
                            // The button is checked when `selected` equals this server string. If
                            // `selected` matches no entry, every button shows unchecked.
                            RadioButton(
                                selected = data.selected == server,
                                onClick = {
                                    onAction(
                                        ServerSelectViewModel.Input.Select(
                                            server
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
                // `Confirm` carries no payload, so the chosen server and version must already be
                // held by the input's handler from earlier `Select`, `Previous` and `Next`
                // actions.
                Button(
                    onClick = { onAction(ServerSelectViewModel.Input.Confirm) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = "server_select_confirm_button"
                        },
                    content = { Text("Save") }
                )
            }
        }
    }
}
