/*
 * Hosts the trading screen as Compose content inside a fragment. Before drawing, it reads the
 * theme from settings and takes the first value of three config flags. Once all three are known,
 * it gets a Koin view model keyed by symbol and renders TradingWidget with that view model's
 * store. Store labels are turned into calls to the constructor callbacks, each preceded by leaving
 * trading mode on RootActivity and forcing portrait orientation. Trading mode is entered while the
 * content is composed and exited when it is disposed.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.aurora.mobile.decimal.Decimal as Amount
import app.ui.AppThemeBase
import app.ui.ChartTheme
import app.ui.TradingViewModel
import app.ui.resolveDarkTheme
import app.ui.isSystemDarkTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The navigation callbacks are passed in rather than resolved here. When symbol is null, the
 * symbol is read from the fragment arguments instead.
 */
@AndroidEntryPoint
class TradingFragment(
    private val closeScreen: () -> Unit,
    private val openTradingScreen: (String, Boolean, Amount, NewOrderType, NewOrderDurationType) -> Unit,
    private val openInstrumentInfo: (symbol: String, name: String) -> Unit,
    private val symbol: String? = null,
) :
    Hilt_TradingFragment() {

    /**
     * Injected by Hilt and read only inside the composition, so it must be set before onCreateView
     * runs.
     */
    @Inject
    lateinit var appConfig: AppConfigRepo

    @Inject
    lateinit var settingsRepo: SettingsRepo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // koinViewModel below resolves its ViewModelStore through this local, so the view
                // model is stored in this fragment's store.
                CompositionLocalProvider(LocalViewModelStoreOwner provides this@TradingFragment) {
                    // Until the settings flow emits, the theme is treated as SYSTEM.
                    val theme by settingsRepo.appTheme.get().collectAsState(AppTheme.SYSTEM)

                    val context = requireContext()
                    val isDarkTheme = theme.resolveDarkTheme(context.isSystemDarkTheme)

                    // Null means "not loaded yet", which is kept apart from an explicit false.
                    var isTradingViewChartsEnabled by remember { mutableStateOf<Boolean?>(null) }
                    var isDxChartsEnabled by remember { mutableStateOf<Boolean?>(null) }
                    var isInstrumentInfoEnabled by remember { mutableStateOf<Boolean?>(null) }
                    val scope = rememberCoroutineScope()
                    // The effect runs once while this content stays composed. Each flag takes only
                    // its first emission, so later config changes are not picked up. The three
                    // loads are launched separately so none waits on another.
                    LaunchedEffect(Unit) {
                        scope.launch {
                            isTradingViewChartsEnabled = appConfig.tradingViewChartsEnabled.get().first()
                        }
                        scope.launch {
                            isDxChartsEnabled = appConfig.dxChartsEnabled.get().first()
                        }
                        scope.launch {
                            isInstrumentInfoEnabled = appConfig.instrumentInfoEnabled.get().first()
                        }
                    }

                    // Nothing is shown until all config flags have been loaded
                    val tradingViewChartsEnabled = isTradingViewChartsEnabled ?: return@CompositionLocalProvider
                    val dxchartsEnabled = isDxChartsEnabled ?: return@CompositionLocalProvider
                    val instrInfoEnabled = isInstrumentInfoEnabled ?: return@CompositionLocalProvider

                    // The constructor symbol takes priority. The argument route is used only as a
                    // fallback, and requireArguments throws if the fragment has no arguments.
                    val symbol = symbol ?: Routes.SymbolDetailsRoutes.TradingScreenCompose.getSymbol(requireArguments())

                    // The lambda is rebuilt only when one of these keys changes. koinViewModel
                    // evaluates it only when it has to create a new instance.
                    val tradingParams = remember(
                        symbol,
                        tradingViewChartsEnabled,
                        dxchartsEnabled,
                        instrInfoEnabled
                    ) {
                        {
                            parametersOf(
                                symbol,
                                tradingViewChartsEnabled,
                                dxchartsEnabled,
                                instrInfoEnabled
                            )
                        }
                    }
                    // The key includes the symbol, for example "TradingViewModel_X" for symbol X,
                    // so each symbol gets its own instance. Because the flags are not part of the
                    // key, a cached instance is returned unchanged even if the flags differ.
                    val viewModel: TradingViewModel =
                        koinViewModel(
                            key = TradingViewModel::class.java.simpleName + "_$symbol",
                            parameters = tradingParams
                        )

                    AppThemeBase(darkTheme = isDarkTheme) {
                        ChartTheme(isDarkTheme = isDarkTheme) {
                            TradingWidget(
                                viewModel.store,
                            )

                            // Label collection lasts as long as this composition, and the
                            // coroutine is cancelled when it leaves.
                            LaunchedEffect(null) {
                                viewModel.store.labels.collect {
                                    when (it) {
                                        // Every branch restores normal mode and portrait before
                                        // calling its callback, so the next screen does not open
                                        // in trading mode. The cast throws if the fragment is
                                        // hosted by any other activity.
                                        TradingStore.Label.Close -> {
                                            (activity as RootActivity).exitTradingMode()
                                            (activity as RootActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                            closeScreen.invoke()
                                        }
                                        is TradingStore.Label.OpenInstrumentInfo -> {
                                            (activity as RootActivity).exitTradingMode()
                                            (activity as RootActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                            openInstrumentInfo(it.symbol, it.name)
                                        }
                                        is TradingStore.Label.OpenTrading -> {
                                            (activity as RootActivity).exitTradingMode()
                                            (activity as RootActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                            openTradingScreen(it.symbol, it.isBuy, it.price, it.orderType, it.orderDurationType)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The dispose handler exits trading mode even when the screen is left without
                    // a label. After a label branch this means exitTradingMode can run twice.
                    DisposableEffect(Unit) {
                        (activity as RootActivity).enterTradingMode()
                        onDispose { (activity as RootActivity).exitTradingMode() }
                    }

                }
            }
        }
}
