/*
 * Turns debug navigation effects into NavController calls. Selecting or adding a server opens the
 * debug environment routes, and the web-login switch opens the login route. DebugWidget attaches
 * this collector to the Effect results of the view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.navigation.NavController
import app.ui.popUpToStartInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.Effect as DebugNavigation
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(private val navController: NavController) : FlowCollector<DebugNavigation> {
    override suspend fun emit(value: DebugNavigation) {
        when (value) {
            DebugNavigation.SelectServer -> {
                navController.navigate(Routes.Debug.Env.select.route)
            }

            DebugNavigation.AddServer -> {
                navController.navigate(Routes.Debug.Env.add.route)
            }

            // Unlike the two server routes, this call passes a builder that applies
            // popUpToStartInclusive to the navigation.
            DebugNavigation.SwitchWebLogin -> {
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
