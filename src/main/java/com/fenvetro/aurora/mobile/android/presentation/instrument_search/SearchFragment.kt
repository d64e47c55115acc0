/*
 * Hosts the instrument search flow as a Compose navigation graph inside a fragment and keeps the
 * host's bottom navigation in step with it. onCreateView hides the toolbar, installs a
 * window-insets listener on the activity's decor view, and returns a ComposeView whose NavHost
 * starts at the search route. Two callbacks toggle the same bottom navigation, so whichever fires
 * last decides its state: the destination listener shows it only on the search root, and the
 * insets listener hides it while the keyboard is visible. The insets listener is not tied to the
 * composition, so onDestroyView clears it.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenvetro.aurora.mobile.android.log.attachDisposableLogger
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.graphs.searchNavigation
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.client.extensions.hideBottomNavigation
import com.fenvetro.dxmarket.client.extensions.setToolbarConfiguration
import com.fenvetro.dxmarket.client.extensions.showBottomNavigation
import com.fenvetro.dxmarket.client.ui.generic.toolbar.NoToolbarConfiguration
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SearchFragment(
    private val openInstrumentDetails: (symbol: String) -> Unit,
) : Hilt_SearchFragment() {

    /**
     * Hilt fills this when the fragment attaches, so it is set by the time onCreateView passes it
     * into the navigation graph.
     */
    @Inject
    lateinit var analytics: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setToolbarConfiguration(NoToolbarConfiguration())
        setInsetsListener()
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's, so a recreated view builds a fresh NavController.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val navController = rememberNavController()
                navController.attachDisposableLogger()
                // The constant key makes the effect run once per composition; onDispose removes
                // the listener so the disposed NavController holds no callback into this fragment.
                DisposableEffect(true) {
                    val listener =
                        NavController.OnDestinationChangedListener { _, destination, _ ->
                            if (destination.route == Routes.Main.Search.route) {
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

                AuroraTheme {
                    NavHost(
                        navController = navController,
                        startDestination = Routes.Main.Search.route
                    ) {
                        searchNavigation(
                            navController = navController,
                            analytics = analytics
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the bottom navigation while the keyboard is visible and shows it otherwise.
     */
    private fun setInsetsListener() {
        // A view holds one such listener, so this replaces any listener already set on the decor
        // view.
        activity?.window?.decorView?.setOnApplyWindowInsetsListener { view, insets ->
            val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            if (windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime())) {
                hideBottomNavigation()
            } else {
                showBottomNavigation()
            }
            // Hands the insets to the view's default handling and returns its result, so normal
            // inset dispatch still happens.
            view.onApplyWindowInsets(insets)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener so the activity's decor view stops calling into this fragment once
        // its view is gone.
        activity?.window?.decorView?.setOnApplyWindowInsetsListener(null)
    }
}
