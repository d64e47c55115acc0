package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.content.Intent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes

suspend fun linksDeepLinkNavigation(entry: NavBackStackEntry, controller: NavController) {
    val intent = entry.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
    // A missing intent or one with no data URI throws, so this only works on an entry reached
    // through a deep link.
    val link = intent?.dataString ?: error("No deeplink intent was found")
    val route = Routes.Login.LinkRoute.toRoute(link)
    // The placeholder entry goes, so back from the linked screen does not land on it and go
    // forward again.
    controller.navigate(route.getRoute()) { popUpTo(entry.destination.id) { inclusive = true } }
}
