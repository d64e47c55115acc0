/*
 * Turns the accounts feature's user actions and its one initialization action into analytics
 * events, published one-off effects and `AccountsIntent` messages for the reducer. Initialization
 * starts two long-lived collections: one joins accounts, metrics, display currencies and the
 * current account into a metrics update, and the other maps primary buttons into a button update.
 * Both retry without a practical limit and publish every retry. User actions log an event and
 * publish a navigation effect, some only if the current state meets a condition. A primary button
 * click resolves light and dark URLs concurrently before it publishes the link effect.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOn
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.aurora.mobile.model.accounts.Account
import app.ui.AccountCardMetricsVisibilityToggleEvent
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.LinkTarget
import app.ui.ChangeAccountEvent
import app.ui.GetAccountsMetricsUseCase
import app.ui.GetAccountsUseCase
import app.ui.GetCurrentAccountUseCase
import app.ui.GetDisplayCurrenciesUseCase
import app.ui.GetPrimaryButtonsUseCase
import com.fenvetro.aurora.mobile.log.LoggerFactory
import app.ui.OpenCashAccountEvent
import app.ui.OpenCurrencySelectorEvent
import app.ui.PrimaryButton
import app.ui.PrimaryButtonClickEvent
import app.ui.ResolveUrlParamsUseCase
import app.ui.SetDisplayCurrencyUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.CoroutineContext

/**
 * By the generic parameter order, `AccountsFeature.Action` arrives through `executeIntent` and
 * `AccountsInit` through `executeAction`. Results leave as `AccountsIntent` via `dispatch` and
 * `AccountsFeature.Event` via `publish`. Coroutines started on `scope` run on `mainContext`.
 */
internal class AccountsExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val analytics: AnalyticsTracker,
    private val getAccounts: GetAccountsUseCase,
    private val getAccountsMetrics: GetAccountsMetricsUseCase,
    private val getCurrentAccount: GetCurrentAccountUseCase,
    private val getDisplayCurrencies: GetDisplayCurrenciesUseCase,
    private val setDisplayCurrency: SetDisplayCurrencyUseCase,
    private val getPrimaryButtons: GetPrimaryButtonsUseCase,
    private val resolveUrlParamsUseCase: ResolveUrlParamsUseCase
) : CoroutineExecutor<AccountsFeature.Action, AccountsInit, AccountsFeature.State, AccountsIntent, AccountsFeature.Event>(
    mainContext
) {

    private companion object {
        /**
         * The `when` has no `else`, so any new `AppUrl.Type` must be mapped here before this
         * compiles.
         */
        fun AppUrl.Type.toAnalyticsType(): AnalyticsAppUrlType = when (this) {
            AppUrl.Type.IN_APP -> AnalyticsAppUrlType.IN_APP
            AppUrl.Type.INTERNAL_WEB -> AnalyticsAppUrlType.INTERNAL_WEB
            AppUrl.Type.EXTERNAL_WEB -> AnalyticsAppUrlType.EXTERNAL_WEB
        }
    }

    private val logger: Logger = LoggerFactory.create("AccountsExecutor")

    /**
     * Only `SetDisplayCurrencyAction` starts a coroutine; every other branch runs synchronously on
     * the caller.
     */
    override fun executeIntent(intent: AccountsFeature.Action) {
        when (intent) {
            is AccountsFeature.Action.ChangeAccountAction -> openPrimaryScreen()
            is AccountsFeature.Action.ToggleMetricVisibilityAction -> toggleMetricVisibility()
            is AccountsFeature.Action.SetDisplayCurrencyAction -> scope.launch { setDisplayCurrency(intent.symbol) }
            is AccountsFeature.Action.HandlePrimaryButtonClickAction -> handlePrimaryButtonClick()
            is AccountsFeature.Action.OpenAccountDetailsAction -> openCashAccount()
            is AccountsFeature.Action.OpenCurrencySelectorAction -> openAccountsList()
        }
    }

    override fun executeAction(action: AccountsInit) {
        when (action) {
            is AccountsInit.Initialize -> {
                // Each call launches its own coroutine, so a stalled or retrying accounts load
                // does not delay the button load.
                loadData()
                loadPrimaryButton(action.isDarkTheme)
            }
        }
    }

    private fun openAccountsList() {
        analytics.logEvent(OpenCurrencySelectorEvent)
        publish(AccountsFeature.Event.Effect.OpenCurrencySelectorEffect.INSTANCE)
    }

    private fun openCashAccount() {
        // Details open only for a cash-type current account; a null or non-cash account does
        // nothing and logs no analytics.
        val cashAccount = state().currentAccount?.takeIf { account ->
            account.cashType == Account.CashType.Cash
        }
        cashAccount?.let { account ->
            analytics.logEvent(OpenCashAccountEvent)
            publish(AccountsFeature.Event.Effect.OpenAccountDetailsEffect(account.accountId))
        }
    }

    private fun handlePrimaryButtonClick() {
        // With no button in state, the click is ignored entirely, analytics included.
        val primaryButton = state().primaryButton
        if (primaryButton != null) {
            val appUrlType = primaryButton.url.type.toAnalyticsType()
            analytics.logEvent(PrimaryButtonClickEvent(primaryButton.name, primaryButton.url.url, appUrlType))

            scope.launch {
                // A failing `async` child does not cancel its sibling or the outer scope here; its
                // exception surfaces at `await`. Only `IOException` is caught, so any other
                // exception escapes the launch.
                supervisorScope {
                    var lightUrl = primaryButton.url
                    var darkUrl = primaryButton.url
                    val lightThemeDeferred = async { primaryButton.resolveUrlParams(isDarkTheme = false) }
                    val darkThemeDeferred = async { primaryButton.resolveUrlParams(isDarkTheme = true) }
                    // If the light `await` throws, the dark result is never read, so both links
                    // fall back to the unresolved URL.
                    try {
                        lightUrl = lightThemeDeferred.await()
                        darkUrl = darkThemeDeferred.await()
                    } catch (throwable: IOException) {
                        // The failure is reported, the link is still opened with the unresolved URLs
                        publish(OpenLinkFailureEffect(throwable))
                    }
                    publish(
                        AccountsFeature.Event.Effect.OpenLinkEffect(
                            LinkTarget(primaryButton.name, lightUrl),
                            LinkTarget(primaryButton.name, darkUrl),
                        ),
                    )
                }
            }
        }
    }

    private fun toggleMetricVisibility() {
        // `state()` is read after `dispatch`, so the event records the visibility after the
        // toggle.
        dispatch(AccountsIntent.ToggleMetricVisibility.INSTANCE)
        val isMetricVisible = state().isMetricVisible
        analytics.logEvent(AccountCardMetricsVisibilityToggleEvent(isMetricVisible))
    }

    private fun loadData() {
        scope.launch {
            // `combine` emits once all four flows have emitted, then again on each new value from
            // any of them. `getValue` throws `NoSuchElementException` when the current account id
            // is missing from the metrics or currency map. The second `retryOn` catches that and
            // restarts the whole chain. `NetBased` is true only when every account is net-based,
            // and an empty list gives true.
            combine(
                getAccounts(),
                getAccountsMetrics(),
                getDisplayCurrencies(),
                getCurrentAccount(),
            ) { accounts, metrics, displayCurrencies, currentAccount ->
                AccountsIntent.UpdateMetrics(
                    currentAccount,
                    accounts.all { it.positionType == Account.PositionType.NetBased },
                    metrics.getValue(currentAccount.id),
                    displayCurrencies.getValue(currentAccount.id),
                )
            }.retryOnIoError(Long.MAX_VALUE, BackoffPolicy.exponential(1000L)) { attempt, _, throwable ->
                publish(AccountsRetryableFailure.NetworkRetry(throwable, attempt))
            }.retryOn(NoSuchElementException::class, Long.MAX_VALUE, BackoffPolicy.exponential(1000L)) { attempt, _, throwable ->
                publish(AccountsRetryableFailure.NoAccountsRetry(throwable, attempt))
            }.collect {
                // Each combined snapshot goes to the reducer as a single `UpdateMetrics`.
                dispatch(it)
            }
        }
    }

    private fun loadPrimaryButton(darkTheme: Boolean) {
        scope.launch {
            // The theme is fixed when initialization runs; the buttons are not queried again for a
            // different theme.
            getPrimaryButtons(darkTheme).map {
                AccountsIntent.UpdatePrimaryButtons(it)
            }.retryOnIoError(Long.MAX_VALUE, BackoffPolicy.exponential(1000L)) { attempt, _, throwable ->
                publish(AccountsRetryableFailure.NetworkRetry(throwable, attempt))
            }.collect {
                dispatch(it)
            }
        }
    }

    /**
     * Only the URL string is resolved; `type` and `params` are copied unchanged from the button.
     */
    private suspend fun PrimaryButton.resolveUrlParams(isDarkTheme: Boolean): AppUrl {
        return AppUrl(
            resolveUrlParamsUseCase(isDarkTheme, url),
            url.type,
            url.params
        )
    }

    private suspend fun setDisplayCurrency(symbol: String) {
        try {
            // `firstOrNull` takes one current account and stops collecting. If the flow completes
            // empty, nothing is saved and nothing is published. Failures are logged and published
            // once, with no retry.
            val account = getCurrentAccount().firstOrNull()
            account?.let { setDisplayCurrency.invoke(it.id, symbol) }
        } catch (exception: IOException) {
            logger.e("setDisplayCurrency error occurred", exception)
            publish(AccountsFailure.NetworkFailure.INSTANCE)
        } catch (exception: NoSuchElementException) {
            logger.e("setDisplayCurrency error occurred", exception)
            publish(AccountsFailure.NoAccountsFailure.INSTANCE)
        }
    }

    /**
     * Logs the change-account event and publishes its effect without touching state.
     */
    private fun openPrimaryScreen() {
        analytics.logEvent(ChangeAccountEvent)
        publish(AccountsFeature.Event.Effect.ChangeAccountEffect.INSTANCE)
    }
}
