/*
 * Hosts the quote details flow for one instrument: it builds a shared scope lazily from the
 * fragment arguments and supplies every child screen through its own fragment factory. Each child,
 * nested flow coordinator and dialog gets its exchanges, models or data holders from that one
 * scope instance, so state written by one screen is seen by the others. Navigation requests from
 * the children come back through the coordinator methods, which turn them into navigation actions
 * on the flow's graph. Work outside the flow is passed to two constructor callbacks: one closes
 * the flow and one starts an order. While the flow is started, a placeholder fragment is shown or
 * removed as the scope's model signals an indication.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.fenvetro.aurora.mobile.decimal.Decimal as Amount
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import app.ui.HiltFragment
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationEvent
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import androidx.navigation.NavGraph
import com.fenvetro.dxmarket.library.R.xml as NavIds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenvetro.dxmarket.library.QuoteDetailsFlowDirections
import app.ui.ContentFragment
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsScope
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesChartComponent
import com.fenvetro.dxmarket.client.ui.autorized.studies.StudyListFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartFragment
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartTypeSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders.NetOrdersWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions.NetPositionsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netpl.NetPLWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import javax.inject.Inject

/**
 * Both callbacks belong to the owner of this flow: closeQuoteDetailsFlow is invoked by close() and
 * by back from the start destination, and onCreateOrder is invoked only by openTrade(symbol,
 * isBuy).
 */
class QuoteDetailsFlowCoordinatorImpl(
    initialData: QuoteDetailsFlowScope.InitialData,
    private val closeQuoteDetailsFlow: () -> Unit,
    private val onCreateOrder: (
        instrumentSymbol: String,
        isBuy: Boolean,
        quantity: Amount,
        orderType: NewOrderType,
        durationType: NewOrderDurationType
    ) -> Unit
): HiltFragment(), QuoteDetailsCoordinator {

    /**
     * Read only when the scope is created, so it must be set before quoteDetailsScope.value is
     * first read.
     */
    @Inject
    lateinit var apiFactory: ApiFactory

    /**
     * Built on the first read of value, not at construction, because createScope needs
     * requireArguments(), resources and apiFactory, which are not ready while the constructor
     * runs. The first read can happen in the fragment factory, in onStart or in
     * applyOrderEditorParams, and every later read returns the same scope.
     */
    private val quoteDetailsScope = lazy { createScope(initialData) }

    /**
     * Lazy so that the handler, which captures navController, is created only when
     * backButtonCallback is first read.
     */
    private val backPressedCallback = lazy { createBackCallback() }

    /**
     * Lets child fragments take constructor arguments. Classes it does not list fall through to
     * the default factory, which needs a no-argument constructor.
     */
    private val fragmentFactory: FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                QuoteDetailsFragment::class.java.name -> QuoteDetailsFragment(quoteDetailsScope.value.quoteDetailsExchange)
                // The chart gets the scope's notification sender in addition to its exchange; the
                // order editor below gets the same sender.
                ChartFragment::class.java.name -> ChartFragment(quoteDetailsScope.value.chartExchange).apply { notifier = quoteDetailsScope.value.notificationSender }
                NetPLWidget::class.java.name -> NetPLWidget(quoteDetailsScope.value.positionsHeaderExchange)
                NetPositionsWidget::class.java.name -> NetPositionsWidget(quoteDetailsScope.value.netPositionWidgetExchange)
                NetOrdersWidget::class.java.name -> NetOrdersWidget(quoteDetailsScope.value.netOrdersWidgetExchange)
                InstrumentDetailsWidget::class.java.name -> InstrumentDetailsWidget(quoteDetailsScope.value.instrumentDetailsExchange)
                FinancingWidget::class.java.name -> FinancingWidget(quoteDetailsScope.value.financingWidgetExchange)
                ExDividendsWidget::class.java.name -> ExDividendsWidget(quoteDetailsScope.value.exDividendsExchange)
                TradingHoursWidget::class.java.name -> TradingHoursWidget(quoteDetailsScope.value.tradingHoursExchange)
                // The study list receives the scope twice, once for each of the first two
                // InitialData slots, together with the chart data holder, so the studies work on
                // the same chart data as ChartFragment.
                StudyListFlowCoordinator::class.java.name -> StudyListFlowCoordinator(
                    StudiesChartComponent.InitialData(
                        quoteDetailsScope.value,
                        quoteDetailsScope.value,
                        quoteDetailsScope.value.chartDataHolder,
                    )
                )
                ChartTypeSelectorDialog::class.java.name -> ChartTypeSelectorDialog(quoteDetailsScope.value.candleTypeModel)
                ChartPeriodSelectorDialog::class.java.name -> ChartPeriodSelectorDialog(quoteDetailsScope.value.chartPeriodModel)
                // Emits a single ShowDefaultIndication event and does not depend on the scope.
                DefaultIndicationFragment::class.java.name -> DefaultIndicationFragment(Observable.just(IndicationEvent.ShowDefaultIndication))
                // The scope's create function is called each time this dialog is instantiated,
                // including when it is recreated.
                PositionCloseConfirmationDialog::class.java.name -> PositionCloseConfirmationDialog(quoteDetailsScope.value.createPositionCloseConfirmationExchange())
                // Listed so that showPlaceholderFragment can add this class through the factory.
                ContentFragment::class.java.name -> ContentFragment()

                // The scope fills all three InitialData slots. The close lambda only steps back in
                // this flow's graph, so leaving the nested flow returns to the previous quote
                // details destination.
                NetPositionDetailsFlowCoordinator::class.java.name -> NetPositionDetailsFlowCoordinator(
                    NetPositionDetailsScope.InitialData(
                        quoteDetailsScope.value,
                        quoteDetailsScope.value,
                        quoteDetailsScope.value
                    ),
                    { navController.navigateUp() }
                )

                PositionDetailsFlowCoordinatorImpl::class.java.name -> PositionDetailsFlowCoordinatorImpl(
                    PositionDetailsFlowScope.InitialData(
                        quoteDetailsScope.value,
                        quoteDetailsScope.value,
                        quoteDetailsScope.value,
                    ),
                    { navController.navigateUp() }
                )

                OrderDetailsFlowCoordinatorImpl::class.java.name -> OrderDetailsFlowCoordinatorImpl(
                    OrderDetailsFlowScope.InitialData(
                        quoteDetailsScope.value,
                        quoteDetailsScope.value,
                        quoteDetailsScope.value,
                    ),
                    { navController.navigateUp() }
                )

                OrderCancelConfirmationDialog::class.java.name -> OrderCancelConfirmationDialog(
                    quoteDetailsScope.value.orderCancelConfirmationExchange
                )
                // The editor reads orderEditorDataHolder, so the fields set by applyOrderEditorParams
                // are only seen if they are filled in before navigation creates this fragment.
                OrderEditorFragment::class.java.name -> OrderEditorFragment(
                    orderEditorDataHolder = quoteDetailsScope.value.orderEditorDataHolder,
                    accountModelDataHolder = quoteDetailsScope.value.accountModelDataHolder
                ).apply {
                    // closeAction navigates up within this flow and does not close the flow.
                    notifier = quoteDetailsScope.value.notificationSender
                    closeAction = { navController.navigateUp() }
                }
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    /**
     * Writes into the shared order editor data holder, and openTrade calls it before navigating.
     * Any action other than closing or modifying a position leaves the preferred order type as it
     * was.
     */
    fun applyOrderEditorParams(params: OrderEditorParams) {
        quoteDetailsScope.value.orderEditorDataHolder.model = params.model
        quoteDetailsScope.value.orderEditorDataHolder.action = params.action
        quoteDetailsScope.value.orderEditorDataHolder.orderConfigStrategyFactory = params.orderConfigStrategyFactory
        // For example, CLOSE_POSITION stores a new OrderEntryTypeTO with type POSITION_CLOSE, and
        // MODIFY_POSITION stores one with type POSITION.
        when (params.action) {
            OrderEditorActionEnum.CLOSE_POSITION ->
                quoteDetailsScope.value.orderEditorDataHolder.preferredOrderTypeTO = OrderEntryTypeTO().apply { type = OrderEntryTypeEnum.POSITION_CLOSE }
            OrderEditorActionEnum.MODIFY_POSITION ->
                quoteDetailsScope.value.orderEditorDataHolder.preferredOrderTypeTO = OrderEntryTypeTO().apply { type = OrderEntryTypeEnum.POSITION }
            else -> {}
        }
    }

    /**
     * The symbol comes from the arguments this fragment was navigated with; requireArguments()
     * throws if it was created without them.
     */
    private fun createScope(initialData: QuoteDetailsFlowScope.InitialData): QuoteDetailsFlowScope =
        QuoteDetailsFlowScope(
            initialData = initialData,
            instrumentSymbol = QuoteDetailsFlowCoordinatorImplArgs.fromBundle(requireArguments()).symbol,
            quoteDetailsCoordinator = this,
            resources = resources,
            apiFactory = apiFactory
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory has to be set before super.onCreate, because that call can recreate saved
        // child fragments, and those with constructor arguments could not be built by the default
        // factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        // Subscribes again on every start, because disposeOnStop ends the subscription when the
        // view lifecycle stops. viewLifecycleOwner requires the view to exist at this point.
        super.onStart()

        // Toggles the placeholder while a one-click order is being issued
        quoteDetailsScope.value.model
            .indication
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An emitted true adds the placeholder and a false removes it, so true, false
                // leaves no placeholder.
                if (it) {
                    showPlaceholderFragment()
                } else {
                    removePlaceholderFragment()
                }
            }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    private fun showPlaceholderFragment() {
        // Uses the container id of the primary navigation fragment, so the placeholder is laid
        // over the current navigation content. Without a primary navigation fragment nothing is
        // shown.
        val parentId = childFragmentManager.primaryNavigationFragment?.id ?: return
        // Adding by class goes through fragmentFactory, which returns a plain ContentFragment().
        childFragmentManager.beginTransaction()
            .add(parentId, ContentFragment::class.java, null).commit()
    }

    private fun removePlaceholderFragment() {
        // Removes only the first ContentFragment found, and does nothing when none is present.
        val fragment = childFragmentManager.fragments.filterIsInstance<ContentFragment>().firstOrNull() ?: return
        childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Returns the Lazy itself, so the handler is built only when the caller reads it.
     */
    override val backButtonCallback get() = backPressedCallback

    /**
     * The flow's graph, rooted at quoteDetailsRoot.
     */
    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(NavIds.quote_details_flow)

    // Back from the flow's start destination closes the whole flow
    private fun createBackCallback(): OnBackPressedCallback =
        createBackPressHandler {
            // A null current destination does not match the id, so that case also takes the
            // navigateUp branch.
            if (navController.currentDestination?.id == IdResources.quoteDetailsDestination) {
                closeQuoteDetailsFlow.invoke()
            } else {
                navController.navigateUp()
            }
        }

    /**
     * Each open method navigates through a generated action of the flow graph; the arguments
     * passed here become the destination's arguments.
     */
    override fun openOrderDetails(orderId: String, orderGroupId: String, instrumentSymbol: String) =
        navController.navigate(QuoteDetailsFlowDirections.openOrderDetails(orderId, orderGroupId, instrumentSymbol))

    override fun openCloseOrderConfirmation() =
        navController.navigate(QuoteDetailsFlowDirections.openCloseOrderConfirmation())

    override fun openNetPositionDetails(accountId: Int, code: String, instrumentSymbol: String) =
        navController.navigate(QuoteDetailsFlowDirections.openNetPositionDetails(accountId, code, instrumentSymbol))
    /**
     * The order matters: the data holder must be filled before navigate creates
     * OrderEditorFragment, which reads it.
     */
    override fun openTrade(params: OrderEditorParams) {
        applyOrderEditorParams(params)
        navController.navigate(QuoteDetailsFlowDirections.openOrderEditor())
    }
    override fun openPositionDetails(accountId: Int, code: String, instrumentSymbol: String) =
        navController.navigate(QuoteDetailsFlowDirections.openPositionDetails(accountId, code, instrumentSymbol))
    /**
     * Does not navigate inside this flow. It hands the symbol and side to the owner with quantity
     * zero, a Market order type and GTC duration.
     */
    override fun openTrade(symbol: String, isBuy: Boolean) {
        onCreateOrder.invoke(symbol, isBuy, Amount.valueOf(0.0), NewOrderType.Market, NewOrderDurationType.GTC)
    }

    override fun openClosePositionConfirmation() =
        navController.navigate(QuoteDetailsFlowDirections.openClosePositionConfirmation())

    override fun openChartPeriodSelector() =
        navController.navigate(QuoteDetailsFlowDirections.openChartPeriodSelector())

    override fun openChartTypeSelector() =
        navController.navigate(QuoteDetailsFlowDirections.openChartTypeSelector())

    /**
     * The symbol is passed to the studies list destination, whose coordinator takes its chart data
     * from this flow's scope.
     */
    override fun openStudies(symbol: String) =
        navController.navigate(QuoteDetailsFlowDirections.openStudiesList(symbol))

    /**
     * Ends the whole flow the same way as back from its start destination.
     */
    override fun close() = closeQuoteDetailsFlow.invoke()

}
