/*
 * Drives a history screen that shows an account's trade and order lists for a chosen date range,
 * with a separate range for the trades tab and the orders tab. Two period state flows are mapped
 * to HistoryPeriod ranges and handed to HistoryInteractor, and the resulting lists are combined
 * with the current account into one Data state. UI events arrive as Input values through onAction
 * and reduce, which open the period selector, switch tabs or walk a two-step date picker. A custom
 * range is built by picking a start day and then an end day, and the finished period is pushed
 * into the selected tab's flow, which feeds that list's request.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

/**
 * Besides the Data state it publishes, the view model keeps the per-tab period flows, which are
 * read back each time the state is rebuilt.
 */
class HistoryViewModel @Inject constructor(
    private val currAccount: CurrentAccountInteractor,
    private val historyInteractor: HistoryInteractor,
    internal val notifier: NotificationSender
) : ScreenViewModel<HistoryViewModel.Data, HistoryViewModel.Result>() {

    /**
     * Each tab has its own period, and both start at LastMonth. This flow is mapped into the
     * request for its list in init, so emitting here is what changes that list's range. Because it
     * is a StateFlow, emitting a period equal to the current one, such as LastMonth again, is
     * dropped and triggers nothing.
     */
    internal val ordersPeriod = MutableStateFlow<Period>(Period.LastMonth)
    internal val tradesPeriod = MutableStateFlow<Period>(Period.LastMonth)
    private val retry = Retry()

    /**
     * UI events enter here, and every Input is handled by reduce.
     */
    val onAction: (Input) -> Unit = input(::reduce)

    init {
        launch {

            val account = currAccount.get()

            // Each relative period is turned into dates by toHistoryPeriod at the moment its flow
            // emits, so the range is not recomputed later as days pass.
            val trades = historyInteractor.trades(tradesPeriod.map { it.toHistoryPeriod() })
            val orders = historyInteractor.orders(ordersPeriod.map { it.toHistoryPeriod() })

            // combine waits until each of the three flows has emitted once, then rebuilds the
            // state on any later emission and remaps the orders each time.
            combine(account, trades, orders) { acc, trd, ord ->
                val mappedOrders = mapOrders(ord)
                val history = History(tradeHistoryItems = trd, orderHistoryItems = mappedOrders)
                // The account's and lists' updates keep the screen's own state (tab, period
                // selector, date picker), and the shown period is the selected tab's. The first
                // load has no selected tab yet, so the trades period is used.
                val current = (stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as Data?
                    ?: Data(selectedPeriod = tradesPeriod.value, history = history)
                // For example, on the Orders tab with orders set to Today and trades set to
                // LastMonth, the rebuilt state shows Today even when only the trades list changed.
                current.copy(
                    selectedPeriod = when (current.selectedTab) {
                        Data.SelectedTab.Trades -> tradesPeriod.value
                        Data.SelectedTab.Orders -> ordersPeriod.value
                    },
                    platformType = acc.platformType,
                    cashType = acc.cashType,
                    history = history
                )
            }.collect {
                data(it)
            }
        }
    }

    /**
     * BackPressed and OpenWatchlistClick end the screen with a Result; every other input only
     * changes Data or a period flow.
     */
    internal suspend fun reduce(input: Input) {
        when (input) {
            Input.BackPressed -> finish(Result.Finish)
            Input.OpenWatchlistClick -> finish(Result.OpenWatchlist)
            Input.Reload -> retry.requestRetry()
            Input.PeriodPickerPressed -> onPeriodSelectorPressed()
            is Input.PeriodSelectorItemPressed -> onPeriodItemPressed(input.item)
            is Input.TabChanged -> onTabChanged(input.currentTab)
            Input.PeriodSelectorClosed -> onPeriodSelectorClosed()
            is Input.DateChosen -> onDateChosen(input.date)
            // Closing the picker leaves firstDateOfCustomPeriod set, but a later start pick
            // overwrites it before it is read.
            Input.DatePickerClosed -> onDataEmit { it.copy(datePickerData = null) }
        }
    }

    /**
     * Switching tabs shows that tab's own period. If trades are on LastWeek and orders on Today,
     * each tab comes back to its own range unchanged.
     */
    private suspend fun onTabChanged(currentTab: Data.SelectedTab) {
        onDataEmit {
            it.copy(
                selectedTab = currentTab,
                selectedPeriod = when (currentTab) {
                    Data.SelectedTab.Trades -> tradesPeriod.value
                    Data.SelectedTab.Orders -> ordersPeriod.value
                }
            )
        }
    }

    /**
     * The offered list ends with a Custom item filled with the selected period's current dates.
     * With LastWeek selected, it spans from seven days before today up to today.
     */
    private suspend fun onPeriodSelectorPressed() {
        launchWithState {
            val (start, end) = selectedPeriod.toHistoryPeriod()
            val items = listOf(
                Period.Today, Period.LastWeek, Period.LastMonth, Period.Custom(start, end)
            )
            onDataEmit { it.copy(periodSelectorData = items) }
        }
    }

    /**
     * A preset goes to the selected tab's flow, and the selector closes. selectedPeriod is not set
     * here; it picks up the new value from the period flow the next time the combine block in init
     * runs.
     */
    private suspend fun onPeriodItemPressed(item: Period) {
        if (item is Period.Custom) {
            processCustomPeriodPressed()
        } else {
            onDataEmit {
                emitPeriod(it.selectedTab, item)
                it.copy(periodSelectorData = emptyList())
            }
        }
    }

    /**
     * Pressing Custom applies nothing yet. It opens the start-day picker at the first day of the
     * current range and closes the selector.
     */
    private suspend fun processCustomPeriodPressed() {
        launchWithState {
            val date = selectedPeriod.toHistoryPeriod().startDate
            openDatePicker(date, DatePickerGoal.START_DATE)
        }
        onPeriodSelectorClosed()
    }

    internal suspend fun onPeriodSelectorClosed() {
        onDataEmit { it.copy(periodSelectorData = emptyList()) }
    }

    /**
     * A day chosen with no picker open is ignored. A start pick is stored and chains into the
     * end-day picker, opened at that day. An end pick builds Custom(start, end), sends it to the
     * tab's flow, sets selectedPeriod at once and clears the picker state. If no start was stored,
     * the range is the single chosen day.
     */
    private suspend fun onDateChosen(date: LocalDate) {
        launchWithState {
            val picker = datePickerData ?: return@launchWithState
            when (picker.goal) {
                DatePickerGoal.START_DATE -> {
                    onDataEmit { it.copy(firstDateOfCustomPeriod = date) }
                    openDatePicker(date, DatePickerGoal.END_DATE)
                }

                DatePickerGoal.END_DATE -> {
                    val period = Period.Custom(firstDateOfCustomPeriod ?: date, date)
                    emitPeriod(selectedTab, period)
                    onDataEmit {
                        it.copy(
                            selectedPeriod = period,
                            datePickerData = null,
                            firstDateOfCustomPeriod = null
                        )
                    }
                }
            }
        }
    }

    /**
     * Publishing DatePickerData is what shows the picker, and its goal tells onDateChosen which
     * end of the range the chosen day fills.
     */
    internal suspend fun openDatePicker(initDate: LocalDate, goal: DatePickerGoal) {
        // The check calls now() each time it runs, so today stays selectable and future days are
        // rejected even if the picker stays open past midnight. The END_DATE picker opens at the
        // chosen start date and rejects earlier days, so the period is never inverted.
        val dateValidator: (LocalDate) -> Boolean =
            { !it.isAfter(LocalDate.now()) && (goal != DatePickerGoal.END_DATE || !it.isBefore(initDate)) }
        onDataEmit { it.copy(datePickerData = DatePickerData(goal, initDate, dateValidator)) }
    }

    /**
     * Copies each OrderHistoryData field as it is, except price, which depends on the status.
     */
    internal fun mapOrders(orders: List<OrderHistoryData>): List<Data.OrderHistoryItem> =
        orders.map {
            Data.OrderHistoryItem(
                it.id,
                it.orderChainId,
                it.instrument,
                it.status,
                it.type,
                it.side,
                it.size,
                it.filledSize,
                it.remainingSize,
                // take-profit and stop-loss statuses show the price of that protection order
                with(it) {
                    when (status) {
                        OrderHistoryData.Status.TAKE_PROFIT_REJECTED,
                        OrderHistoryData.Status.TAKE_PROFIT_PENDING,
                        OrderHistoryData.Status.TAKE_PROFIT_TRIGGERED,
                        OrderHistoryData.Status.TAKE_PROFIT_REMOVAL_REJECTED,
                        OrderHistoryData.Status.TAKE_PROFIT_REMOVED,
                        OrderHistoryData.Status.TAKE_PROFIT_ATTACHED,
                        OrderHistoryData.Status.TAKE_PROFIT_MODIFIED -> tpPrice

                        OrderHistoryData.Status.STOP_LOSS_MODIFIED,
                        OrderHistoryData.Status.STOP_LOSS_ATTACHED,
                        OrderHistoryData.Status.STOP_LOSS_REMOVED,
                        OrderHistoryData.Status.STOP_LOSS_REMOVAL_REJECTED,
                        OrderHistoryData.Status.STOP_LOSS_TRIGGERED,
                        OrderHistoryData.Status.STOP_LOSS_PENDING,
                        OrderHistoryData.Status.STOP_LOSS_REJECTED -> slPrice

                        else -> it.price
                    }
                },
                it.fillPrice,
                it.rejectReason,
                it.closedPL,
                it.lastStatusChange
            )
        }

    /**
     * Only the given tab's flow changes, so the other tab keeps its range.
     */
    internal suspend fun emitPeriod(
        selectedTab: Data.SelectedTab,
        period: Period
    ) {
        when(selectedTab) {
            Data.SelectedTab.Trades -> tradesPeriod.emit(period)
            Data.SelectedTab.Orders -> ordersPeriod.emit(period)
        }
    }

    /**
     * Events the screen sends. The object inputs carry no data, while the classes carry the chosen
     * item, tab or day.
     */
    sealed interface Input {

        object OpenWatchlistClick : Input
        object BackPressed : Input
        object Reload : Input
        object PeriodPickerPressed : Input
        class PeriodSelectorItemPressed(val item: Period) : Input
        class TabChanged(val currentTab: Data.SelectedTab) : Input
        object PeriodSelectorClosed : Input
        data class DateChosen(val date: LocalDate) : Input
        object DatePickerClosed : Input
    }

    /**
     * The ways the screen can end, passed to finish in reduce.
     */
    sealed interface Result {

        object Finish : Result
        object OpenWatchlist : Result
    }

    /**
     * Which end of a custom range the open date picker fills.
     */
    enum class DatePickerGoal {
        START_DATE,
        END_DATE,
    }

    /**
     * toHistoryPeriod is evaluated on each call, so the relative periods move with the current
     * day.
     */
    sealed class Period : Parcelable {

        abstract fun toHistoryPeriod(): HistoryPeriod

        @Parcelize
        object Today : Period() {

            /**
             * Start and end are both today, giving a one-day range.
             */
            override fun toHistoryPeriod(): HistoryPeriod = LocalDate.now().let {
                HistoryPeriod(it, it)
            }
        }

        @Parcelize
        object LastWeek : Period() {

            /**
             * The range starts seven days before today and ends today.
             */
            override fun toHistoryPeriod(): HistoryPeriod = LocalDate.now().let {
                HistoryPeriod(it.minusWeeks(1), it)
            }
        }

        @Parcelize
        object LastMonth : Period() {

            /**
             * minusMonths clamps to the last valid day, so from a 31st the start is the last day
             * of a shorter previous month.
             */
            override fun toHistoryPeriod(): HistoryPeriod = LocalDate.now().let {
                HistoryPeriod(it.minusMonths(1), it)
            }
        }

        @Parcelize
        data class Custom(
            val fromDate: LocalDate,
            val toDate: LocalDate
        ) : Period() {

            /**
             * Fixed dates that do not depend on the current day.
             */
            override fun toHistoryPeriod(): HistoryPeriod = HistoryPeriod(fromDate, toDate)
        }
    }

    @Parcelize
    data class History(
        val tradeHistoryItems: List<TradeHistoryData>,
        val orderHistoryItems: List<Data.OrderHistoryItem>
    ) : Parcelable

    /**
     * The year bounds are fixed when the data is built. With current year Y, the picker spans Y-5
     * to Y+1, but dateValidator still rejects days after today.
     */
    @Parcelize
    data class DatePickerData(
        val goal: DatePickerGoal,
        val initDate: LocalDate,
        val dateValidator: (LocalDate) -> Boolean,
        val fromYear: Int = LocalDate.now().year - YEARS_BEFORE_NOW,
        val toYear: Int = LocalDate.now().year + YEARS_AFTER_NOW
    ) : Parcelable {

        private companion object {
            const val YEARS_BEFORE_NOW = 5
            const val YEARS_AFTER_NOW = 1
        }
    }

    /**
     * In this screen state, an empty periodSelectorData means the selector is closed, and a null
     * datePickerData means no picker is shown. firstDateOfCustomPeriod holds the start day between
     * the two picks.
     */
    @Parcelize
    data class Data(
        val selectedPeriod: Period,
        val selectedTab: SelectedTab = SelectedTab.Trades,
        val datePickerData: DatePickerData? = null,
        val firstDateOfCustomPeriod: LocalDate? = null,
        val periodSelectorData: List<Period> = emptyList(),
        val platformType: PlatformType = PlatformType.UNKNOWN,
        val cashType: CashType = CashType.UNKNOWN,
        val history: History
    ) : ScreenViewModel.DataState, Parcelable {

        /**
         * An order row as shown, matching OrderHistoryData except that price comes from the status
         * rule in mapOrders.
         */
        @Parcelize
        data class OrderHistoryItem(
            val id: String,
            val orderChainId: Int,
            val instrument: InstrumentData,
            val status: OrderHistoryData.Status,
            val type: OrderData.Type,
            val side: OrderHistoryData.Side,
            val size: ClientDecimal,
            val filledSize: ClientDecimal,
            val remainingSize: ClientDecimal,
            val price: ClientDecimal,
            val fillPrice: ClientDecimal,
            val rejectReason: String,
            val closedPL: ClientDecimal,
            val lastStatusChange: Long
        ) : Parcelable

        /**
         * Decides which period flow emitPeriod writes and which period the state shows.
         */
        enum class SelectedTab { Trades, Orders }
    }
}
