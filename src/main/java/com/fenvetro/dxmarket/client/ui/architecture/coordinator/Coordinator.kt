/*
 * Contract for a coordinator's lazily built navigation graph and back-press callback, both read by
 * AbstractCoordinator during setup.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavGraph

interface Coordinator {

    val navGraph: Lazy<NavGraph>

    val backButtonCallback: Lazy<OnBackPressedCallback>
}
