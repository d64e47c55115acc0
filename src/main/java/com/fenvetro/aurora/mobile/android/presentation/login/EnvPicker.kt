/*
 * Draws the login environment selector: a card showing the current environment with an arrow icon,
 * and a fading hint below it. Tapping the card or the arrow opens an option list in the shared
 * modal bottom sheet taken from a composition local. A local expanded flag is set when the sheet
 * opens and cleared when it closes, and it only decides which arrow icon is drawn. The chosen
 * value is passed up through onOptionSelect, and the caller feeds it back as selectedEnv.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R.color as AppResources
import com.fenvetro.dxmarket.library.R.drawable as Drawables
import app.EnvOptions
import app.ui.LocalGlobalModalBottomSheetState
import kotlinx.coroutines.launch

/**
 * Keeps no selection of its own; selectedEnv and showHint are always read from the caller, so the
 * card changes only when the caller passes a new value.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
fun EnvPicker(
    selectedEnv: String,
    showHint: Boolean,
    options: List<String>,
    onClick: () -> Unit,
    onOptionSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet state comes from whichever provider sits above this composable, so the same sheet
    // may also be used by other screens.
    val state = LocalGlobalModalBottomSheetState.current
    // Coroutines started from this scope are cancelled when EnvPicker leaves the composition,
    // including any pending show or hide.
    val coroutineScope = rememberCoroutineScope()
    // Held with remember, so it resets to false if the picker leaves and re-enters the
    // composition.
    var expanded by remember { mutableStateOf(false) }

    // Opens the environment list in the global bottom sheet; rebuilt when the selection, options or callbacks change.
    val onClickCallback: () -> Unit = remember(selectedEnv, options, onClick, onOptionSelect) {
        {
            // The callback is remembered by selectedEnv, options, onOptionSelect and onClick, so a
            // new list or lambda is picked up even when the selection stays the same.
            coroutineScope.launch {
                // launch returns without waiting for the sheet, so onClick and expanded = true
                // below run before it is shown. The onHidden hook also clears expanded, covering a
                // sheet closed from outside the two handlers below.
                state.showWithCallback(
                    onHidden = { expanded = false },
                    content = { mdl ->
                        EnvOptions(
                            options = options,
                            selectedEnv = selectedEnv,
                            onOptionSelect = {
                                coroutineScope.launch {
                                    // expanded is cleared only after hide returns, so the arrow
                                    // turns back once the sheet is gone. onOptionSelect runs right
                                    // away and does not wait for the hide.
                                    mdl.hide()
                                    expanded = false
                                }
                                onOptionSelect(it)
                            },
                            onClick = {
                                coroutineScope.launch {
                                    // Closes the sheet without reporting a selection; the caller's
                                    // value stays as it was.
                                    mdl.hide()
                                    expanded = false
                                }
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                )
            }
            onClick()
            expanded = true
        }
    }

    // The caller's modifier is applied to this column only; the card and the hint use their own
    // modifiers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card and the icon button share onClickCallback, so both open the same sheet.
        Card(
            onClick = onClickCallback,
            shape = MaterialTheme.shapes.small,
            backgroundColor = colorResource(AppResources.cardBackground)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .fillMaxWidth()
            ) {
                // The semantics description is a fixed string, not the selected environment name.
                Text(
                    text = selectedEnv,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp)
                        .semantics { contentDescription = "currency_type" },
                    color = colorResource(AppResources.cardText),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.subtitle1
                )
                // The weight takes up the leftover width, which pushes the arrow to the end of the
                // row.
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = onClickCallback,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .semantics { contentDescription = "arrows" }
                ) {
                    // For example, while the sheet is open expanded is true and arrowExpanded is
                    // drawn; after any close path it is false and arrowCollapsed comes back.
                    Icon(
                        imageVector = if (!expanded) {
                            ImageVector.vectorResource(Drawables.arrowCollapsed)
                        } else {
                            ImageVector.vectorResource(Drawables.arrowExpanded)
                        },
                        contentDescription = null,
                        tint = colorResource(AppResources.iconTint)
                    )
                }
            }
        }

        // The transition follows showHint, so AnimatedContent fades between the true and false
        // states.
        val transition = updateTransition(showHint, label = "env_hint_transition")
        transition.AnimatedContent(
            modifier = Modifier.align(Alignment.Start),
            transitionSpec = { fadeIn() with fadeOut() },
            content = { hintVisible ->
                if (hintVisible) {
                    // When showHint is false the content is empty, so the hint fades out and
                    // leaves no text. maxLines keeps it to one line.
                    Text(
                        text = "Production is a live environment",
                        color = colorResource(AppResources.hintText),
                        style = MaterialTheme.typography.caption,
                        maxLines = 1,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
        )
    }
}
