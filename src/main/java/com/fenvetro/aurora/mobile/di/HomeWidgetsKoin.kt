package com.fenvetro.aurora.mobile.di

import app.GetAggregatedPositions
import app.Position
import app.ui.GetCurrentAccountUseCase
import app.ui.GetOpenOrderGroupsUseCase
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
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
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the home widgets' stores (positions and orders summaries) are built from: the current
 * account as the Hilt side keeps it, the positions and orders pipes of the session's ApiFactory,
 * and the app's analytics. Each store is new per injection; the screen that takes it starts it
 * and disposes it.
 */
fun homeWidgetsModule(currentAccount: () -> CurrentAccountInteractor): Module = module {
    factory<AnalyticsManager> { Analytics.MANAGER }
    factory<GetCurrentAccountUseCase> { CurrentAccountUseCase(currentAccount()) }
    factory<GetOpenOrderGroupsUseCase> { OpenOrderGroupsUseCase(OrdersRepo(get<ApiFactory>().orders())) }
    factory<GetAggregatedPositions> { AggregatedPositionsUseCase(PositionsRepo(get<ApiFactory>().positions())) }
    factory { OrdersSummaryStoreFactory(get(), get(), get(), get()) }
    factory<OrdersSummaryFeature> { get<OrdersSummaryStoreFactory>().create() }
    factory {
        PositionsSummaryStoreFactory(get(), get(), get(), get(), LoggerFactory.create("PositionsSummaryStoreFactory"))
    }
    factory<PositionsSummaryFeature> { get<PositionsSummaryStoreFactory>().create() }
}

private class CurrentAccountUseCase(private val interactor: CurrentAccountInteractor) : GetCurrentAccountUseCase {
    override fun invoke(): Flow<Account> = interactor.get().map { account ->
        Account(
            id = account.accountKey.id.toLong(),
            platformType = if (account.platformType == PlatformType.LIVE) Account.PlatformType.Live else Account.PlatformType.Demo,
            cashType = if (account.cashType == CashType.CASH) Account.CashType.Cash else Account.CashType.Margin,
        )
    }
}

private class OpenOrderGroupsUseCase(private val repo: OrdersRepo) : GetOpenOrderGroupsUseCase {
    override fun invoke(): Flow<List<OrderGroupData>> = repo.groups()
}

private class AggregatedPositionsUseCase(private val repo: PositionsRepo) : GetAggregatedPositions {
    override fun invoke(): Flow<List<Position>> = repo.aggregatedPositions().map { positions ->
        positions.map { Position(it.code, it.symbol, it.name, it.size.toString(), it.fpl.toString().toDouble()) }
    }
}
