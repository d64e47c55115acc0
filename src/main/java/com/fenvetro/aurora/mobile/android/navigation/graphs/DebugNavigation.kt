/*
 * Registers two debug screens in the navigation graph, one for adding and one for selecting a
 * server environment. Each route gets its view model through Hilt, passes it to Screen, and draws
 * content only for matching states. A result from either screen navigates to the login route.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.addComposableRoute
import app.ui.popUpToStartInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.AddEnvironmentContent
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.SelectEnvironmentContent
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel

fun NavGraphBuilder.debugNavigation(navController: NavController) {
    val debug = Routes.Debug.Env

    addComposableRoute(route = debug.add) {
        val model = hiltViewModel<ServerAddViewModel>()
        // Content draws nothing when as? returns null for a state that is not
        // ScreenViewModel.State; the Data type argument is erased, so it goes unchecked at
        // runtime.
        Screen(
            model,
            resultHandler = {
                navController.navigate(route = Routes.Login.route) {
                    // popUpToStartInclusive runs inside navigate's options block, so it applies to
                    // this login navigation.
                    popUpToStartInclusive()
                }
            },
            content = { state ->
                @Suppress("UNCHECKED_CAST")
                (state as? ScreenViewModel.State<ServerAddViewModel.Data>)?.let { AddEnvironmentContent(state = it, onAction = model.onAction) }
            }
        )
    }
    // Mirrors the add route, differing only in view model and content.
    addComposableRoute(route = debug.select) {
        val model = hiltViewModel<ServerSelectViewModel>()
        Screen(
            model,
            resultHandler = {
                navController.navigate(route = Routes.Login.route) {
                    popUpToStartInclusive()
                }
            },
            content = { state ->
                @Suppress("UNCHECKED_CAST")
                (state as? ScreenViewModel.State<ServerSelectViewModel.Data>)?.let { SelectEnvironmentContent(state = it, onAction = model.onAction) }
            }
        )
    }
}
