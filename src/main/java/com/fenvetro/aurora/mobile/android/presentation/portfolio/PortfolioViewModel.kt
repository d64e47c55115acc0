/*
 * Builds the portfolio screen state by combining the repo's selected list, the stored order and
 * position display modes, the temporary position mode and the current account into one Data value.
 * For non-margin accounts it forces the ORDERS tab and leaves positions null. Inputs only write to
 * the repo, and the new state comes back through the combined flow rather than being set directly.
 * Analytics events are logged alongside those writes. Errors from the combined flow are passed to
 * `error` and wait on the manual retry policy.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import android.os.Parcelable
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events.Portfolio.DisplayMode
import com.fenvetro.aurora.mobile.analytics.Events.Portfolio.PortfolioTab
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.awaitRetry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

class PortfolioViewModel(
    private val portfolio: PortfolioRepo,
    private val currentAccount: CurrentAccountInteractor,
    private val analytics: AnalyticsTracker,
) : ScreenViewModel<PortfolioViewModel.Data, Nothing>() {

    /**
     * Parcelable screen state; `positions` is null exactly when the account's cash type is not
     * MARGIN.
     */
    @Parcelize
    data class Data(
        val orders: Item,
        val positions: Item?,
        val selected: PortfolioRepo.ListType,
        val showTopBarActions: Boolean,
    ) : DataState {

        /**
         * Throws if POSITIONS is selected while `positions` is null; the init block never builds
         * that pair, since non-margin accounts always get ORDERS.
         */
        val selectedItem: Item
            get() = when (selected) {
                PortfolioRepo.ListType.ORDERS -> orders
                PortfolioRepo.ListType.POSITIONS -> checkNotNull(positions) {
                    "No position data provided. Is it cash account?"
                }
            }

        @Parcelize
        data class Item(val mode: PortfolioRepo.ListDisplayMode) : Parcelable
    }

    sealed interface Input {

        data class OnItemSelected(val item: PortfolioRepo.ListType) : Input

        /**
         * A null item clears the temporary override, so the stored position mode applies again.
         */
        data class OnPositionSelectListTempMode(val item: PortfolioRepo.ListDisplayMode?) : Input

        object DataLoaded : Input

        object Retry : Input
    }

    private val retryPolicy = ManualRetryPolicy.create(this)

    val onAction = input<Input>(::reduce)

    init {
        launch {
            combine(
                portfolio.selectedList.get(),
                portfolio.ordersDisplayMode.get(),
                portfolio.positionsDisplayMode.get(),
                portfolio.tempPositionPortfolioListDisplayMode.get(),
                currentAccount.get(),
            ) { listType, orderMode, posMode, tempPosMode, account ->
                val validListType = listType.takeIf { account.cashType == CashType.MARGIN }
                    ?: PortfolioRepo.ListType.ORDERS

                // Example: a margin, net-based account with POSITIONS stored gives positions
                // SINGLE and showTopBarActions false. A cash account with POSITIONS stored gives
                // selected ORDERS, positions null and showTopBarActions true.
                Data(
                    orders = Data.Item(orderMode ?: PortfolioRepo.ListDisplayMode.SINGLE),
                    positions = Data.Item(
                        resolvePosListDisplayMode(account.positionType == PositionType.NET_BASED, posMode, tempPosMode)
                    ).takeIf { account.cashType == CashType.MARGIN },
                    selected = validListType,
                    showTopBarActions = account.positionType != PositionType.NET_BASED || validListType != PortfolioRepo.ListType.POSITIONS,
                )
            }.awaitRetry(retryPolicy, ::error)
                .collect(::data)
        }
    }

    // Net-based accounts always show positions in single mode.
    private fun resolvePosListDisplayMode(
        isNetBased: Boolean,
        positionCurrentMode: PortfolioRepo.ListDisplayMode?,
        positionTempMode: PortfolioRepo.ListDisplayMode?,
    ): PortfolioRepo.ListDisplayMode =
        if (isNetBased) PortfolioRepo.ListDisplayMode.SINGLE
        else positionTempMode ?: positionCurrentMode ?: PortfolioRepo.ListDisplayMode.SINGLE

    private suspend fun reduce(event: Input) {
        when (event) {
            // Signals the policy that the combined flow in init waits on after an error.
            Input.Retry -> retryPolicy.requestRetry()
            is Input.OnItemSelected -> {
                // Logged before the repo write, so `withState` still reports the old tab as
                // `previous`.
                logItemSelectedEvent(event)
                portfolio.selectedList.set(event.item)
            }
            is Input.OnPositionSelectListTempMode -> {
                // For non-net-based accounts this temporary mode takes priority over the stored
                // position mode until it is cleared.
                portfolio.tempPositionPortfolioListDisplayMode.set(event.item)
            }
            is Input.DataLoaded -> withState { data ->
                data.selectedItem.mode.opposite
                    .also { logDisplayModeEvent(data, it) }
                    .also {
                        // Flips the selected tab's mode to its `opposite` and stores it. For
                        // example, orders in SINGLE are saved as the opposite of SINGLE in
                        // ordersDisplayMode.
                        when (data.selected) {
                            PortfolioRepo.ListType.ORDERS -> portfolio.ordersDisplayMode
                            PortfolioRepo.ListType.POSITIONS -> {
                                // Cleared first, because a leftover temporary mode would hide the
                                // newly stored position mode in resolvePosListDisplayMode.
                                portfolio.tempPositionPortfolioListDisplayMode.set(null)
                                portfolio.positionsDisplayMode
                            }
                        }.set(it)
                    }
            }
        }
    }

    /**
     * Reads the current state to fill in the previous tab before the selection changes.
     */
    private fun logItemSelectedEvent(item: Input.OnItemSelected) = withState { data ->
        analytics.logEvent(
            Events.Portfolio.TabSelect(
                previous = data.selected.toEventTab(),
                value = item.item.toEventTab(),
            )
        )
    }

    private fun logDisplayModeEvent(data: Data, selectedDisplayMode: PortfolioRepo.ListDisplayMode) {
        analytics.logEvent(
            Events.Portfolio.ToggleDisplayMode(
                tab = data.selected.toEventTab(),
                value = selectedDisplayMode.toEventDisplayMode(),
            )
        )
    }

    /**
     * Exhaustive `when`, so a new ListType value will not compile until it is mapped to an
     * analytics tab.
     */
    private fun PortfolioRepo.ListType.toEventTab()
        = when (this) {
        PortfolioRepo.ListType.ORDERS -> PortfolioTab.ORDERS
        PortfolioRepo.ListType.POSITIONS -> PortfolioTab.POSITIONS
    }

    /**
     * Exhaustive `when`, so a new display mode needs a matching analytics DisplayMode.
     */
    private fun PortfolioRepo.ListDisplayMode.toEventDisplayMode()
        = when (this) {
        PortfolioRepo.ListDisplayMode.SINGLE -> DisplayMode.SINGLE
        PortfolioRepo.ListDisplayMode.NET -> DisplayMode.NET
    }
}
