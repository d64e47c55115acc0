/*
 * Registers the example screens in a Compose navigation graph. Two main routes become redirects
 * that navigate straight to example screens as soon as they are shown. Each example screen gets
 * its view model from Koin, collects its store's labels and turns specific labels into navigation
 * calls. Label collection is bound to composition through LaunchedEffect, so it runs while the
 * screen is shown and is cancelled when it leaves.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.composable
import com.fenvetro.aurora.mobile.android.presentation.example.ExampleOneScreen
import com.fenvetro.aurora.mobile.android.presentation.example.ExampleTwoScreen
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneViewModel
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwo
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleTwoViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.exampleNavigation(navController: NavController) {
    redirect(Routes.Main.Search.route, ExampleRoutes.exampleScreen.route, navController)
    redirect(Routes.Main.Menu.route, ExampleRoutes.NavigationExample.screenOne.route, navController)
    composable(screen = ExampleRoutes.exampleScreen) {
    }
    composable(ExampleRoutes.NavigationExample.screenOne) {
        val viewModel = koinViewModel<ExampleOneViewModel>()
        viewModel.store.labels.onLabel {
            // Any other label is ignored here, so the screen only navigates on this one.
            if (it == ExampleStoreOne.Label.OpenExampleTwo)
                navController.navigate(ExampleRoutes.NavigationExample.screenTwo.route)
        }
        ExampleOneScreen(viewModel)
    }
    composable(ExampleRoutes.NavigationExample.screenTwo) {
        val viewModel = koinViewModel<ExampleTwoViewModel>()
        viewModel.store.labels.onLabel {
            if (it == ExampleStoreTwo.Label.Close)
                // Pops screen two, returning to the screen below it on the back stack.
                navController.navigateUp()
        }
        ExampleTwoScreen(viewModel)
    }
}


private fun NavGraphBuilder.redirect(
    route: String,
    target: String,
    navController: NavController
) {
    composable(route) {
        // A constant key means navigation starts once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(null) {
            navController.navigate(target) {
                // The redirect route itself is removed from the back stack, so going back from
                // the target skips it.
                popUpTo(route) { inclusive = true }
            }
        }
    }
}

@Composable
private fun <T> Flow<T>.onLabel(block: suspend (T) -> Unit) {
    // Keyed on the flow, so a different flow instance restarts collection; labels are handled one
    // at a time.
    LaunchedEffect(this) {
        collect {
            block(it)
        }
    }
}
