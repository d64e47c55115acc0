package com.fenvetro.aurora.mobile.common.feature.accounts

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOn
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.aurora.mobile.model.accounts.Account
import app.ui.AccountCardMetricsVisibilityToggleEvent
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import shared.AppUrlHolder
import app.ui.BackoffPolicy
import shared.ChangeAccountEvent
import shared.GetAccountsMetricsUseCase
import shared.GetAccountsUseCase
import app.ui.GetCurrentAccountUseCase
import shared.GetDisplayCurrenciesUseCase
import shared.GetPrimaryButtonsUseCase
import com.fenvetro.aurora.mobile.log.LoggerFactory
import shared.OpenCashAccountEvent
import shared.OpenCurrencySelectorEvent
import app.ui.PrimaryButton
import shared.PrimaryButtonClickEvent
import app.ui.ResolveUrlParamsUseCase
import shared.SetDisplayCurrencyUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.CoroutineContext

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
) : CoroutineExecutor<AccountsLoadingStore.Action, AccountsAction, AccountsLoadingStore.State, AccountsMessage, AccountsLoadingStore.Event>(
    mainContext
) {

    private companion object {
        /**
         * This maps each URL type one to one. A new AppUrl.Type needs a branch here, otherwise the
         * when stops compiling.
         */
        fun AppUrl.Type.toAnalyticsType(): AnalyticsAppUrlType = when (this) {
            AppUrl.Type.IN_APP -> AnalyticsAppUrlType.IN_APP
            AppUrl.Type.INTERNAL_WEB -> AnalyticsAppUrlType.INTERNAL_WEB
            AppUrl.Type.EXTERNAL_WEB -> AnalyticsAppUrlType.EXTERNAL_WEB
        }
    }

    private val logger: Logger = LoggerFactory.create("AccountsExecutor")

    override fun executeIntent(intent: AccountsLoadingStore.Action) {
        when (intent) {
            AccountsLoadingStore.Action.ChangeAccountAction -> openPrimaryScreen()
            is AccountsLoadingStore.Action.ToggleMetricVisibilityAction -> toggleMetricVisibility()
            is AccountsLoadingStore.Action.SetDisplayCurrencyAction -> scope.launch { setDisplayCurrency(intent.symbol) }
            is AccountsLoadingStore.Action.HandlePrimaryButtonClickAction -> handlePrimaryButtonClick()
            AccountsLoadingStore.Action.OpenAccountDetailsAction -> openCashAccount()
            AccountsLoadingStore.Action.OpenCurrencySelectorAction -> openAccountsList()
        }
    }

    /**
     * Initialize starts two independent collections, and each keeps running in the executor scope.
     */
    override fun executeAction(action: AccountsAction) {
        when (action) {
            is AccountsAction.Initialize -> {
                loadData()
                loadPrimaryButton(action.darkTheme)
            }
        }
    }

    private fun openAccountsList() {
        analytics.logEvent(OpenCurrencySelectorEvent)
        publish(AccountsLoadingStore.Event.Effect.OpenCurrencySelectorEffect)
    }

    private fun openCashAccount() {
        // Details open only for a current account of cash type. With no current account or a
        // non-cash one, nothing is reported or published.
        val cashAccount = state().currentAccount?.takeIf { account ->
            account.cashType == Account.CashType.Cash
        }
        cashAccount?.let { account ->
            analytics.logEvent(OpenCashAccountEvent)
            publish(AccountsLoadingStore.Event.Effect.OpenAccountDetailsEffect(account.accountId))
        }
    }

    private fun handlePrimaryButtonClick() {
        // With no primary button loaded yet, the click is ignored and no analytics are sent.
        val primaryButton = state().primaryButton
        if (primaryButton != null) {
            val appUrlType = primaryButton.url.type.toAnalyticsType()
            analytics.logEvent(PrimaryButtonClickEvent(primaryButton.name, primaryButton.url.value, appUrlType))

            scope.launch {
                // supervisorScope keeps a failure in one async from cancelling its sibling. The
                // await rethrows it, so the catch below can handle it.
                supervisorScope {
                    var lightUrl = primaryButton.url
                    var darkUrl = primaryButton.url
                    // Both theme variants are resolved concurrently. The effect carries a light
                    // and a dark URL, so the receiver can pick one without resolving again.
                    val lightThemeDeferred = async { primaryButton.resolveUrlParams(isDarkTheme = false) }
                    val darkThemeDeferred = async { primaryButton.resolveUrlParams(isDarkTheme = true) }
                    // Only IOException is caught. Any other failure from resolving leaves the
                    // launched coroutine without publishing an open-link effect.
                    try {
                        lightUrl = lightThemeDeferred.await()
                        darkUrl = darkThemeDeferred.await()
                    } catch (throwable: IOException) {
                        // The failure is reported, the link is still opened with the unresolved URLs
                        publish(OpenLinkFailureEffect(throwable))
                    }
                    // Publishing after the try means the link opens in both cases. With an
                    // IOException the URL whose await failed keeps the unresolved
                    // primaryButton.url, while a URL resolved before the failure is kept.
                    publish(
                        AccountsLoadingStore.Event.Effect.OpenLinkEffect(
                            AppUrlHolder(primaryButton.name, lightUrl),
                            AppUrlHolder(primaryButton.name, darkUrl),
                        ),
                    )
                }
            }
        }
    }

    private fun toggleMetricVisibility() {
        // The state is read after the dispatch, so the analytics event reports the visibility it
        // has after the toggle.
        dispatch(AccountsMessage.ToggleMetricVisibility)
        val isMetricVisible = state().isMetricVisible
        analytics.logEvent(AccountCardMetricsVisibilityToggleEvent(isMetricVisible))
    }

    private fun loadData() {
        scope.launch {
            // Any of the four flows emitting rebuilds the message. Nothing is emitted until every
            // flow has produced at least one value.
            combine(
                getAccounts(),
                getAccountsMetrics(),
                getDisplayCurrencies(),
                getCurrentAccount(),
            ) { accounts, metrics, displayCurrencies, currentAccount ->
                AccountsMessage.UpdateMetrics(
                    currentAccount = currentAccount,
                    shouldHideSwitch = accounts.all { it.positionType == Account.PositionType.NetBased },
                    metrics = metrics.getValue(currentAccount.id),
                    displayCurrencies = displayCurrencies.getValue(currentAccount.id),
                )
            }.retryOnIoError(policy = BackoffPolicy.create(1000L), onThrowable = { attempt, _, throwable ->
                publish(AccountsRetry.NetworkRetry(throwable, attempt))
            }).retryOn<NoSuchElementException>(policy = BackoffPolicy.create(1000L), onThrowable = { attempt, _, throwable ->
                publish(AccountsRetry.NoAccountsRetry(throwable, attempt))
            }).collect {
                dispatch(it)
            }
        }
    }

    /**
     * The button URLs are loaded for the theme given at initialization. A click resolves both
     * themes again on its own.
     */
    private fun loadPrimaryButton(darkTheme: Boolean) {
        scope.launch {
            getPrimaryButtons(darkTheme).map {
                AccountsMessage.UpdatePrimaryButtons(it)
            }.retryOnIoError(policy = BackoffPolicy.create(1000L), onThrowable = { attempt, _, throwable ->
                publish(AccountsRetry.NetworkRetry(throwable, attempt))
            }).collect {
                dispatch(it)
            }
        }
    }

    /**
     * Only the URL value is resolved; the type and params are copied unchanged from the button's
     * URL.
     */
    private suspend fun PrimaryButton.resolveUrlParams(isDarkTheme: Boolean): AppUrl {
        return AppUrl(
            resolveUrlParamsUseCase(isDarkTheme, url),
            url.type,
            url.params
        )
    }

    /**
     * Failures are logged and published as failure events rather than thrown, so the launched
     * coroutine does not crash the scope.
     */
    private suspend fun setDisplayCurrency(symbol: String) {
        try {
            // Only the first current account value is taken. If the flow completes empty, the
            // display currency is left unchanged.
            val account = getCurrentAccount().firstOrNull()
            account?.let { setDisplayCurrency(it.id, symbol) }
        } catch (exception: IOException) {
            logger.error("setDisplayCurrency error occurred", exception)
            publish(AccountsFailure.NetworkFailure)
        } catch (exception: NoSuchElementException) {
            logger.error("setDisplayCurrency error occurred", exception)
            publish(AccountsFailure.NoAccountsFailure)
        }
    }

    private fun openPrimaryScreen() {
        analytics.logEvent(ChangeAccountEvent)
        publish(AccountsLoadingStore.Event.Effect.ChangeAccountEffect)
    }
}
