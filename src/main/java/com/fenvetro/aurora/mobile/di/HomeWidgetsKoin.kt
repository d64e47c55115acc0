/*
 * Builds the home widgets' stores in Koin by wrapping the Hilt-side current account interactor and
 * the session ApiFactory's user, orders and positions pipes in small use-case classes. Each use
 * case maps the pipe's flow into the types the common stores expect. The shortcuts use case
 * filters the user's menu down to primary buttons and turns each into a titled link, which
 * ShortcutsStore then receives along with the link resolver. Every definition is a factory, and
 * currentAccount is called on each lookup, so nothing here holds a cached account or repo between
 * injections.
 */
package com.fenvetro.aurora.mobile.di

import app.GetAggregatedPositions
import app.Position
import app.ui.GetCurrentAccountUseCase
import app.ui.GetOpenOrderGroupsUseCase
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryStoreFactory
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryStoreFactory
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import app.ui.GetShortcutItemsUseCase
import app.ui.ResolveUrlParamsUseCase
import app.ui.ShortcutIntentData
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import com.fenvetro.aurora.mobile.common.data.links.LinksRepoImpl
import com.fenvetro.aurora.mobile.common.domain.links.ResolveUrlParamsUseCaseImpl
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStoreFactory
import com.fenvetro.aurora.mobile.model.AppUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the home widgets' stores (shortcuts, positions and orders summaries) are built from: the
 * current account as the Hilt side keeps it, the menu, positions and orders pipes of the
 * session's ApiFactory, and the app's analytics. Each store is new per injection; the screen that takes it starts it
 * and disposes it.
 */
fun homeWidgetsModule(currentAccount: () -> CurrentAccountInteractor): Module = module {
    // Returns Analytics.MANAGER on each lookup instead of constructing an analytics manager.
    factory<AnalyticsManager> { Analytics.MANAGER }
    // currentAccount is called per lookup, so the use case wraps whichever interactor the Hilt
    // side holds at that time.
    factory<GetCurrentAccountUseCase> { CurrentAccountUseCase(currentAccount()) }
    // A new OrdersRepo over the orders pipe of the ApiFactory resolved for this lookup.
    factory<GetOpenOrderGroupsUseCase> { OpenOrderGroupsUseCase(OrdersRepo(get<ApiFactory>().orders())) }
    // A new PositionsRepo over the positions pipe, separate from the one the chart module builds
    // for open positions.
    factory<GetAggregatedPositions> { AggregatedPositionsUseCase(PositionsRepo(get<ApiFactory>().positions())) }
    // All four dependencies are resolved by type from this and the other modules.
    factory { OrdersSummaryStoreFactory(get(), get(), get(), get()) }
    // create takes no parameters, so each injection is a fresh store with no per-screen input.
    factory<OrdersSummaryFeature> { get<OrdersSummaryStoreFactory>().create() }
    factory {
        // Four dependencies are resolved by type, plus a logger named after the factory.
        PositionsSummaryStoreFactory(get(), get(), get(), get(), LoggerFactory.create("PositionsSummaryStoreFactory"))
    }
    factory<PositionsSummaryFeature> { get<PositionsSummaryStoreFactory>().create() }
    // The shortcut use case and the link resolver each build their own repo over the user pipe;
    // the resolver is handed Dispatchers.IO.
    factory<GetShortcutItemsUseCase> { ShortcutItemsUseCase(UserRepo(get<ApiFactory>().user())) }
    factory<ResolveUrlParamsUseCase> { ResolveUrlParamsUseCaseImpl(LinksRepoImpl(get<ApiFactory>().user()), Dispatchers.IO) }
    factory { ShortcutsStoreFactory(get(), get(), get(), get()) }
    // The links of the shortcuts are asked for the theme the screen shows.
    factory<ShortcutsStore> { (isDarkTheme: Boolean) -> get<ShortcutsStoreFactory>().createStore(isDarkTheme) }
}

/**
 * The shortcuts are the menu's primary buttons: the app's own screens (news, trade history,
 * account statement) as app://content links, and the server's web links.
 */
private class ShortcutItemsUseCase(private val userRepo: UserRepo) : GetShortcutItemsUseCase {
    /**
     * Asks the menu for the given theme and keeps only the items whose display mode is
     * PRIMARY_BUTTON. Each app screen then gets a fixed title (news, history, account_statement)
     * and an IN_APP link, while web items keep their own name and URL. Dividers and titles map to
     * null and are dropped. For example, if News, Divider and ExternalUrl are all primary buttons,
     * the list yields two shortcuts.
     */
    override fun execute(isDarkTheme: Boolean): Flow<List<ShortcutIntentData>> =
        userRepo.menuItems(flowOf(isDarkTheme)).map { items ->
            items.filter { it.displayMode == MenuItem.DisplayMode.PRIMARY_BUTTON }.mapNotNull { item ->
                when (item) {
                    is MenuItem.News -> ShortcutIntentData("news", AppUrl("app://content/news", AppUrl.Type.IN_APP), item.icon)
                    is MenuItem.TradeHistory -> ShortcutIntentData("history", AppUrl("app://content/history/trades", AppUrl.Type.IN_APP), item.icon)
                    is MenuItem.AccountStatement ->
                        ShortcutIntentData("account_statement", AppUrl("app://content/account/statement", AppUrl.Type.IN_APP), item.icon)
                    is MenuItem.InternalUrl -> ShortcutIntentData(item.name, AppUrl(item.url, AppUrl.Type.INTERNAL_WEB), item.icon)
                    is MenuItem.ExternalUrl -> ShortcutIntentData(item.name, AppUrl(item.url, AppUrl.Type.EXTERNAL_WEB), item.icon)
                    is MenuItem.Divider, is MenuItem.Title -> null
                }
            }
        }
}

/**
 * Each account the interactor emits is mapped with toAccount, so stores see the platform, cash and
 * position kinds as Account's own enums, with the account code as its name.
 */
private class CurrentAccountUseCase(private val interactor: CurrentAccountInteractor) : GetCurrentAccountUseCase {
    override fun invoke(): Flow<Account> = interactor.get().map { it.toAccount() }
}

/**
 * Passes the repo's order-group flow through unchanged.
 */
private class OpenOrderGroupsUseCase(private val repo: OrdersRepo) : GetOpenOrderGroupsUseCase {
    override fun invoke(): Flow<List<OrderGroupData>> = repo.groups()
}

private class AggregatedPositionsUseCase(private val repo: PositionsRepo) : GetAggregatedPositions {
    /**
     * Each position's size becomes text at its default precision, and its floating P/L becomes a
     * Double; for example, a DecimalNumber of 12.50 becomes 12.5.
     */
    override fun invoke(): Flow<List<Position>> = repo.aggregatedPositions().map { positions ->
        // A P/L the server has not priced yet (NaN) stays NaN here rather than failing the list.
        positions.map { Position(it.code, it.symbol, it.name, it.size.formatDefaultPrecision(), (it.fpl as? DecimalNumber)?.bigDecimal?.toDouble() ?: Double.NaN) }
    }
}
