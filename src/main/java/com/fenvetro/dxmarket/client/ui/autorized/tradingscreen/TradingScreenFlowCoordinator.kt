package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenStateHolder.ScreenState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import app.ui.ApiFactory
import app.ui.ClientApiProvider
import app.ui.Directions
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.TwoChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import app.ui.LifecycleDisposables
import app.ui.OrderCallback
import app.ui.TradingScreenDirections
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers

/**
 * Fragment flow for the trading screen that switches between the quote details flow and an
 * indication fragment according to the feed session state.
 */
class TradingScreenFlowCoordinator(
    initialData: TradingScreenComponent.InitialData,
    private val closeScreenCallback: () -> Unit,
    private val onCreateOrder: OrderCallback
) : TwoChildCoordinator<QuoteDetailsFlowCoordinatorImpl, DefaultIndicationFragment>() {

    /**
     * Must be assigned before the fragment factory builds QuoteDetailsFlowCoordinatorImpl,
     * otherwise reading it throws.
     */
    lateinit var apiFactory: ApiFactory

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.trading_screen_flow)
    override val backButtonCallback: Lazy<OnBackPressedCallback> = createDefaultBackHandler()

    /**
     * Lazy so that the component and apiFactory are only touched when a fragment is first
     * instantiated, not during construction.
     */
    override val fragmentFactory: Lazy<TwoChildFF<QuoteDetailsFlowCoordinatorImpl, DefaultIndicationFragment>> = lazy {
        val cls: Class<*> = this@TradingScreenFlowCoordinator.javaClass
        object : TwoChildFF<QuoteDetailsFlowCoordinatorImpl, DefaultIndicationFragment>() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // Only the two fragment classes this flow navigates to can be recreated; any other
                // class name throws, listing both allowed classes.
                return if (className == QuoteDetailsFlowCoordinatorImpl::class.java.name) {
                    QuoteDetailsFlowCoordinatorImpl(QuoteDetailsFlowScope.InitialData(
                        hasClient = component,
                        instrumentLoader = component,
                        chartRequester = component,
                        chartHeightModel = component.getChartController(),
                        chartScope = component.getChartSettings(),
                        tradingPageType = ClientApiProvider(
                            component.client,
                            apiFactory
                        ).provide(),
                        symbolDetailsData = component,
                        prefs = initialData.prefs
                    ), closeScreenCallback, onCreateOrder)
                } else if (className == DefaultIndicationFragment::class.java.name) {
                    this@TradingScreenFlowCoordinator.createDefaultIndication()
                } else throw IllegalFragmentInstantiateException(
                    className,
                    cls,
                    QuoteDetailsFlowCoordinatorImpl::class.java,
                    DefaultIndicationFragment::class.java
                )
            }
        }
    }

    /**
     * Built lazily because creating it reads the fragment arguments and resources, which are only
     * available once the fragment is attached.
     */
    private val component: TradingScreenComponent by lazy {
        createComponent(
            initialData,
            this
        )
    }

    override fun onStart() {
        super.onStart()
        // Each feed state change is mapped to a navigation target: available leads to the
        // indication fragment, unavailable to the quote details for the symbol in the arguments.
        val u = component.getFeedSession().state
            .map { symbolDetailsScreenState ->
                when (symbolDetailsScreenState) {
                    ScreenState.ScreenStateAvailable -> Directions.create(TradingScreenDirections.showIndication())
                    ScreenState.ScreenStateUnavailable -> Directions.of(
                        TradingScreenDirections.openQuoteDetails(
                            Routes.Trading.Screen.Arguments.symbol(
                                requireArguments()
                            )
                        )
                    )
                }
            }
            .observeOn(
                UiSchedulers.mainThread()
            )
            .subscribe { directions: DXDirections ->
                navigate(
                    directions
                )
            }
        // The subscription is tied to the view lifecycle so it is disposed of when the view is
        // destroyed and is not left running across restarts.
        LifecycleDisposables.bind(
            u,
            viewLifecycleOwner.lifecycle
        )
    }

    companion object {
        private fun createComponent(
            initialData: TradingScreenComponent.InitialData,
            coordinator: TradingScreenFlowCoordinator
        ): TradingScreenComponent {
            // Throws if the coordinator has no arguments, so it may only be called after the
            // arguments are set.
            val symbol = Routes.Trading.Screen.Arguments.symbol(coordinator.requireArguments())
            return TradingScreenComponent(
                initialData,
                symbol,
                coordinator.resources
            )
        }
    }
}
