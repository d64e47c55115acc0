/*
 * Fragment coordinator for the trading screen flow that turns the flow model's state into
 * navigation between two children: a loading indication and the quote details for the symbol in
 * its arguments. The flow scope is created lazily from the initial data, the fragment arguments
 * and the resources, so it can only be used once the fragment is attached and has arguments. A
 * custom fragment factory builds the quote details child from that scope and forwards the close
 * and create-order callbacks to it. While the fragment is started, a subscription to the model's
 * state drives navigation on the main thread.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.dxmarket.client.extensions.dxDirection
import com.fenvetro.dxmarket.client.transport.positions.PipestonePositionsObservablesImpl
import com.fenvetro.aurora.mobile.decimal.Decimal as Amount
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.TwoChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.library.TradingScreenFlowDirections as TradingScreenDirections
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers

class TradingScreenFlowCoordinator(
    private val initialData: TradingScreenFlowScope.InitialData,
    private val closeScreenCallback: () -> Unit,
    private val onCreateOrder: (String, Boolean, Amount, NewOrderType, NewOrderDurationType) -> Unit
) : Hilt_TradingScreenFlowCoordinator() {

    /**
     * Must be assigned before the quote details child is instantiated, because the factory reads
     * it to build the positions observables; reading it while unset throws.
     */
    lateinit var apiFactory: ApiFactory

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.trading_screen_flow)
    override val backButtonCallback: Lazy<OnBackPressedCallback> = createDefaultBackHandler()

    /**
     * Lazy so that the scope and apiFactory are only touched when a fragment is first
     * instantiated, not during construction.
     */
    override val fragmentFactory: Lazy<TwoChildFF<QuoteDetailsFlowCoordinatorImpl, DefaultIndicationFragment>> = lazy {
        // Captured once, so that the exception for an unknown class name receives this
        // coordinator's class alongside the two allowed child classes.
        val cls: Class<*> = this@TradingScreenFlowCoordinator.javaClass
        object : TwoChildFF<QuoteDetailsFlowCoordinatorImpl, DefaultIndicationFragment>() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // Children are matched by fully qualified class name, and any name other than
                // these two is rejected with an exception.
                return if (className == QuoteDetailsFlowCoordinatorImpl::class.java.name) {
                    // The scope serves as the client, context, account and positions-actions
                    // provider at once. Each instantiation creates a new positions observables
                    // object from the scope's client and apiFactory.
                    QuoteDetailsFlowCoordinatorImpl(QuoteDetailsFlowScope.InitialData(
                        hasClient = scope,
                        hasContext = scope,
                        hasSelectedAccountModel = scope,
                        chartDataHolder = scope.chartDataHolder,
                        orderEditorDataHolder = scope.orderEditorDataHolder,
                        hasPositionsObservables = PipestonePositionsObservablesImpl(scope.client, apiFactory).createHas(),
                        hasPositionsActions = scope,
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
     * Lazy because createScope reads the arguments and resources, which are not available while
     * the fragment is being constructed.
     */
    private val scope: TradingScreenFlowScope by lazy {
        createScope(
            initialData,
            this
        )
    }

    /**
     * viewLifecycleOwner below is only available while the fragment has a view, so this relies on
     * onStart running after the view is created.
     */
    override fun onStart() {
        super.onStart()
        // Each screen state change is mapped to a navigation target: loading leads to the
        // indication fragment, the loaded details to the quote details for the symbol in the
        // arguments.
        val u = scope.model.state
            .map { symbolDetailsScreenState ->
                when (symbolDetailsScreenState) {
                    // The when is the value of the map lambda, so it must cover every State, and
                    // any new state needs its own direction here.
                    TradingScreenFlowModel.State.Loading -> TradingScreenDirections.showIndication().dxDirection()
                    TradingScreenFlowModel.State.QuoteDetails -> TradingScreenDirections.openQuoteDetails(
                        TradingScreenFlowCoordinatorArgs.fromBundle(
                            requireArguments()
                        ).symbol
                    ).dxDirection()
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
        // The subscription is disposed of on stop and recreated on the next start.
        u.disposeOnStop(
            viewLifecycleOwner.lifecycle
        )
    }

    companion object {
        private fun createScope(
            initialData: TradingScreenFlowScope.InitialData,
            coordinator: TradingScreenFlowCoordinator
        ): TradingScreenFlowScope {
            // requireArguments throws if the coordinator has no arguments. The symbol read here is
            // the same one the navigation in onStart reads.
            val symbol = TradingScreenFlowCoordinatorArgs.fromBundle(coordinator.requireArguments()).symbol
            // coordinator.resources requires the fragment to be attached, so the scope must first
            // be read after attachment.
            return TradingScreenFlowScope(
                initialData,
                symbol,
                coordinator.resources
            )
        }
    }
}
