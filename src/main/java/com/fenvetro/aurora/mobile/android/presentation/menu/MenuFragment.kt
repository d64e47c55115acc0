/*
 * Shows the menu section as a Compose navigation graph inside a fragment. onCreateView builds a
 * ComposeView whose content creates a NavController backed by a ChromeNavigator, attaches a logger
 * to it and shows or hides the bottom navigation on each destination change. It then draws the
 * menu graph inside AuroraTheme, using the theme collected from SettingsRepo. onViewCreated runs
 * after that and hides the toolbar. The injected fields are read inside the composition, so they
 * must be set before the content is composed.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenvetro.aurora.mobile.android.log.attachDisposableLogger
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.graphs.menuNavigation
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import app.ui.ChromeNavigator
import com.fenvetro.dxmarket.client.extensions.hideBottomNavigation
import com.fenvetro.dxmarket.client.extensions.setToolbarConfiguration
import com.fenvetro.dxmarket.client.extensions.showBottomNavigation
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var notifier: NotificationSender

    @Inject
    lateinit var settingsRepo: SettingsRepo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view is destroyed, even while the
            // fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val context = LocalContext.current
                val navController = rememberNavController(
                    remember {
                        ChromeNavigator(context, notifier::error)
                    }
                )
                navController.attachDisposableLogger()
                // The constant key registers the listener once for the life of this composition.
                // onDispose removes it, so no listener outlives the view.
                DisposableEffect(true) {
                    // Bottom navigation is shown only on the menu root screen
                    val listener =
                        NavController.OnDestinationChangedListener { _, destination, _ ->
                            if (destination.route == Routes.Main.Menu.route) {
                                showBottomNavigation()
                            } else {
                                hideBottomNavigation()
                            }
                        }
                    navController.addOnDestinationChangedListener(listener)
                    onDispose {
                        navController.removeOnDestinationChangedListener(listener)
                    }
                }

                // AppTheme.SYSTEM is used until the settings flow emits its first value.
                val appTheme by settingsRepo.appTheme.get().collectAsState(AppTheme.SYSTEM)
                AuroraTheme(theme = appTheme) {
                    NavHost(
                        navController,
                        Routes.Main.Menu.route
                    ) { menuNavigation(navController, analytics) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This replaces the toolbar configuration with one whose only override reports the toolbar
        // as not visible.
        setToolbarConfiguration(object : ToolbarConfiguration {
            override fun isToolbarVisible(): Boolean = false
        })
    }
}
