/*
 * Drives the account selector screen by merging the current account id with the repository's
 * account data into one Data state, and by turning user inputs into analytics events, account or
 * currency changes and screen results. The init block collects that combined flow under a manual
 * retry policy, publishing each value through data and failures through error. onAction hands
 * inputs to reduce, whose branches read the latest Data to fill the "previous" fields of analytics
 * events before any change is made. Data is Parcelable and writes each list as a count followed by
 * its items, so that its Creator can read them back in the same order.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.analytics.Events.Account
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.toAnalyticsCashType
import com.fenvetro.aurora.mobile.android.repos.account.model.toAnalyticsPlatformType
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

internal class AccountsViewModel @Inject constructor(
    private val accountsRepo: AccountsRepo,
    private val currentAccount: CurrentAccountInteractor,
    private val analytics: AnalyticsManager
) : ScreenViewModel<AccountsViewModel.Data, AccountsViewModel.Result>() {
    /**
     * Bound to this view model and shared by init and the Reload branch, so that requestRetry
     * releases the same retryWith that is waiting after an error.
     */
    private val retry = ManualRetryPolicy.Retry(this)

    /**
     * Entry point for screen inputs; every Input reaches reduce through input.
     */
    val onAction: (Input) -> Unit = input(::reduce)

    init {
        // A null current account id becomes -1, the same value as Data's default, so Data always
        // holds an Int selection.
        launch {
            // The combined flow is wrapped in the manual retry policy. On failure it reports
            // through error and waits until Reload calls retry.requestRetry() before subscribing again.
            ManualRetryPolicy
                .retryWith(combine(
                    currentAccount.id,
                    accountsRepo.accounts
                ) { selectedAccountId, accountsData ->
                    Data(
                        accountsData.accounts,
                        accountsData.displayMetricsCurrency,
                        accountsData.availableMetricsDisplayCurrencies,
                        selectedAccountId ?: -1
                    )
                }, retry, ::error)
                .collect(::data)
        }
    }

    sealed interface Input {
        object Reload : Input
        data class BackPressed(val source: ClickSource) : Input {
            enum class ClickSource {
                HARD_BUTTON,
                SOFT_BUTTON
            }
        }

        data class AccountSelected(val account: AccountData) : Input
        data class AccountBalanceClick(val account: AccountData) : Input
        object CurrencySelectorClick : Input
        data class CurrencySelected(val currency: CurrencyData) : Input
    }

    sealed interface Result {
        object Finish : Result
        data class ShowAccountBalances(val id: Int) : Result
    }

    /**
     * Branches produce values of different types; the trailing let { } discards them so reduce
     * returns Unit, and the sealed Input keeps the when exhaustive.
     */
    private suspend fun reduce(input: Input) = when (input) {
        is Input.BackPressed -> {
            when (input.source) {
                Input.BackPressed.ClickSource.HARD_BUTTON -> Account.Selector.Close.ByHardButton
                Input.BackPressed.ClickSource.SOFT_BUTTON -> Account.Selector.Close.BySoftButton
            }.send(analytics)
            finish(Result.Finish)
        }

        is Input.AccountSelected -> {
            // The previous account is looked up by Data.selectedAccountId, and currentAccount.set
            // is only called after this block.
            lastData { data ->
                val currentAccountData = data
                    .accounts
                    .firstOrNull { it.key.id == data.selectedAccountId }

                // When no account matches the selected id, for example -1, the previous platform
                // and cash types are logged as UNKNOWN and the previous code as an empty string.
                Account.Selector.Select(
                    platformType = input.account.platformType.toAnalyticsPlatformType(),
                    cashType = input.account.cashType.toAnalyticsCashType(),
                    code = input.account.accountCode,
                    previousPlatformType = (currentAccountData?.platformType ?: PlatformType.UNKNOWN).toAnalyticsPlatformType(),
                    previousCashType = (currentAccountData?.cashType ?: CashType.UNKNOWN).toAnalyticsCashType(),
                    previousCode = currentAccountData?.accountCode.orEmpty(),
                ).also(analytics::logEvent)
            }

            currentAccount.set(input.account.key)
            finish(Result.Finish)
        }

        is Input.AccountBalanceClick -> {
            input.account.run {
                Account.Selector.AccountBalancesClick(
                    platformType = platformType.toAnalyticsPlatformType(),
                    code = accountCode
                ).let(analytics::logEvent)
            }

            // The result carries the key id of the clicked account, not its position in the list.
            finish(Result.ShowAccountBalances(input.account.key.id))
        }

        is Input.CurrencySelected -> {
            // The previous value comes from Data.currentDisplayCurrency, read before
            // setDisplayCurrency is called below.
            lastData { data ->
                Account.Selector.CurrencySelectorSelect(
                    value = input.currency.currencyCode,
                    previous = data.currentDisplayCurrency.currencyCode
                ).let(analytics::logEvent)
            }

            // Data is not changed here; the screen state changes only through the combined flow
            // collected in init.
            accountsRepo.setDisplayCurrency(input.currency.currencyCode)
        }

        Input.CurrencySelectorClick -> {
            Account.Selector.CurrencySelectorClick
                .let(analytics::logEvent)
        }

        // Shows the loading state first, then releases the retry policy so that it subscribes to
        // the combined flow again.
        Input.Reload -> {
            loading()
            retry.requestRetry()
        }
    }.let { }

    data class Data(
        val accounts: List<AccountData>,
        val currentDisplayCurrency: CurrencyData,
        val currencyDisplayOptions: List<CurrencyData>,
        val selectedAccountId: Int = -1
    ) : ScreenViewModel.DataState {
        /**
         * Returning 0 declares that the parcel carries no special objects such as file
         * descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is account count, accounts, display currency, option count, options,
         * selected id. For example, two accounts and three options write 2, two account records,
         * one currency, 3, three currency records and then the id. createFromParcel must read in
         * exactly this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(accounts.size)
            accounts.forEach { it.writeToParcel(out, flags) }

            currentDisplayCurrency.writeToParcel(out, flags)

            out.writeInt(currencyDisplayOptions.size)
            currencyDisplayOptions.forEach { it.writeToParcel(out, flags) }

            out.writeInt(selectedAccountId)
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val accountsSize = parcel.readInt()
                // The count read just before sets both the initial capacity and how many
                // AccountData records are read, so the counts must match what writeToParcel wrote.
                val accounts = ArrayList<AccountData>(accountsSize)
                repeat(accountsSize) {
                    accounts.add(AccountData.CREATOR.createFromParcel(parcel))
                }

                val currentDisplayCurrency = CurrencyData.CREATOR.createFromParcel(parcel)

                val currencyDisplayOptionSize = parcel.readInt()
                val currencyDisplayOptions = ArrayList<CurrencyData>(currencyDisplayOptionSize)
                repeat(currencyDisplayOptionSize) {
                    currencyDisplayOptions.add(CurrencyData.CREATOR.createFromParcel(parcel))
                }

                val selectedAccountId = parcel.readInt()

                return Data(accounts, currentDisplayCurrency, currencyDisplayOptions, selectedAccountId)
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Exposes CREATOR as a static field, the name under which the Android Parcelable
             * mechanism looks for a creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }
}
