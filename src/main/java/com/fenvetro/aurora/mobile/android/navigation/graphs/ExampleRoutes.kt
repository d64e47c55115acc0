/*
 * Declares route names for the example screens; NavigationExample is itself a route that groups
 * its two child routes.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import com.fenvetro.aurora.mobile.android.navigation.Route

object ExampleRoutes {
    val ExampleScreen = Route("example")

    object NavigationExample : Route("navigation-example") {
        val ScreenOne = Route("one")
        val ScreenTwo = Route("two")
    }
}
