/*
 * Runs the buy/sell panel for one symbol. Actions start three long-lived subscriptions on the
 * store scope, and click intents become an effect that opens an order form. Instrument and quote
 * data are mapped to ChartAction values and fed back through dispatch, while the current account
 * is cached in accountFlow. A click waits for that cached account to pick the form type, so
 * SubscribeToAccountUpdates must be executed before a click can produce its effect. A
 * NumberFormatException from the instrument or quote stream is logged and answered by publishing
 * Dismiss.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.BaseStore
import app.BuyButtonClicked
import app.ui.GetCurrentAccountUseCase
import app.ui.GetInstrumentUseCase
import app.ui.GetQuoteUseCase
import app.ui.RetryHandler
import app.SellButtonClicked
import app.UiDispatchers
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract.BuySellEffect
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract.BuySellIntent
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract.BuySellState
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

class BuySellExecutor(
    mainContext: CoroutineContext = UiDispatchers.main,
    private val getQuoteUseCase: GetQuoteUseCase,
    private val getInstrumentUseCase: GetInstrumentUseCase,
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    private val analytics: AnalyticsTracker,
    private val symbol: String,
    private val logger: Logger,
) : BaseStore<BuySellIntent, BuySellAction, BuySellState, ChartAction, BuySellEffect>(mainContext) {

    /**
     * Replays only the latest account, so a click after any emission reads it at once, while an
     * earlier click suspends in first() until the first account arrives.
     */
    private val accountFlow = MutableSharedFlow<Account>(1)

    override fun executeAction(action: BuySellAction) {
        when (action) {
            is BuySellAction.SubscribeToInstrument -> subscribeToInstrument(action.symbol)
            is BuySellAction.SubscribeToQuotes -> subscribeToQuotes(action.symbol)
            BuySellAction.SubscribeToAccountUpdates -> subscribeToAccountUpdates()
        }
    }

    override fun executeIntent(intent: BuySellIntent) {
        when (intent) {
            is BuySellIntent.OnBuyClick -> handleBuySellClick(isBuy = true)
            is BuySellIntent.OnSellClick -> handleBuySellClick(isBuy = false)
        }
    }

    private fun handleBuySellClick(isBuy: Boolean) {
        scope.launch {
            if (isBuy) analytics.logEvent(BuyButtonClicked(symbol)) else analytics.logEvent(SellButtonClicked(symbol))
            // The form type is derived at click time from the latest account, e.g. a Margin
            // account yields OrderFormType.Margin.
            val formType = toOrderFormType(accountFlow.first().cashType)
            publish(BuySellEffect.OpenNewOrderForm(symbol, formType, isBuy))
        }
    }

    private fun subscribeToAccountUpdates() {
        scope.launch {
            val backoff = BackoffPolicy.exponential(1_000L)
            val handler = RetryHandler.default()
            val noElementBackoff = BackoffPolicy.exponential(1_000L)
            val noElementHandler = RetryHandler.default()
            // The inner retryWhen restarts the use case after an IOException and the outer one
            // after a NoSuchElementException, each with its own exponential backoff from 1000 ms
            // and its own handler. A retry by the outer operator re-collects the inner one, whose
            // attempt count starts again at zero. Any other error ends the stream.
            getCurrentAccountUseCase()
                .retryWhen(predicate = { cause, attempt ->
                    if (cause is IOException && attempt < Long.MAX_VALUE) {
                        val delay = backoff.delayMillis(attempt)
                        handler.onRetry(attempt, delay, cause)
                        delay(delay); true
                    } else false
                })
                .retryWhen(predicate = { cause, attempt ->
                    if (cause is NoSuchElementException && attempt < Long.MAX_VALUE) {
                        val delay = noElementBackoff.delayMillis(attempt)
                        noElementHandler.onRetry(attempt, delay, cause)
                        delay(delay); true
                    } else false
                })
                .collect { account -> accountFlow.emit(account) }
        }
    }

    private fun subscribeToInstrument(symbol: String) {
        scope.launch {
            try {
                // Only a NumberFormatException is caught here, and it ends the instrument stream;
                // other exceptions propagate out of the coroutine.
                getInstrumentUseCase.execute(symbol)
                    .map(ChartAction::InstrumentLoaded)
                    .collect(::dispatch)
            } catch (e: NumberFormatException) {
                logger.e("NumberFormatException failure stopped the getInstrumentUseCase flow", throwable = e)
                publish(Dismiss)
            }
        }
    }

    private fun subscribeToQuotes(symbol: String) {
        scope.launch {
            val backoff = BackoffPolicy.exponential(2_000L)
            val retryHandler = RetryHandler.default()
            getQuoteUseCase(symbol)
                .map(ChartAction::QuoteUpdated)
                .retryWhen(predicate = { cause, attempt ->
                    if (cause is IOException && attempt < Long.MAX_VALUE) {
                        val delay = backoff.delayMillis(attempt)
                        retryHandler.onRetry(attempt, delay, cause)
                        delay(delay); true
                    } else false
                })
                .catch { e ->
                    if (e is NumberFormatException) {
                        logger.e("NumberFormatException failure stopped the getQuoteUseCase flow", throwable = e)
                        publish(Dismiss)
                    } else throw e
                }
                .collect(::dispatch)
        }
    }

    companion object {
        /**
         * Margin and Unknown both map to Margin, so an account with an Unknown cash type opens a
         * margin form.
         */
        fun toOrderFormType(cashType: Account.CashType): OrderFormType = when (cashType) {
            Account.CashType.Cash -> OrderFormType.Cash
            Account.CashType.Margin, Account.CashType.Unknown -> OrderFormType.Margin
        }
    }
}
