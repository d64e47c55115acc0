/*
 * Navigation host base that installs a graph supplied by the subclass, logs navigation, and
 * registers a back handler tied to the view lifecycle. It also routes each DXDirections case to a
 * navigation action, a dialog or an activity start. The navigate method skips a request whose
 * action leads to the destination already shown, so a repeat request does not push a duplicate.
 * Because the graph is only assigned in onCreate, navigate depends on onCreate having run first.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.fenvetro.aurora.mobile.android.log.attachLogger
import com.fenvetro.dxmarket.client.extensions.exhaustive

abstract class AbstractCoordinator : NavHostFragment(), Coordinator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate, which sets up the navController this needs; reading
        // navGraph.value builds the graph on first use.
        navController.graph = navGraph.value
        navController.attachLogger()
        Log.d("DXM-NAV", "${javaClass.name} onCreate")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // added again for each new view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backButtonCallback.value)
    }

    fun navigate(direction: DXDirections) {
        when (direction) {
            is DXDirections.DXDirection -> {
                val action = navController.currentDestination?.getAction(direction.nav.actionId)
                // If the current destination has no such action, action is null, the ids differ
                // and navigation is still attempted.
                if (navController.currentDestination?.id != action?.destinationId) {
                    if (direction.extras == null) {
                        navController.navigate(direction.nav)
                    } else {
                        navController.navigate(direction.nav, direction.extras)
                    }
                } else {
                    Log.d("DXM-NAV", "${javaClass.name}. Ignoring $direction: a direction was already opened ")
                }
            }
            is DXDirections.DXSingleInstanceDirection -> {
                val action = navController.currentDestination?.getAction(direction.nav.actionId)
                if (navController.currentDestination?.id != action?.destinationId) {
                    // Pops back to an existing copy of the target, keeping it; popBackStack
                    // returns false when the target is not on the stack, and only then is a new
                    // copy navigated to.
                    if (!(navController.popBackStack(action?.destinationId!!, false))) {
                        navController.navigate(direction.nav)
                    }
                    Unit
                } else {
                    Log.d("DXM-NAV", "${javaClass.name}. Ignoring $direction: a direction was already opened ")
                }
            }
            is DXDirections.DXDialog -> direction.dialog.show(childFragmentManager, tag)
            is DXDirections.DXActivityDirection -> startActivity(direction.intent)
        }.exhaustive()
    }
}
