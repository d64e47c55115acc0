/*
 * Turns the stream of accounts into a stream of metric lists keyed by account id. The account list
 * is reduced to its ids, and each new id list starts one combined set of per-account metric flows.
 * All of this runs on the io dispatcher.
 */
package com.fenvetro.aurora.mobile.common.domain.accounts

import app.ui.GetAccountMetricsUseCase
import app.ui.GetAccountsMetricsUseCase
import app.ui.GetAccountsUseCase
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Gets the account list and each account's metrics from the two injected use cases.
 */
class GetAccountsMetricsUseCaseImpl(
    private val accsUseCase: GetAccountsUseCase,
    private val accMetricsUseCase: GetAccountMetricsUseCase,
    private val io: CoroutineDispatcher,
) : GetAccountsMetricsUseCase {
    /**
     * The chain reacts only when the id list changes, including a change of order. combine emits
     * once every metrics flow has emitted at least once, and emits nothing for an empty id list.
     * flatMapLatest cancels the old set of metric flows when the ids change.
     */
    override fun invoke(): Flow<Map<Long, List<AccountMetric>>> =
        accsUseCase.invoke()
            .map { list -> list.map { acc -> acc.id } }
            .distinctUntilChanged()
            .flatMapLatest { list ->
                combine(list.map { id -> accMetricsUseCase.invoke(id) }) {
                    // Each list is keyed by the account id it was requested for. If an account
                    // id repeats, the later one wins.
                    list.zip(it).toMap()
                }
            }
            .flowOn(io)
}
