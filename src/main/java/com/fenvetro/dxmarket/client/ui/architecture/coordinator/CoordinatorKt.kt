/*
 * Helpers that coordinators use to fill their Coordinator properties lazily: a graph inflated from
 * a navigation resource, a plain or close-app back handler, and a default indication screen. The
 * lazies defer the work until AbstractCoordinator reads them in onCreate and onViewCreated, when
 * navController already exists.
 */
@file:JvmName("CoordinatorKt")

package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.activity.OnBackPressedCallback
import androidx.annotation.NavigationRes
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationEvent
import com.fenvetro.dxmarket.client.ui.generic.toolbar.NoToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import io.reactivex.Observable

/**
 * Inflates through this host's navController, so it must not be called before the controller
 * exists.
 */
fun NavHostFragment.createNavGraph(@NavigationRes res : Int) : NavGraph {
    return navController.navInflater.inflate(res)
}

fun NavHostFragment.createNavGraphLazy(@NavigationRes res : Int) : Lazy<NavGraph> {
    return lazy { createNavGraph(res) }
}

fun AbstractCoordinator.createDefaultBackHandler(): Lazy<OnBackPressedCallback> {
    return lazy { EmptyBackPressedCallback() }
}

fun AbstractCoordinator.createCloseAppBackHandler(closeApp: NavDirections): Lazy<OnBackPressedCallback> {
    return lazy {
        createBackPressHandler {
            // At the graph's start destination, back runs closeApp; from any other destination it
            // goes up one level, for example from a nested screen to its parent.
            if (navController.currentDestination?.id == navController.graph.startDestinationId) {
                navController.navigate(closeApp)
            } else {
                navController.navigateUp()
            }
        }
    }
}

/**
 * Builds an indication fragment that receives a single ShowDefaultIndication event from
 * Observable.just, with no toolbar unless a configuration is passed.
 */
fun AbstractCoordinator.createDefaultIndication(
    toolbarConfiguration: ToolbarConfiguration = NoToolbarConfiguration()
): DefaultIndicationFragment {
    return DefaultIndicationFragment(
        Observable.just(IndicationEvent.ShowDefaultIndication),
        toolbarConfiguration
    )
}

fun createBackPressHandler(handle: () -> Unit): OnBackPressedCallback {
    // Created enabled, so it consumes every back press while registered instead of the activity's
    // default handling.
    return object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handle()
        }
    }
}
