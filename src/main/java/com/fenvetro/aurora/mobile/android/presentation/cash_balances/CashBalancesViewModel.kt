/*
 * Loads one account by id and turns it into screen data, emitting again each time the accounts
 * stream changes. Open starts a collection job and cancels any earlier one. Reload shows loading
 * and asks the shared retry policy to try again, and stream errors reach the error state through
 * retryWith.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.retryWith
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The cash balances of one account, one row a currency, kept up to date from the accounts stream.
 */
class CashBalancesViewModel @Inject constructor(
    private val accountsRepo: AccountsRepo,
) : ScreenViewModel<CashBalancesViewModel.Data, CashBalancesViewModel.Result>() {

    /**
     * Keeps only what the screen shows, and is Parcelable as a screen DataState.
     */
    @Parcelize
    data class Data(
        val platformType: PlatformType,
        val accountCode: String,
        val balances: List<MultiCurrencyMetrics>,
    ) : ScreenViewModel.DataState

    sealed interface Input {
        /** Shows the account with this id. */
        data class Open(val accountId: Int) : Input
        object Reload : Input
        object BackPressed : Input
    }

    sealed interface Result {
        object Finish : Result
    }

    /**
     * One retry policy shared by every load job, so a Reload acts on whichever stream is current.
     */
    private val retry = Retry()
    /**
     * Holds the running load, so a new Open cancels the old one and only one account is observed
     * at a time.
     */
    private var loading: Job? = null

    val onAction: (Input) -> Unit = input(::reduce)

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.Open -> open(input.accountId)
            // Loading is set before the retry is requested, so the screen leaves its error state
            // at once.
            Input.Reload -> {
                loading()
                retry.requestRetry()
            }
            Input.BackPressed -> finish(Result.Finish)
        }
    }

    private fun open(accountId: Int) {
        loading?.cancel()
        loading = launch {
            // Each list is searched for the id, and a list without that account is dropped by
            // mapNotNull, so the screen keeps its last state rather than erroring. For example,
            // Open(7) while only accounts 3 and 5 exist emits nothing until 7 appears.
            accountsRepo.observeAccounts()
                .mapNotNull { list -> list.accounts.firstOrNull { it.key.id == accountId } }
                .retryWith(retry) { error(it) }
                .collect { data((it as AccountData).toData()) }
        }
    }

    /**
     * Keeps the platform, the account code and the per-currency metrics; each metrics entry
     * becomes one balance row.
     */
    private fun AccountData.toData() = Data(platformType, accountCode, multiCurrencyMetrics)
}
