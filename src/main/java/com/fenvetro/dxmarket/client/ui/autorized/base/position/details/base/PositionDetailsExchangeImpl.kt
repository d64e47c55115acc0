/*
 * Builds the data for a position details screen from a position stream and an account stream. The
 * chart header, title and protection sub-exchanges each get their own projection of the position
 * stream. listOfCardContentState combines the latest position and account into an ordered list of
 * label/value cards. While doing so it caches the position as PositionData, which the three open*
 * actions read, so those actions do nothing useful until the card list has emitted at least once.
 * positionStateObservable logs screen open and close analytics around each subscription, using the
 * shared isOpenCloseScreenLogged flag.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base

import android.content.res.Resources
import app.ui.PortfolioSource
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateTimeFormatter
import com.fenvetro.aurora.mobile.android.repos.account.converters.toData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.transport.positions.toData
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView
import com.fenvetro.dxmarket.client.ui.autorized.base.PositionDetailsTitleExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.PositionDetailsTitleExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.Value
import com.fenvetro.dxmarket.client.util.Utils
import com.fenvetro.dxmarket.client.util.pipTextFromDate
import com.fenvetro.dxmarket.client.util.pipTextFromPrice
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The three callbacks are only invoked from the open* methods below; the class itself never
 * navigates or closes anything.
 */
class PositionDetailsExchangeImpl(
    private val onModifyPosition: (position: PositionData) -> Unit,
    private val onPositionClose: (position: PositionData) -> Unit,
    private val onPositionCloseSelectorDialog: () -> Unit,
    private val resources: Resources,
    private val accountObservable: Observable<AccountTO>,
    private val positionObservable: Observable<PositionTO>,
    miniChartData: Observable<MiniChartData>,
    chartPortfolio: PortfolioSource
) : PositionDetailsExchange {

    // Set once the details screen event has been logged, reset when the subscription is disposed
    private var isOpenCloseScreenLogged = false

    /**
     * The chart header only sees the instrument of each position update, converted to its data
     * form.
     */
    override val detailsChartHeader: DetailsChartHeaderExchange =
        DetailsChartHeaderExchangeImpl(positionObservable
            .map { position -> position.instrument.toData() }, miniChartData, chartPortfolio)

    override val positionDetailsTitleExchange: PositionDetailsTitleExchange =
        PositionDetailsTitleExchangeImpl(
            positionObservable.map { it.toData() },
            accountObservable.map { it.toData() },
            resources
        )

    /**
     * Each position update is reduced to its stop loss, take profit and instrument before reaching
     * the protection section.
     */
    override val protectionExchange: DetailsProtectionExchange =
        DetailsProtectionExchangeImpl(
            positionObservable
                .map {
                    DetailsProtectionView.ProtectionStateContent(
                        it.stopLoss,
                        it.takeProfit,
                        it.instrument
                    )
                }
        )

    /**
     * Written only inside the card list mapping, so it stays null until that Observable has been
     * subscribed and both streams have emitted; it always holds the most recent position seen
     * there.
     */
    private var positionData: PositionData? = null

    /**
     * Lazy, so every caller gets the same Observable instance, but each subscription runs the
     * mapping again. combineLatest emits only after both streams have emitted once, then again on
     * every update from either.
     */
    override val listOfCardContentState by lazy {
        Observables
            .combineLatest(positionObservable, accountObservable).map {
                val list = ArrayList<CardContentState>()
                positionData = it.first.toData()
                val account: AccountData = it.second.toData()

                // Spread bet accounts label the size with the account currency code and use the
                // spread bet formatter. Other accounts format the size using the account's
                // currency code and the instrument.
                val quantityString: CardContentState = if (it.second.stakeType == StakeTypeEnum.SPREAD_BET) {
                    val quantity = SizeFormatter.formatSpreadBetQuantity(it.first.size)
                    CardContentState(
                        resources.getString(R.string.position_spreadbet_size, account.accountCurrency.currencyCode),
                        Value.TextValue(quantity))
                } else {
                    val quantity = SizeFormatter.formatQuantity(
                        it.first.size,
                        it.second.currency.currencyCode,
                        it.first.instrument
                    )
                    CardContentState(
                        resources.getString(R.string.position_quantity),
                        Value.TextValue(quantity))
                }
                // Rows are added in a fixed order: quantity, current price, financing (not for
                // spread bets), last modified, used margin, position code. That gives six rows
                // normally and five for spread bet accounts.
                list.add(quantityString)
                // The current price is rendered with the instrument's pip count and a neutral
                // direction, so it is not coloured as a rise or fall.
                list.add(CardContentState(
                    resources.getString(R.string.position_details_last_current_price_title),
                    Value.PipsValue(
                        pipTextFromPrice(
                            it.first.currentPrice,
                            it.first.instrument.pipCount,
                            PipsText.Direction.Neutral
                        )
                    )
                ))

                // Financing is omitted entirely for spread bet accounts, not shown as empty.
                if (it.second.stakeType != StakeTypeEnum.SPREAD_BET) {
                    list.add(
                        CardContentState(
                            resources.getString(R.string.position_details_financing_title),
                            Value.TextValue(Utils.formatDecimalValue(it.first.totalFinancing))
                        )
                    )
                }
                // The change time goes through formatTime, so a zero timestamp shows a dash
                // instead of the epoch start.
                list.add(
                    CardContentState(
                        resources.getString(R.string.position_details_last_modified),
                        Value.PipsValue(
                            pipTextFromDate(it.first.changeTime.formatTime())
                        )
                    )
                )
                list.add(
                    CardContentState(
                        resources.getString(R.string.position_details_last_used_margin_title),
                        Value.TextValue(it.first.getUsedMarginWithCurrency(it.second))
                    )
                )
                // When the position code equals the instrument symbol, it is shown as a dash. For
                // example, symbol "EURUSD" with code "EURUSD" shows a dash, while code "P-17" is
                // shown as is.
                list.add(
                    CardContentState(
                        resources.getString(R.string.position_details_position_code),
                        Value.TextValue(
                            if (it.first.instrument.symbol == it.first.code)
                                resources.getString(R.string.em_dash)
                            else
                                it.first.code
                        )
                    )
                )
                list
            }
    }

    /**
     * Joins the margin, with decimal separators applied, a space and the account currency code,
     * for example the formatted margin followed by " USD".
     */
    private fun PositionTO.getUsedMarginWithCurrency(account: AccountTO): String {
        return Decimal.toString(margin).withDecimalSeparators() + " " + account.currency.currencyCode
    }

    // A zero timestamp means no time is known and is shown as a dash
    private fun Long.formatTime(): CharSequence {
        return if (this == 0L) {
            resources.getString(R.string.em_dash)
        } else {
            // Epoch milliseconds are converted in the device's default time zone, so the same
            // position can show different times on different devices.
            val localDateTime: LocalDateTime =
                Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
            localDateTime.format(shortestLocalDateTimeFormatter())
        }
    }

    /**
     * This is a getter, so each access builds a new chain. The logging flag is still shared by
     * every chain and by their subscriptions.
     */
    override val positionStateObservable: Observable<PositionState>
        get() = positionObservable
            .doOnNext { position ->
                if (!isOpenCloseScreenLogged) {
                    Analytics.MANAGER.logEvent(
                        Events.Position.Details.Screen(
                            position.instrument.name,
                            position.code
                        )
                    )
                    isOpenCloseScreenLogged = true
                }
            }
            .doOnDispose {
                // The close event is logged on dispose only if an open event was logged. The flag
                // is then reset so that a later subscription logs a fresh open event.
                if (isOpenCloseScreenLogged)
                    Analytics.MANAGER.logEvent(Events.Position.Details.ScreenClose.BySoftButton)
                isOpenCloseScreenLogged = false
            }
            .map { PositionState(it.isCanHaveAttachedOrders, it.isHasCloseByPositions) }

    override fun openModifyPosition() {
        // Does nothing, not even the analytics event, while no position has been cached.
        positionData?.let {
            Analytics.MANAGER.logEvent(
                Events.Position.Details.ModifyClick(
                    it.instrumentData.name,
                    it.code
                )
            )
            onModifyPosition(it)
        }
    }

    override fun openPositionClose() {
        // Does nothing, not even the analytics event, while no position has been cached.
        positionData?.let {
            Analytics.MANAGER.logEvent(
                Events.Position.Details.CloseClick(
                    it.instrumentData.name,
                    it.code
                )
            )
            onPositionClose(it)
        }
    }

    /**
     * Logs the same CloseClick event as openPositionClose, and only when a position is cached.
     */
    override fun openPosCloseSelectorDialog() {
        positionData?.let {
            Analytics.MANAGER.logEvent(
                Events.Position.Details.CloseClick(
                    it.instrumentData.name,
                    it.code
                )
            )
        }
        // Unlike the other two actions, the selector callback runs even when no position has been
        // cached yet.
        onPositionCloseSelectorDialog.invoke()
    }

}
