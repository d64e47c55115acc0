/*
 * Builds the activity's Compose tree and keeps night mode and the window's system bars in step
 * with the theme from RootViewModel. onCreate starts the logout watcher and theme listening, then
 * on the main thread applies the current theme, sets content, registers the transport observer and
 * collects later themes. Each theme value re-applies night mode, rebuilds the content and
 * recolours the bars. Configuration changes push the new night flag into nightModeFlow, which the
 * composed theme reads. The view model's isThemeReady and isThemeDirty flags, set by
 * onStopThemeDirty and cleared by resetSystemBarsColor, decide whether the window may overwrite
 * bar colours.
 */
package com.fenvetro.aurora.mobile.android.presentation.root

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.util.Consumer
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.LaunchedEffect
import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutWatcherInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.TransportLifecycleObserver
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.graphs.loginGraph
import com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPrompt
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugWidget
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Provider
import com.fenvetro.aurora.mobile.android.presentation.notification.view.NotificationDisplay
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment
import app.ui.AppThemeBase
import app.AuroraResourceId
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware
import app.ui.ChromeNavigator
import app.ContentColorAware
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet
import app.NavigationErrorEffect
import app.ui.addComposableRoute
import app.getColorCompat
import app.ui.isNightMode
import app.ui.isSystemDarkTheme
import app.ui.popUpToStartInclusive
import app.ui.resolveDarkTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class RootActivity : Hilt_RootActivity() {

    @Inject
    internal lateinit var logoutWatcherInteractor: LogoutWatcherInteractor

    @Inject
    internal lateinit var analytics: AnalyticsManager

    @Inject
    internal lateinit var notificationChannel: NotificationChannel

    /**
     * Passed as a Provider, not an instance, so RootViewModel decides when the repo is obtained.
     */
    @Inject
    internal lateinit var settingsRepo: Provider<SettingsRepo>

    @Inject
    internal lateinit var user: CurrentUserInteractor

    @Inject
    internal lateinit var authStateAware: AuthStateAware

    @Inject
    lateinit var transportLifecycleObserver: TransportLifecycleObserver

    @Inject
    lateinit var notifier: NotificationSender

    @Inject
    internal lateinit var reporter: Reporter

    // Not in the Hilt view-model map: built here from the injected user and settings.
    private val viewModel: RootViewModel by viewModels {
        // The factory runs only on the first access to viewModel, which happens in onCreate after
        // super.onCreate, where Hilt fills the injected fields, so user and settingsRepo are set
        // by then.
        viewModelFactory { initializer { RootViewModel(user, settingsRepo) } }
    }

    /**
     * Null until the first configuration change, so the composed theme falls back to
     * isSystemDarkTheme; afterwards it holds that configuration's night flag.
     */
    private val nightModeFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Replaced on every MainFragment update and null until the main route has shown the fragment;
     * the weak reference does not keep the fragment alive.
     */
    var mainFragmentRef: WeakReference<MainFragment> = WeakReference(null)

    /**
     * Maps each AppTheme to AppCompat's process-wide default night mode, so the choice applies to
     * every AppCompat activity, not just this one.
     */
    private fun applyNightMode(theme: AppTheme) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                AppTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * Sets only the navigation bar's icon appearance and colour; called after configureWindow,
     * whose whole-value systemUiVisibility write would otherwise wipe the light-navigation bit set
     * here.
     */
    private fun applySystemBars(window: Window, isDarkTheme: Boolean) {
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )

            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    // The mask limits the change to the light-navigation bit: dark passes 0 and
                    // clears it, giving light icons; light sets it.
                    insetsController?.setSystemBarsAppearance(
                        if (isDarkTheme) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )

                    // Once onStopThemeDirty marks the theme dirty, the bar keeps whatever colour
                    // it has instead of being reset to white.
                    if (!viewModel.isThemeDirty) {
                        navigationBarColor = this@RootActivity.getColorCompat(AuroraResourceId.COLOR_WHITE)
                    }
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    if (isDarkTheme) {
                        // Clears or sets only SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, keeping every
                        // other visibility bit as it is.
                        decorView.systemUiVisibility =
                            (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
                    } else {
                        decorView.systemUiVisibility =
                            (decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    }

                    if (!viewModel.isThemeDirty) {
                        navigationBarColor = this@RootActivity.getColorCompat(AuroraResourceId.COLOR_WHITE)
                    }
                }

                else -> {
                    // Below API 26 there is no light-navigation flag, so the icons stay light and
                    // a light theme gets a black bar behind them.
                    if (!isDarkTheme) {
                        navigationBarColor = Color.BLACK
                    }
                }
            }
        }
    }

    /**
     * Sets status bar colour and appearance and resets the navigation colour; returns the same
     * window so calls can chain.
     */
    private fun configureWindow(isDarkTheme: Boolean): Window = window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )

        // The light-blue status bar is used only until isThemeReady is set.
        if (!viewModel.isThemeReady) {
            statusBarColor = this@RootActivity.getColorCompat(AuroraResourceId.COLOR_LIGHT_BLUE)
        }

        if (!viewModel.isThemeDirty) {
            navigationBarColor = this@RootActivity.getColorCompat(AuroraResourceId.COLOR_WHITE)
        }

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                insetsController?.setSystemBarsAppearance(
                    if (isDarkTheme) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }

        // Replaces the whole value: dark gives only LAYOUT_STABLE, clearing the light-icon flags;
        // light on API 26+ sets both light flags; light below that sets only the status one.
        decorView.systemUiVisibility = when {
            isDarkTheme -> View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

            else -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * The collection runs in the given scope, so launched from onCreate it ends with the
     * activity's lifecycleScope.
     */
    private fun observeThemeChange(applicationScope: CoroutineScope) {
        applicationScope.launch {
            viewModel.themeState.collect { theme ->
                applyNightMode(theme)
                // Each theme value calls setContent again, replacing the whole composition and its
                // remembered state.
                setComposableContent(theme)
                // Computed again here so the window matches the theme just composed.
                val isDarkTheme = theme.resolveDarkTheme(isSystemDarkTheme)
                configureWindow(isDarkTheme)
                applySystemBars(window, isDarkTheme)
            }
        }
    }

    /**
     * Only called for changes this activity handles itself; the new flag reaches AppThemeBase
     * through nightModeFlow, so the theme recomposes without a new setContent.
     */
    override fun onConfigurationChanged(newConfiguration: Configuration) {
        super.onConfigurationChanged(newConfiguration)
        val isNightMode = newConfiguration.isNightMode

        nightModeFlow.value = isNightMode
        lifecycleScope.launch {
            // The view model combines the new night flag with the theme setting; the result
            // colours both status and navigation bars.
            viewModel.isDarkTheme(newConfiguration.isNightMode).let {
                configureWindow(it)
                applySystemBars(window, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before anything else so logouts are watched even before the first frame.
        logoutWatcherInteractor.watch()
        // Started before themeState.value is read below.
        viewModel.listenToThemeSettingChanges()
        // Main dispatcher because window flags and setContent must run on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val theme = viewModel.themeState.value
            applyNightMode(theme)
            setComposableContent(theme)
            // Registered only after the first content is set, and removed again in onDestroy.
            lifecycle.addObserver(transportLifecycleObserver)
            // Passing this coroutine's scope makes the theme collection a child of this job.
            observeThemeChange(this)
        }
    }

    fun onStopThemeDirty() {
        // Restarts for configuration changes are skipped, so rotating does not mark the theme
        // dirty; any other stop freezes both bar colours.
        if (!isChangingConfigurations) {
            viewModel.apply {
                isThemeReady = true
                isThemeDirty = true
            }
        }
    }

    fun resetSystemBarsColor() {
        // Clearing both flags lets configureWindow paint the light-blue status bar and white
        // navigation bar again.
        viewModel.apply {
            isThemeReady = false
            isThemeDirty = false
        }

        lifecycleScope.launch {
            viewModel.isDarkTheme(
                isSystemInDarkTheme = isSystemDarkTheme
            ).let {
                configureWindow(it)
            }
        }
    }

    /** While the trading screen is shown, its rotation handler decides the orientation. */
    fun enterTradingMode() {
        // Drops any orientation this activity requested, leaving the choice to the system and the
        // trading screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /** Leaving the trading screen gives the system bars back their default colours. */
    fun exitTradingMode() {
        resetSystemBarsColor()
    }

    /**
     * Called once per theme value; the theme is fixed for that composition, while the system night
     * flag still flows in through nightModeFlow.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private fun setComposableContent(theme: AppTheme) {
        setContent {

            val context = LocalContext.current

            // Remembered for the composition and given notifier::error as its error callback, then
            // added to the nav controller.
            val chromeNavigator = remember {
                ChromeNavigator(context, notifier::error)
            }
            val navController = rememberNavController(chromeNavigator)

            NavigationErrorEffect(navController)
            // The activity is singleTask: a portal link opened while it runs comes as a new
            // intent, which the graph takes as the deep link it starts with otherwise.
            DisposableEffect(navController) {
                // Removed on dispose so a composition replaced by a later setContent stops
                // handling intents with its old controller.
                val listener = Consumer<Intent> { navController.handleDeepLink(it) }
                addOnNewIntentListener(listener)
                onDispose { removeOnNewIntentListener(listener) }
            }
            val nightMode by nightModeFlow.collectAsState()
            AppThemeBase(
                darkTheme = theme.resolveDarkTheme(nightMode ?: isSystemDarkTheme),
            ) {

                GlobalModalBottomSheet {
                    Box(
                        Modifier.background(MaterialTheme.colors.background),
                        contentAlignment = Alignment.TopStart
                    ) {
                        NavHost(
                            navController,
                            startDestination = Routes.Login.route,
                            builder = {
                                loginGraph(navController, analytics) {
                                    // Single-top keeps a second Main entry from stacking when
                                    // login completes more than once.
                                    navController.navigate(Routes.Main.route) {
                                        launchSingleTop = true
                                        popUpToStartInclusive()
                                    }
                                }
                                addComposableRoute(route = Routes.Main,
                                    content = {

                                        ContentColorAware(
                                            colorState =
                                            colorResource(id = AuroraResourceId.COLOR_BLUE)
                                        )

                                        viewModel.listenToThemeSettingChanges()

                                        if (lifecycle.currentState == Lifecycle.State.STARTED ||
                                            lifecycle.currentState == Lifecycle.State.RESUMED
                                        ) {
                                            // Composed only if the activity was at least STARTED
                                            // when this route composed.
                                            AndroidFragment<MainFragment>(
                                                modifier = Modifier.fillMaxSize(),
                                                fragmentState = rememberFragmentState(),
                                                onUpdate = { mainFragmentRef = WeakReference(it) },
                                            )
                                        }
                                    })
                            })


                        // Starts at null, which is not Authorized, so the effect below runs at
                        // once; it does nothing while the route is Login.
                        val isAuthorizedState = authStateAware.state()
                            .collectAsState(initial = null)

                        // Leave the main screen for login once the session is no longer authorized
                        LaunchedEffect(key1 = isAuthorizedState.value, block = {
                            if (isAuthorizedState.value !is Authorized) {
                                // Only leaves Main; routes inside the login graph are not touched
                                // when the session is not authorized.
                                navController.currentBackStackEntry?.destination?.route?.let {
                                    if (it == Routes.Main.route) {
                                        navController.navigate(Routes.Login.route) {
                                            launchSingleTop = true
                                            popUpToStartInclusive()
                                        }
                                    }
                                }
                            }
                        })

                        // Null until the first back stack entry exists, which counts as not Main.
                        val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(
                            initial = null
                        ).value

                        if (backStackEntry?.destination?.route != Routes.Main.route) {
                            // Notifications show on every route except Main, including before the
                            // first entry appears.
                            NotificationDisplay(notificationChannel)
                        }

                        // Composed on every route, after the notification display.
                        BiometricPrompt()

                        // Given the same nav controller as the NavHost above.
                        DebugWidget(navController)
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled as a back press and always reports it was handled.
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call made in onCreate's coroutine.
        lifecycle.removeObserver(transportLifecycleObserver)
    }
}
