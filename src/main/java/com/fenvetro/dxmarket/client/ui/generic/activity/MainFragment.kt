/*
 * Hosts the main screen: a Compose tree with the themed nav host and bottom bar, plus a legacy
 * toolbar and child fragments that treat this fragment as their DXActivity. onCreate installs the
 * child fragment factory and then runs the post-login step. The composition in onViewCreated
 * creates the nav controller and stores it in navController, which openRoute, navigateUpIfNeeded
 * and checkOnMainScreen read; before that they do nothing or return false. View model events go to
 * RouteCollector, destination changes come back through DestinationCollector, and theme changes
 * reach ThemeEmitter, which repaints the background.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.currentDestinationFlow
import com.fenvetro.aurora.mobile.android.presentation.notification.SupportNotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.view.NotificationDisplay
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionsPrompt
import com.fenvetro.aurora.mobile.android.presentation.utils.hideKeyboard
import com.fenvetro.aurora.mobile.android.presentation.views.utils.Keyboard
import com.fenvetro.dxmarket.client.ui.generic.GenericFragment
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.InvalidateActionBarEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent
import com.fenvetro.dxmarket.client.ui.generic.toolbar.NoToolbarConfiguration
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.FragmentMainBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.AppFragmentFactory
import app.ui.ChromeNavigator
import androidx.core.content.ContextCompat
import app.ui.ComponentFragment
import androidx.navigation.fragment.NavHostFragment
import com.fenvetro.aurora.mobile.android.presentation.views.utils.keyboardAsState
import com.fenvetro.dxmarket.client.extensions.appScope
import com.fenvetro.dxmarket.client.extensions.authScope
import com.fenvetro.dxmarket.client.extensions.hasAuthScope
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnPause
import com.fenvetro.dxmarket.client.ui.autorized.main.AuthorizedScope
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import app.ui.isNightMode
import androidx.appcompat.app.AppCompatActivity
import com.fenvetro.dxmarket.client.ui.app.activity.ActionBarDelegate
import com.fenvetro.dxmarket.client.ui.app.activity.ActionBarDelegateImpl
import com.fenvetro.dxmarket.client.ui.app.activity.BottomNavigationDelegate
import com.fenvetro.dxmarket.client.ui.app.activity.DXActivity
import com.fenvetro.dxmarket.client.ui.app.activity.KeyboardDelegate
import com.fenvetro.dxmarket.client.ui.app.activity.KeyboardDelegateImpl
import app.ui.isSystemDarkTheme

class MainFragment :
    ComponentFragment(R.layout.fragment_main),
    UIEventListener,
    FragmentManager.OnBackStackChangedListener,
    DXActivity {
    private val binding by viewBinding(FragmentMainBinding::bind)
    // Not in the Hilt view-model map: built here from the injected settings.
    val viewModel by viewModels<MainViewModel> {
        viewModelFactory { initializer { MainViewModel(settingsRepo) } }
    }

    /**
     * Used by messageDisplayer, the message subscription in onResume and the composition; reading
     * any of these lateinit fields before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var notificationChannel: SupportNotificationChannel

    lateinit var analytics: AnalyticsTracker

    lateinit var settingsRepo: SettingsRepo

    lateinit var pipes: ApiFactory

    /**
     * Null until the composition runs rememberNavController; rewritten on each recomposition with
     * the same remembered controller.
     */
    private var navController: NavController? = null

    // The host the legacy screens reach through dxActivity(): the activity's action bar and
    // keyboard, the notification channel for messages, and the Compose bottom bar of this screen.
    override val actionBarDelegate: ActionBarDelegate by lazy { ActionBarDelegateImpl(requireActivity() as AppCompatActivity) }

    /**
     * Legacy screens' messages go to the same channel that NotificationDisplay renders in the
     * composition.
     */
    override val messageDisplayer: MessageDisplayer get() = notificationChannel

    /**
     * Only sends a visibility action; the keyboard/destination effect in the composition sends its
     * own value whenever either changes, so it overrides an earlier hide or show.
     */
    override val bottomNavigationDelegate: BottomNavigationDelegate = object : BottomNavigationDelegate {
        override fun hide() = viewModel.onAction(MainViewModel.Action.BottomBarVisibilityChanged(false))

        override fun show() = viewModel.onAction(MainViewModel.Action.BottomBarVisibilityChanged(true))
    }

    /**
     * Lazy, so the activity must be attached when the delegate is first used.
     */
    override val keyboardDelegate: KeyboardDelegate by lazy { KeyboardDelegateImpl(requireActivity().window) }

    /**
     * Null until the first configuration change; the composition treats null as "follow the system
     * dark theme".
     */
    private val configFlow = MutableStateFlow<Boolean?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The authorized scope is made once per session, when the main screen first opens.
        if (!requireContext().hasAuthScope()) AuthorizedScope.create(requireContext().applicationContext)
        // sessionProvider comes from appScope; every later provider variable is the same authScope
        // object passed under different parameters.
        val sessionProvider = requireContext().appScope
        val appScopeProvider = requireContext().authScope
        val screenProvider = appScopeProvider
        val sessionAccessor = appScopeProvider
        val interactor = appScopeProvider
        val themeRepository = appScopeProvider
        // Must be set before super.onCreate, which restores child fragments through this factory.
        // The lambda reads navController at call time, so fragments get null before the
        // composition sets it.
        childFragmentManager.fragmentFactory = AppFragmentFactory(sessionProvider, screenProvider, sessionAccessor,
            interactor, themeRepository, appScopeProvider, settingsRepo
        ) { navController }
        super.onCreate(savedInstanceState)
        // Runs on every onCreate of this fragment, including after recreation.
        appScopeProvider.authFlow.onPostLogin()
    }

    override fun onResume() {
        super.onResume()
        // disposeOnPause pairs this subscription with onPause, so messages arrive only while
        // resumed and a new subscription starts on each resume.
        requireContext().authScope.eventMessageExchange.messages
            .subscribe { handleNotifications(it) }
            .disposeOnPause(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Order matters: recolor the background, recreate the current destination, then publish
        // the night-mode flag so the composition recomposes with the new theme.
        applyBackgroundColor()
        resetNavigation()
        configFlow.value = newConfig.isNightMode
    }

    // Re-navigates to the current destination so it is recreated with the new configuration
    private fun resetNavigation() {
        // Returns silently if no NavHostFragment is attached; runCatching then discards any
        // failure from finding the controller or navigating.
        val fragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as? NavHostFragment ?: return
        runCatching {
            val navController = fragment.findNavController()
            navController.currentDestination?.let {
                // Popping up to the same id inclusively replaces the entry, so back stack depth
                // stays the same. The arguments come from the current back stack entry.
                navController.navigate(
                    resId = it.id,
                    args = navController.currentBackStackEntry?.arguments,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(it.id, inclusive = true)
                        .build(),
                )
            }
        }
    }

    /**
     * Walks primary navigation fragment, then its first child fragment; null if any step is
     * missing or that child is not a GenericFragment.
     */
    private fun findActiveChildScreen(): GenericFragment? =
        childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.getOrNull(0) as? GenericFragment

    /**
     * The theme observer and back stack listener are registered before the composition is set, so
     * the first theme value repaints the background straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeThemeChange()
        childFragmentManager.addOnBackStackChangedListener(this)
        // The legacy screens' toolbar and options menu: hidden until a screen configures it.
        actionBarDelegate.setup(binding.toolbar.root)
        actionBarDelegate.updateActionBar(NoToolbarConfiguration())
        binding.composeView.setContent {
            val screenData by viewModel.state.collectAsState()
            val context = LocalContext.current
            // remember keeps one navigator and ErrorReporter across recompositions; Chrome
            // activity failures become error notifications.
            val chromeNavigator = remember { ChromeNavigator(context, ErrorReporter(notificationChannel)) }
            val navController = rememberNavController(chromeNavigator)
                .also { this@MainFragment.navController = it }
            val theme by configFlow.collectAsState()
            // Example: system in dark mode and no configuration change yet gives theme null, so
            // isDarkTheme is true; after a change it follows newConfig.isNightMode.
            val isDarkTheme = theme ?: requireContext().isSystemDarkTheme
            AppTheme(
                state = screenData,
                parentAnalyticsTracker = analytics,
                isNightMode = isDarkTheme,
                navController = navController,
                onAction = viewModel.onAction,
            )

            // The prompt is shown only on API 33 and above, where posting notifications needs a
            // runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PushNotificationPermissionsPrompt()
            }

            NotificationDisplay(notificationChannel)

            val screenEvents = viewModel.events

            // Keyed on the events object, so collection restarts only if viewModel.events returns
            // a different object; it lasts as long as the composition.
            LaunchedEffect(screenEvents) {
                viewModel.events.collect(RouteCollector(navController))
            }
            // rememberNavController returns the same controller across recompositions, so this
            // collector starts once per composition.
            LaunchedEffect(navController) {
                navController
                    .currentDestinationFlow()
                    .collect(DestinationCollector(this@MainFragment))
            }

            val keyboard = keyboardAsState()
            // A second subscription to the destination flow, starting at null, used only as a key
            // for the bottom-bar effect below.
            val currentDestination = navController.currentDestinationFlow()
                .collectAsState(null)

            // Reruns on each keyboard or destination change. Example: on Search with the keyboard
            // open, the screen is a main screen, the keyboard is not Closed and the route equals
            // Search, so the result is false and the bar is hidden. Closing the keyboard makes it
            // true. Any non-main destination gives false regardless of the keyboard.
            LaunchedEffect(
                keyboard.value,
                currentDestination.value,
            ) {
                // The bottom bar stays hidden while the keyboard is open on the search screen
                val isBottomBarVisible = checkOnMainScreen() &&
                    (keyboard.value == Keyboard.Closed ||
                        currentDestination.value?.route != Routes.Main.Search.create().route)
                viewModel.onAction(MainViewModel.Action.BottomBarVisibilityChanged(isBottomBarVisible))
            }
        }
    }

    /**
     * Looks up app_bg again on each call instead of caching it, so each call uses whatever the
     * view's context resolves then; called on configuration changes and on each new theme.
     */
    internal fun applyBackgroundColor(): Unit = with(binding) {
        root.context.let { context ->
            mainActivityBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bg))
        }
    }

    /**
     * A null event is not handled (false); otherwise a fresh processor handles it and its result
     * is returned.
     */
    override fun onEvent(event: UIEvent?): Boolean = event?.processBy(AbstractHelperProcessor(this)) ?: false

    override fun onBackStackChanged() {
        // Any change to the child back stack hides the keyboard, if the fragment is still attached
        // to an activity.
        activity?.window?.decorView?.let(::hideKeyboard)
    }

    /**
     * True only when an active GenericFragment child exists and reports the source as its own;
     * false otherwise.
     */
    fun handleBackSource(source: Any): Boolean =
        findActiveChildScreen()
            ?.equalsToEventSource(source) ?: false

    /**
     * Ends the authorized flow, which closes the app (the close-app confirmation's OK).
     */
    fun onExit() = requireContext().authScope.authFlow.exit()

    /**
     * Opens a route of the main navigation, for the legacy flows hosted under this screen; does
     * nothing before composition has set the controller.
     */
    fun openRoute(route: String) {
        navController?.navigate(route)
    }

    /**
     * Tab destinations are never popped; with no controller, checkOnMainScreen is false and the
     * safe call does nothing.
     */
    fun navigateUpIfNeeded() {
        if (!checkOnMainScreen()) {
            navController?.navigateUp()
        }
    }

    private fun checkOnMainScreen(): Boolean {
        // False when there is no controller yet or no current destination.
        val destination = navController?.currentDestination ?: return false
        // Exact match on the five tab routes, or any route containing "portfolio_fragment".
        return destination.route in arrayOf(
            Routes.Main.Home.route,
            Routes.Main.Watchlists.route,
            Routes.Main.Portfolio.route,
            Routes.Main.Search.create().route,
            Routes.Main.Menu.route,
        ) || destination.route?.contains("portfolio_fragment") == true
    }

    private fun handleNotifications(notifications: List<MessageDisplayer.Message>) {
        // Messages are shown in list order, one channel call each.
        notifications.forEach(notificationChannel::show)
    }

    class AbstractHelperProcessor(private val mFragment: MainFragment) : DefaultUIEventProcessor() {
        /**
         * A non-strict close always navigates up. A strict one navigates up only if the active
         * child screen is its source. The event counts as handled either way.
         */
        override fun process(event: CloseFragmentEvent): Boolean {
            if (!event.isStrictSource() || mFragment.handleBackSource(event.source)) {
                mFragment.navigateUpIfNeeded()
            }
            return true
        }

        /**
         * Action bar and options menu invalidations are consumed with no effect; other events fall
         * back to DefaultUIEventProcessor.
         */
        override fun process(event: InvalidateActionBarEvent): Boolean = true
        override fun process(event: InvalidateOptionsMenuEvent): Boolean = true
    }

    private fun observeThemeChange() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled with
            // the view. The state is a StateFlow, so the current theme arrives at once, and
            // distinctUntilChanged keeps non-theme state updates from repainting.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel
                    .state
                    .map { it.theme }
                    .distinctUntilChanged()
                    .collect(ThemeEmitter(this@MainFragment))
            }
        }
    }
}
