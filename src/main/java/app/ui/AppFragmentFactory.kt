/*
 * Builds the app's fragments and flow coordinators with constructor arguments, which the default
 * FragmentFactory cannot supply. instantiate matches the requested class name and gives each
 * screen its dependencies and its callbacks. The dependencies are the shared lazy portfolio and
 * watchlist scopes, the Hilt entry point and the statistics source. The callbacks close a screen
 * or open another route. Every callback calls the navController lambda again when it runs and does
 * nothing if that returns null. The class delegates client, context, watchlist and
 * selected-account access to the objects passed in, and uses their members directly.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import com.fenvetro.dxmarket.client.DXMarketApplication as MarketApplication
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioScope
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.dxmarket.client.net.HasClientModel
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.HasWatchlistModelObservables
import com.fenvetro.dxmarket.client.ui.DxFragmentFactoryEntryPoint
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.HasWatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import com.fenvetro.aurora.mobile.decimal.Decimal
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingCoordinator
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsScope
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.CreateWatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.CreateWatchlistFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowScope
import com.fenvetro.dxmarket.client.ui.order.editor.CreateOrderFragment
import com.fenvetro.dxmarket.client.transport.statistics.PipestoneStatisticsObservablesImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidgetExchangeImpl
import dagger.hilt.EntryPoints
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsEntryPoint

/**
 * component is read while the object is being built, so construction needs a context whose
 * application answers Hilt entry points. navController is a function that each navigation calls,
 * so later controller changes are seen. A null result skips that navigation.
 */
class AppFragmentFactory(
    private val hasContext: ContextOwner,
    private val hasClientModel: HasClientModel,
    private val hasSelectedAccountModel: HasSelectedAccountModel,
    private val hasWatchlistModel: HasWatchlistModel,
    private val hasWatchlistModelObservables: HasWatchlistModelObservables,
    private val hasWatchlistModelActions: HasWatchlistModelActions,
    private val settingsRepo: SettingsRepo,
    private val navController: () -> NavController?
): FragmentFactory(),
    HasClientModel by hasClientModel,
    ContextOwner by hasContext,
    HasWatchlistModel by hasWatchlistModel,
    HasSelectedAccountModel by hasSelectedAccountModel {

    // Dependencies needed by the created fragments, taken from the application's entry point.
    private val component: DxFragmentFactoryEntryPoint =
        EntryPoints.get(ctx.applicationContext, DxFragmentFactoryEntryPoint::class.java)

    /**
     * The position and order data behind the details flows, read through this factory's client;
     * built on first use and shared by every details flow it creates.
     */
    private val portfolioScope: PortfolioScope by lazy {
        PortfolioScope(
            PortfolioScope.InitialData(
                hasClientModel,
                hasSelectedAccountModel,
                hasContext,
                component.userPreferences(),
                component.api()
            )
        )
    }

    /**
     * The watchlist models, search and preferences the watchlist screens share.
     */
    private val watchlistScope: WatchlistFlowScope by lazy {
        WatchlistFlowScope(
            WatchlistFlowScope.InitialData(
                hasClientModel,
                hasSelectedAccountModel,
                hasWatchlistModel,
                hasWatchlistModelObservables,
                hasWatchlistModelActions,
                component.currUser(),
                hasContext
            )
        )
    }

    /**
     * The fragment manager calls this with a fully qualified class name, both on first navigation
     * and when it restores fragments. Each listed name gets a new instance wired to its
     * dependencies and callbacks. Matching is by exact name, so a subclass of a listed class falls
     * through to super.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // addInstrumentExchange comes from the shared watchlistScope, so this screen works on
            // the same watchlist state as the watchlist screens. Closing pops one entry.
            AddInstrumentFragment::class.java.name -> {
                AddInstrumentFragment(
                    exchange = watchlistScope.addInstrumentExchange,
                    onClose = { navigateUp() }
                )
            }
            AllWatchlistsCoordinator::class.java.name -> {
                // A new AllWatchlistsFlowScope is built for each instance on top of the shared
                // watchlistScope. Its edit-mode callback sends Create to the create-watchlist
                // route and Edit to the edit route, each with the chosen WatchlistScreenData. Any
                // other mode is ignored.
                val context = AllWatchlistsFlowScope(
                    AllWatchlistsFlowScope.InitialData(
                        ctx,
                        hasWatchlistModelActions,
                        hasWatchlistModelObservables,
                        watchlistScope,
                        { mode ->
                            when (mode) {
                                is EditMode.Create -> createWatchlist(mode.watchlist)
                                is EditMode.Edit -> editWatchlist(mode.watchlist)
                                else -> Unit
                            }
                        }
                    )
                )

                AllWatchlistsCoordinator(
                    scope = context,
                    closeScreenCallback = {
                        navigateUpFromAllWatchlists()
                    }
                )
            }
            CreateCashOrderFragment::class.java.name -> {
                CreateCashOrderFragment(
                    onClose = {
                        navigateUpFromCreateCashOrder()
                    }
                )
            }
            CreateOrderFragment::class.java.name -> {
                CreateOrderFragment(
                     application = this.ctx as MarketApplication
                ).apply {
                    // closeAction and notifier are set through apply before instantiate returns,
                    // so both are in place before the fragment manager attaches the fragment.
                    closeAction = {
                        navigateUpFromCreateOrder()
                    }
                    // The notification sender comes from a second entry point, looked up again on
                    // every instantiation rather than taken from component.
                    notifier = EntryPoints.get(ctx.applicationContext, QuoteDetailsEntryPoint::class.java).notificationSender()
                }
            }
            CreateWatchlistFlowCoordinator::class.java.name -> {
                // Uses the shared watchlistScope. No watchlist data is passed to the constructor,
                // and closing pops one entry.
                CreateWatchlistFlowCoordinator(
                    initial = CreateWatchlistFlowScope.InitialData(
                        hasContext,
                        hasWatchlistModel,
                        watchlistScope,
                        hasWatchlistModelActions
                    ),
                    onClose = {
                        navigateUpFromCreateWatchlist()
                    }
                )
            }
            EditWatchlistFlowCoordinator::class.java.name -> {
                EditWatchlistFlowCoordinator(
                    initial = EditWatchlistFlowScope.InitialData(
                        hasWatchlistModel,
                        watchlistScope,
                        hasWatchlistModelActions
                    ),
                    closeScreenCallback = {
                        navigateUpFromEditWatchlist()
                    }
                )
            }
            WatchlistFlowCoordinator::class.java.name -> {
                // Each screen action becomes a navigation: symbol details by url, add instrument,
                // the account route, all watchlists, and the edit route for a given watchlist. The
                // create action drops its extras and opens an empty create route.
                WatchlistFlowCoordinator(
                    scope = watchlistScope,
                    openSymbolDetails = { url ->
                        openSymbolRoute(url)
                    },
                    openAddInstrument = {
                        openAddInstrument()
                    },
                    openAccountDetails = {
                        openMainRoute()
                    },
                    openAllWatchlists = {
                        showAllWatchlists()
                    },
                    openEditWatchlist = { watchlist ->
                        editWatchlist(watchlist)
                    },
                    openCreateWatchlist = { extras ->
                        openRouteWithExtras(extras)
                    }
                )
            }
            TradingScreenFlowCoordinator::class.java.name -> {
                // Order requests from this screen go to openOrderEntry, which turns them into an
                // OrderCreateRoute.
                TradingScreenFlowCoordinator(
                    initialData = TradingScreenFlowScope.InitialData(
                        hasClientModel,
                        hasContext,
                        hasSelectedAccountModel,
                        settingsRepo
                    ),
                    closeScreenCallback = {
                        navigateUpFromTradingScreen()
                    },
                    onCreateOrder = {
                            symbol, isBuy, amount, newOrderType, newOrderDurationType ->
                        openOrderEntry(
                            symbol,
                            isBuy,
                            amount,
                            newOrderType,
                            newOrderDurationType
                        )
                    }
                )
            }
            // The instrument info route's widgets, on the statistics of the symbol it shows.
            InstrumentDetailsWidget::class.java.name -> instrumentInfoSymbol().let { symbol ->
                InstrumentDetailsWidget(
                    InstrumentDetailsExchangeImpl(statistics.statisticsStateObservable(symbol), selectedAccountModel, symbol)
                )
            }
            // The symbol is read once when the widget is built, and the exchange uses that
            // symbol's statistics observable. statistics is lazy, so the first instrument info
            // widget to be built creates it.
            TradingHoursWidget::class.java.name -> instrumentInfoSymbol().let { symbol ->
                TradingHoursWidget(TradingHoursWidgetExchangeImpl(statistics.statisticsStateObservable(symbol), symbol, ctx))
            }
            // This widget and ExDividendsWidget receive the symbol and the whole statistics object
            // instead of a single observable.
            FinancingWidget::class.java.name -> FinancingWidget(FinancingWidgetExchangeImpl(instrumentInfoSymbol(), statistics))
            ExDividendsWidget::class.java.name -> ExDividendsWidget(ExDividendsExchangeImpl(instrumentInfoSymbol(), statistics))
            TradingCoordinator::class.java.name -> {
                // Order requests go to openOrderEntryFromTrading. Instrument info opens the
                // InstrumentInfoWidget route with symbol and name. Back pops one entry.
                TradingCoordinator(
                    onBackPressed = {
                        navigateUpFromTradingCoordinator()
                    },
                    onCreateOrder = {
                            symbol, isBuy, amount, newOrderType, newOrderDurationType ->
                        openOrderEntryFromTrading(
                            symbol,
                            isBuy,
                            amount,
                            newOrderType,
                            newOrderDurationType
                        )
                    },
                    openInstrumentInfo = {
                            symbol, name ->
                        openInstrumentDetails(
                            symbol,
                            name
                        )
                    }
                )
            }
            PositionDetailsFlowCoordinatorImpl::class.java.name -> {
                // portfolioScope fills two slots of InitialData, and the net position and order
                // details branches below do the same.
                PositionDetailsFlowCoordinatorImpl(
                    initialData = PositionDetailsFlowScope.InitialData(
                        portfolioScope,
                        hasContext,
                        portfolioScope
                    ),
                    closeFlow = {
                        navigateUpFromPositionDetails()
                    }
                )
            }
            NetPositionDetailsFlowCoordinator::class.java.name -> {
                NetPositionDetailsFlowCoordinator(
                    initialData = NetPositionDetailsScope.InitialData(
                        portfolioScope,
                        hasContext,
                        portfolioScope
                    ),
                    closeNetPositionFlow = {
                        navigateUpFromNetPositionDetails()
                    }
                )
            }
            OrderDetailsFlowCoordinatorImpl::class.java.name -> {
                OrderDetailsFlowCoordinatorImpl(
                    initialData = OrderDetailsFlowScope.InitialData(
                        portfolioScope,
                        hasContext,
                        portfolioScope
                    ),
                    closeOrderDetailsFlow = {
                        navigateUpFromOrderDetails()
                    }
                )
            }
            else -> {
                // Any other name is created by reflection through its no-argument constructor. A
                // class without one makes super throw.
                super.instantiate(classLoader, className)
            }
        }
    }

    /**
     * Unlike position and net position details, closing order details always pops one entry, even
     * when the current destination is the portfolio route.
     */
    private fun navigateUpFromOrderDetails() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromPositionDetails() {
        // Pops only when the current destination is not the portfolio route. If the current route
        // equals Routes.Main.Portfolio.route, nothing happens. For any other route, one entry is
        // popped. With no current destination the route is null, the check is false, and it pops.
        navController.invoke()?.let {
            if (!it.isPortfolioDestination()) { it.navigateUp() }
        }
    }

    /**
     * Follows the same rule as navigateUpFromPositionDetails.
     */
    private fun navigateUpFromNetPositionDetails() {
        navController.invoke()?.let {
            if (!it.isPortfolioDestination()) { it.navigateUp() }
        }
    }

    /**
     * Compares route strings, and a null current destination gives false.
     */
    private fun NavController.isPortfolioDestination(): Boolean {
        return this.currentDestination?.route == Routes.Main.Portfolio.route
    }

    /**
     * Used by AddInstrumentFragment's close. Like the navigateUpFrom helpers, it ignores the
     * Boolean that navigateUp returns, so a failed pop goes unnoticed.
     */
    private fun navigateUp() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromAllWatchlists() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromCreateCashOrder() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromCreateOrder() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromCreateWatchlist() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromEditWatchlist() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromTradingCoordinator() {
        navController.invoke()?.navigateUp()
    }

    private fun navigateUpFromTradingScreen() {
        navController.invoke()?.navigateUp()
    }

    /**
     * Built from client on the first read by an instrument info widget and reused afterwards, so
     * all of those widgets observe through one statistics object.
     */
    private val statistics by lazy { PipestoneStatisticsObservablesImpl(client) }

    /** The symbol of the instrument info route, whose entry is the current one while it builds its widgets. */
    private fun instrumentInfoSymbol(): String =
        Routes.SymbolDetailsRoutes.InstrumentInfoWidget.getSymbol(navController.invoke()?.currentBackStackEntry?.arguments)

    /**
     * The route carries both symbol and name. instrumentInfoSymbol later reads the symbol back
     * from this entry's arguments while the widgets are built.
     */
    private fun openInstrumentDetails(symbol: String, name: String) {
        navController.invoke()?.navigate(
            Routes.SymbolDetailsRoutes.InstrumentInfoWidget.buildRoute(
                symbol,
                name
            ).route
        )
    }

    private fun openOrderEntryFromTrading(
        symbol: String,
        isBuy: Boolean,
        amount: Decimal,
        newOrderType: NewOrderType,
        newOrderDurationType: NewOrderDurationType
    ) {
        // Builds the same route as openOrderEntry. The amount goes as Decimal.toString(), the
        // order type goes through routeOrderType, and the duration goes as its name.
        navController.invoke()?.navigate(
            OrderCreateRoute(
                symbol,
                isBuy,
                amount.toString(),
                routeOrderType(newOrderType),
                newOrderDurationType.name
            ).route
        )
    }

    /**
     * Passes the chosen watchlist's name, type, active flag and id as route arguments.
     */
    private fun createWatchlist(watchlist: WatchlistScreenData) {
        navController.invoke()?.navigate(
            route = Routes.Main.Watchlists.CreateWatchlist.buildRoute(
                watchlist.name,
                watchlist.type,
                watchlist.isActive,
                watchlist.id
            ).route
        )
    }

    /**
     * Takes the same four arguments as createWatchlist, but on the edit route.
     */
    private fun editWatchlist(watchlist: WatchlistScreenData) {
        navController.invoke()?.navigate(
            route = Routes.Main.Watchlists.EditWatchlist.buildRoute(
                watchlist.name,
                watchlist.type,
                watchlist.isActive,
                watchlist.id
            ).route
        )
    }

    private fun showAllWatchlists() {
        navController.invoke()?.navigate(
            route = Routes.Main.Watchlists.toAllWatchlists().route
        )
    }

    /**
     * The extras are not forwarded. The create screen opens for a new watchlist: no name or type,
     * inactive, id 0.
     */
    private fun openRouteWithExtras(extras: FragmentNavigator.Extras?) {
        navController.invoke()?.navigate(
            route = Routes.Main.Watchlists.CreateWatchlist.buildRoute("", "", false, 0).route
        )
    }

    /**
     * The watchlist's account-details action lands here and opens the main account route.
     */
    private fun openMainRoute() {
        navController.invoke()?.navigate(
            route = Routes.Main.Account.route
        )
    }

    private fun openAddInstrument() {
        navController.invoke()?.navigate(
            route = Routes.Main.Watchlists.toAddInstrument().route
        )
    }

    /**
     * url is handed to SymbolDetailsRoutes.buildRoute unchanged.
     */
    private fun openSymbolRoute(url: String) {
        navController.invoke()?.navigate(
            route = Routes.SymbolDetailsRoutes.buildRoute(url).route
        )
    }

    private fun openOrderEntry(
        symbol: String,
        isBuy: Boolean,
        amount: Decimal,
        newOrderType: NewOrderType,
        newOrderDurationType: NewOrderDurationType
    ) {
        // symbol and isBuy pass straight through. amount becomes text with toString(), and the
        // order type is mapped to its route form.
        navController.invoke()?.navigate(
            OrderCreateRoute(
                symbol,
                isBuy,
                amount.toString(),
                routeOrderType(newOrderType),
                newOrderDurationType.name
            ).route
        )
    }

    /**
     * This when is an expression with no else, so it must cover every NewOrderType, and a new
     * order type will not compile until it is mapped here. For example, NewOrderType.Stop becomes
     * Routes.OrderEntry.OrderType.Stop.
     */
    private fun routeOrderType(type: NewOrderType): Routes.OrderEntry.OrderType = when (type) {
        NewOrderType.Market -> Routes.OrderEntry.OrderType.Market
        NewOrderType.Limit -> Routes.OrderEntry.OrderType.Limit
        NewOrderType.Stop -> Routes.OrderEntry.OrderType.Stop
    }
}
