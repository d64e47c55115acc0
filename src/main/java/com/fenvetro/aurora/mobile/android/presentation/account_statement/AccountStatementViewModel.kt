/*
 * Drives an account-statement screen: the user picks an account and a reporting period, either a
 * preset or a custom range chosen through two date pickers in turn, then asks for a report that
 * can be cancelled while it loads. All screen state is one Parcelable Data value. Each Input from
 * the UI enters through onAction into reduce, which either copies Data with a change via
 * onDataEmit or hands off to a helper; helpers under launchWithState read Data's fields directly.
 * On start, the account list and the current account id are each read once to pick the first
 * account shown. A custom range is built in a fixed order: close the selector, open the START_DATE
 * picker, open the END_DATE picker, then store the range as period.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.interactors.AccountStatementInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.DatePickerGoal.END_DATE
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.DatePickerGoal.START_DATE
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.AccountPickerPressed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.AccountSelectorClosed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.AccountSelectorItemPressed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.BackPressed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.CancelLoadingPressed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.DateChosen
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.DatePickerClosed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.GenerateButtonPressed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.PeriodPickerPressed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.PeriodSelectorClosed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.PeriodSelectorItemPressed
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Input.Reload
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Result.Finish
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.StatementPeriod.Custom
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.StatementPeriod.LastMonth
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.StatementPeriod.LastWeek
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.StatementPeriod.Today
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.library.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

class AccountStatementViewModel @Inject constructor(
    private val currAccount: CurrentAccountInteractor,
    private val accountsRepo: AccountsRepo,
    internal val accountStatementInter: AccountStatementInteractor,
    internal val notifier: NotificationSender
) : ScreenViewModel<AccountStatementViewModel.Data, AccountStatementViewModel.Result>() {

    /**
     * Every UI event the screen can send; reduce has a branch for each case.
     */
    sealed interface Input {
        object Reload : Input
        object BackPressed : Input
        object AccountPickerPressed : Input
        data class AccountSelectorItemPressed(val item: AccountData) : Input
        object AccountSelectorClosed : Input
        object PeriodPickerPressed : Input
        data class PeriodSelectorItemPressed(val item: StatementPeriod) : Input
        object PeriodSelectorClosed : Input

        /**
         * Applies to whichever picker is open, as told by datePickerData.goal.
         */
        data class DateChosen(val date: LocalDate) : Input
        object DatePickerClosed : Input
        object GenerateButtonPressed : Input
        object CancelLoadingPressed : Input
    }

    interface Result {
        object Finish : Result
    }

    /**
     * Until init emits, account is AccountData.EMPTY and the account list is empty. A non-empty
     * periods list means the period selector is open, a non-null datePickerData means a picker is
     * open, and firstDateOfCustomPeriod holds the start date between the two pickers.
     */
    @Parcelize
    data class Data(
        val account: AccountData = AccountData.EMPTY,
        val period: StatementPeriod = StatementPeriod.Today,
        val accountSelectorData: List<AccountData> = listOf(),
        val isAccountSelectorShown: Boolean = false,
        val periods: List<StatementPeriod> = listOf(),
        val datePickerData: DatePickerData? = null,
        val firstDateOfCustomPeriod: LocalDate? = null,
        val reportLoading: Boolean = false
    ) : ScreenViewModel.DataState

    /**
     * fromYear and toYear are read from the clock when each instance is built: with current year Y
     * the picker spans Y-5 through Y+1, which is wider than what dateValidator accepts.
     */
    @Parcelize
    data class DatePickerData(
        val goal: DatePickerGoal,
        val initDate: LocalDate,
        val dateValidator: (LocalDate) -> Boolean, // Should be Serializable so that saved state of ViewModel could be restored properly after process restart
        val fromYear: Int = LocalDate.now().year.minus(YEARS_BEFORE_NOW),
        val toYear: Int = LocalDate.now().year.plus(YEARS_AFTER_NOW)
    ) : Parcelable {
        private companion object {
            private const val YEARS_BEFORE_NOW = 5
            private const val YEARS_AFTER_NOW = 1
        }
    }

    enum class DatePickerGoal {
        START_DATE, END_DATE
    }

    /**
     * Each preset recomputes its range from LocalDate.now() on every period() call, so a stored
     * preset always ends on the day it is read; only Custom holds fixed dates.
     */
    sealed class StatementPeriod : Parcelable {

        abstract fun period(): Pair<LocalDate, LocalDate>

        @Parcelize
        object Today : StatementPeriod() {
            override fun period(): Pair<LocalDate, LocalDate> = LocalDate.now().let { it to it }
        }

        @Parcelize
        object LastWeek : StatementPeriod() {
            /**
             * With today the 15th, the pair is the 8th and the 15th.
             */
            override fun period(): Pair<LocalDate, LocalDate> = LocalDate.now().let { it.minusWeeks(1) to it }
        }

        @Parcelize
        object LastMonth : StatementPeriod() {
            /**
             * minusMonths clamps to the last valid day: on the 31st, after a 30-day month, the
             * start is the 30th.
             */
            override fun period(): Pair<LocalDate, LocalDate> = LocalDate.now().let { it.minusMonths(1) to it }
        }

        @Parcelize
        data class Custom(val fromDate: LocalDate, val toDate: LocalDate) : StatementPeriod() {
            override fun period(): Pair<LocalDate, LocalDate> = fromDate to toDate
        }
    }

    /**
     * Reload is passed to this policy; what a retry reruns is decided by ManualRetryPolicy.
     */
    private val retry = ManualRetryPolicy.Retry(this)

    /**
     * Cancelled by onCancelLoadingPressed; while it is null, that cancel is skipped.
     */
    internal var reportGenerationJob: Job? = null

    val onAction = input(::reduce)

    init {
        launch {
            val accountsList = accountsRepo.accounts.first()
            val selectedId = currAccount.id.first()
            // Falls back to the first account when none matches the current id; first() on an
            // empty account list throws NoSuchElementException, so at least one account is needed.
            data(
                Data(
                    account = accountsList.accounts.firstOrNull { it.key.id == selectedId } ?: accountsList.accounts.first(),
                    accountSelectorData = accountsList.accounts
                )
            )
        }
    }

    internal suspend fun reduce(input: Input) {
        when (input) {
            Reload -> retry.requestRetry()
            BackPressed -> finish(Finish)
            AccountPickerPressed -> onDataEmit { it.copy(isAccountSelectorShown = true) }
            AccountSelectorClosed -> onDataEmit { it.copy(isAccountSelectorShown = false) }
            is AccountSelectorItemPressed -> onDataEmit {
                // Picking an account also closes the selector, so one emit updates both fields.
                it.copy(isAccountSelectorShown = false, account = input.item)
            }
            PeriodPickerPressed -> onPeriodSelectorPressed()
            is PeriodSelectorItemPressed -> onPeriodItemPressed(input.item)
            PeriodSelectorClosed -> onPeriodSelectorClosed()
            is DateChosen -> onDateChosen(input.date)
            // Dropping firstDateOfCustomPeriod here throws away a start date already chosen, so
            // closing the END_DATE picker leaves period unchanged.
            DatePickerClosed -> onDataEmit { it.copy(datePickerData = null, firstDateOfCustomPeriod = null) }
            GenerateButtonPressed -> onGeneratePressed()
            CancelLoadingPressed -> onCancelLoadingPressed()
        }
    }

    /**
     * The Custom entry carries the current period's dates, so with LastWeek selected it shows last
     * week's range; those dates are not reused when it is pressed, since
     * processCustomPeriodPressed opens the picker a week before today.
     */
    private suspend fun onPeriodSelectorPressed() = launchWithState {
        val (fromDate, toDate) = period.period()
        val periods = listOf(
            Today,
            LastWeek,
            LastMonth,
            Custom(fromDate, toDate),
        )
        onDataEmit {
            it.copy(periods = periods)
        }
    }

    /**
     * An empty periods list is what marks the selector as closed.
     */
    internal suspend fun onPeriodSelectorClosed() = onDataEmit { it.copy(periods = listOf()) }

    private suspend fun onPeriodItemPressed(item: StatementPeriod) {
        if (item is Custom) {
            processCustomPeriodPressed()
        } else {
            // Choosing a preset also clears any leftover custom start date.
            onDataEmit { it.copy(period = item, periods = listOf(), firstDateOfCustomPeriod = null) }
        }
    }

    private suspend fun processCustomPeriodPressed() {
        // The selector is closed first, so on this path it and the picker are not shown at once.
        onPeriodSelectorClosed()
        launchWithState {
            openDatePicker(LocalDate.now().minusWeeks(1), START_DATE)
        }
    }

    private suspend fun onDateChosen(date: LocalDate) = launchWithState {
        when (datePickerData?.goal) {
            // Say the start picker opened on the 8th: choosing the 3rd opens the end picker on the
            // 8th, and choosing the 10th opens it on the 10th. datePickerData here is the state
            // read before the emit below, so initDate is still the start picker's.
            START_DATE   -> {
                onDataEmit { it.copy(firstDateOfCustomPeriod = date, datePickerData = null) }
                // The END_DATE picker opens at the same initial date as the START_DATE picker, or
                // at the chosen start date when that is later, so it opens on a selectable day.
                openDatePicker(if (date > datePickerData.initDate) date else datePickerData.initDate, END_DATE)
            }
            // firstDateOfCustomPeriod stays set after the range is stored; the error is raised if
            // the END_DATE picker is reached with no start date.
            END_DATE     -> onDataEmit {
                it.copy(
                    datePickerData = null,
                    period = Custom(firstDateOfCustomPeriod ?: error("firstDateOfCustomPeriod is null"), date)
                )
            }
            // A DateChosen with no picker open throws IllegalStateException.
            null         -> error("Invalid state: DatePicker closed without specifying goal")
        }
    }

    internal suspend fun openDatePicker(initDate: LocalDate, goal: DatePickerGoal) = launchWithState {
        // accountCreationTime is read as epoch milliseconds and turned into a day in the device's
        // time zone, so the creation day can differ by one between zones.
        val creationDate = Instant.ofEpochMilli(account.accountCreationTime)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        // Only dates from the account's creation day (or, for END_DATE, the chosen start date)
        // through today, inclusive on both ends, are selectable. The window is fixed when the
        // picker opens, so a picker left open past midnight still caps at the old today.
        val minDate = if (goal == END_DATE) firstDateOfCustomPeriod ?: creationDate else creationDate
        // minDate is captured when the picker opens, but LocalDate.now() is read on each call, so
        // the upper bound is today at the moment a date is checked. Example: created on the 2nd,
        // start chosen on the 5th, today the 20th: the END_DATE picker accepts the 5th through the
        // 20th.
        val dateValidator: (LocalDate) -> Boolean = { it >= minDate && it <= LocalDate.now() }
        onDataEmit {
            it.copy(
                datePickerData = DatePickerData(
                    goal, initDate, dateValidator
                )
            )
        }
    }

    private suspend fun onGeneratePressed() {
        // reportLoading is set before the report work is launched, so the loading state is shown
        // first.
        onDataEmit { it.copy(reportLoading = true) }
        launchWithState {
            generateReport(this)
        }
    }

    private suspend fun onCancelLoadingPressed() {
        // The notice is sent and reportLoading is cleared even when no job is held.
        notifier.info(R.string.account_statement_loading_canceled_notification)
        reportGenerationJob?.cancel()
        onDataEmit { it.copy(reportLoading = false) }
    }
}
