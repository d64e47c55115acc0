/*
 * Lays a debug overlay over any screen's content, driven by a Hilt-provided DebugViewModel.
 * DebugContainer turns the view model's effects into navigation and hands its state and action
 * callback to DebugContent. DebugContent draws the wrapped content in every state. Only on success
 * does it add either the debug controls or a hidden tap target, both anchored bottom-right.
 * Switcher renders one labelled checkbox row, and the preview runs DebugContent on sample states
 * with no-op callbacks.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.popUpToTop
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
fun DebugContainer(
    navController: NavController,
    content: @Composable () -> Unit,
) {
    val viewModel = hiltViewModel<DebugViewModel>()
    Screen(
        viewModel = viewModel,
        onResult = { result ->
            when (result) {
                // Both server effects navigate to debug env routes and leave the back stack as it
                // is.
                DebugViewModel.Effect.AddServer -> navController.navigate(Routes.Debug.Env.add.route)
                DebugViewModel.Effect.SelectServer -> navController.navigate(Routes.Debug.Env.select.route)
                // This is the only effect that passes popUpToTop as the navigate options builder,
                // so the back stack is adjusted before Start is shown.
                DebugViewModel.Effect.SwitchWebLogin ->
                    navController.navigate(Routes.Start.route) { popUpToTop() }
            }
        },
        content = { state ->
            DebugContent(
                state = state,
                onAction = viewModel.onAction,
                content = content,
            )
        },
    )
}

@Composable
private fun DebugContent(
    state: ScreenViewModel.State<Data>,
    onAction: (Input) -> Unit,
    content: @Composable () -> Unit,
) {
    // Content is rendered in the loading and message branches too, so the wrapped screen stays
    // visible whatever the debug state is; only the overlay depends on success data.
    StateCrossfade(
        state = state,
        loading = { content() },
        msg = { content() },
        success = { data ->
            Box {
                // Box stacks its children in order, so the content is drawn first and the overlay
                // Column sits on top of it.
                content()
                Column(modifier = Modifier.screenPadding()) {
                    // The weighted spacer takes all height left after the Row is measured, pushing
                    // the controls to the bottom of the padded area.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // With debug mode off, the controls are replaced by the hidden tap target
                        // in the else branch.
                        if (data.isDebugModeEnabled) {
                            Column(horizontalAlignment = Alignment.End) {
                                Switcher(
                                    value = data.isEnvSelectorEnabled,
                                    title = "Env selector enabled",
                                    contentDesc = "switch_env_selector",
                                    onClick = { onAction(Input.SwitchEnvSelector) },
                                )
                                Switcher(
                                    value = data.isWebViewLoginEnabled,
                                    title = "Login via web portal",
                                    contentDesc = "switch_web_login",
                                    onClick = { onAction(Input.SwitchWebLogin) },
                                )
                                // The server selector appears only when an env is selected; a null
                                // selectedEnv simply omits it.
                                data.selectedEnv?.let {
                                    ServerSelector(
                                        selectedEnv = it.serverName,
                                        version = it.apiVersion,
                                        modifier = Modifier.semantics {
                                            // A fixed content description gives tests and
                                            // accessibility tools a stable handle on the selector.
                                            contentDescription = "footer_change_button"
                                        },
                                        onSelect = { onAction(Input.SelectServer) },
                                        onAdd = { onAction(Input.AddServer) },
                                    )
                                }
                            }
                        } else {
                            // The interaction source is remembered so it survives recomposition,
                            // and passing indication = null removes the ripple.
                            val interactionSource = remember { MutableInteractionSource() }

                            // This box has no content or background, so it is an invisible 100dp
                            // square; each tap sends DebugCounterClick to the view model.
                            Box(
                                modifier = Modifier
                                    .size(100.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = { onAction(Input.DebugCounterClick) },
                                    ),
                            )
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun Switcher(
    value: Boolean,
    title: String,
    contentDesc: String,
    onClick: () -> Unit,
) {
    // Both the row click and the checkbox change call onClick. The checkbox's proposed value is
    // ignored, so the box shows a new state only after the view model updates value.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = value,
            onCheckedChange = { onClick() },
            modifier = Modifier.semantics { contentDescription = contentDesc },
        )

        // onBackground keeps the label readable over the theme background behind the overlay.
        Text(
            text = title,
            color = MaterialTheme.colors.onBackground,
        )
    }
}

/**
 * Each state from DebugContentPreviewDataProvider is rendered in both day and night variants, with
 * empty content so only the overlay shows.
 */
@DayNightPreview
@Composable
fun DebugContainerPreview(
    @PreviewParameter(DebugContentPreviewDataProvider::class)
    state: ScreenViewModel.State<Data>,
) {
    AuroraTheme {
        DebugContent(
            state = state,
            onAction = {},
            content = {},
        )
    }
}
