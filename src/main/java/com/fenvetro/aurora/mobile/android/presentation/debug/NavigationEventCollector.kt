package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.navigation.NavController
import app.popUpToStartInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugNavigation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each navigation event from the debug view model into a route change, one event at a time.
 */
class NavigationEventCollector(private val navController: NavController) : FlowCollector<DebugNavigation> {
    override suspend fun emit(value: DebugNavigation) {
        when (value) {
            DebugNavigation.NavigateSelectServer -> {
                navController.navigate(Routes.Debug.servers.selectServer().route)
            }

            DebugNavigation.NavigateAddServer -> {
                navController.navigate(Routes.Debug.servers.addServer().route)
            }

            // Clears the back stack up to and including the start destination, so Back cannot
            // return to screens built for the earlier login mode.
            DebugNavigation.NavigateSwitchWebLogin -> {
                navController.navigate(
                    route = Routes.Login.route,
                    builder = {
                        popUpToStartInclusive()
                    },
                )
            }
        }
    }
}
