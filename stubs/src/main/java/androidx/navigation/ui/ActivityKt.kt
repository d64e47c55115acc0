// Stand-in for androidx.navigation:navigation-ui (no registry here serves it): the action bar that
// follows a NavController, with the one call this app makes (ActionBarDelegateImpl).
@file:JvmName("ActivityKt")

package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * On each destination change the activity's action bar shows the destination's label as its title
 * and the up button everywhere but on the graph's start destination. Like the library, it fails
 * when the activity has no action bar set.
 */
fun AppCompatActivity.setupActionBarWithNavController(navController: NavController) {
    navController.addOnDestinationChangedListener { controller, destination, _ ->
        val actionBar = checkNotNull(supportActionBar) {
            "Activity $this does not have an action bar set via setSupportActionBar()"
        }
        destination.label?.let { actionBar.title = it }
        actionBar.setDisplayHomeAsUpEnabled(destination.id != controller.graph.startDestinationId)
    }
}
