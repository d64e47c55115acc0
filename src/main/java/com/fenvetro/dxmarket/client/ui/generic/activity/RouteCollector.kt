/*
 * Turns view model Navigate events into navigation. ScreenRoutesKt.toRoute maps the event's
 * destination to a route, and navigateTo opens it on the controller from MainFragment's
 * composition.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

internal class RouteCollector(private val controller: NavHostController) :
    FlowCollector<MainViewModel.Event> {
    override suspend fun emit(value: MainViewModel.Event) = emitRoute(value)
    private fun emitRoute(event: MainViewModel.Event) {
        when (event) {
            is MainViewModel.Event.Navigate -> ScreenRoutesKt.navigateTo(controller, ScreenRoutesKt.toRoute(event.destination).route)
        }
    }
}
