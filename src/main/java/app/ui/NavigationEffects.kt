package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.NavigationErrorEffect

/**
 * The effects a nav host runs on its controller: a navigation onto a destination no route names is
 * reported, as the root host does.
 */
@Composable
fun NavHostController.NavigationEffects() {
    NavigationErrorEffect(this)
}
