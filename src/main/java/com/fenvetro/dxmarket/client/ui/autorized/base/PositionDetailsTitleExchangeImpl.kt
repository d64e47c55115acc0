/*
 * Builds the title content of a position details screen from a position stream and an account
 * stream. combineLatest emits nothing until both sources have emitted at least once. After that,
 * each emission from either source rebuilds a full TitleContent, pairing the new value with the
 * latest value from the other source. Size, side label and floating P/L are coloured by their sign
 * through one shared helper. Before display, dashes in the formatted numbers are swapped for a
 * string resource.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.res.Resources

import androidx.annotation.ColorRes

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.client.util.pipTextFromPrice
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.pipstextview.PipsText

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.math.BigDecimal

class PositionDetailsTitleExchangeImpl(
    positionData: Observable<PositionData>,
    accountData: Observable<AccountData>,
    private val resources: Resources
) : PositionDetailsTitleExchange {

    /**
     * Built once at construction, but no sharing operator is applied, so each subscriber opens its
     * own combineLatest subscription to both sources.
     */
    override val state: Observable<TitleContent> =
        Observable.combineLatest(
            positionData,
            accountData,
            BiFunction<PositionData, AccountData, TitleContent> { position, account ->
                TitleContent(
                    sizeValue = formatPositionSize(position.size),
                    sizeTitle = formatPositionSizeTitle(position.size),
                    priceValue = pipTextFromPrice(
                        price = position.price,
                        instrumentPipSize = position.instrumentData.instrumentPipCount,
                        direction = PipsText.Direction.Neutral
                    ),
                    priceTitle = resources.getString(R.string.position_details_fill_price),
                    plValue = formatFPl(position.fpl, account.accountCurrency.currencyCode),
                    plTitle = resources.getString(R.string.position_details_profit_loss)
                )
            }
        )

    private fun formatPositionSize(size: ClientDecimal): TextViewState =
        TextViewState.Builder()
            .append(
                text = replaceDashWithMinus(size.formatDefaultPrecision()),
                color = getSideColor(size)
            ).build()

    private fun formatPositionSizeTitle(size: ClientDecimal): TextViewState {
        // The sign of the comparison against zero picks the label: zero gives neutral, a positive
        // size gives long and a negative size gives short.
        val comparison = size.compareTo(DecimalNumber(BigDecimal.ZERO))
        return TextViewState.Builder()
            .append(
                textId = when {
                    comparison == 0 -> R.string.position_details_neutral
                    comparison > 0 -> R.string.position_details_long
                    else -> R.string.position_details_short
                },
                color = getSideColor(size)
            ).build()
    }

    /**
     * Only the number is coloured. The space and the currency code are appended without a colour,
     * so a negative P/L shows a negative-coloured number followed by " USD" for a USD account.
     */
    private fun formatFPl(value: ClientDecimal, currency: String): TextViewState =
        TextViewState.Builder()
            .append(
                text = replaceDashWithMinus(value.formatDefaultPrecision()),
                color = getSideColor(value)
            ).append(" ")
            .append(currency)
            .build()

    @ColorRes
    private fun getSideColor(size: ClientDecimal): Int {
        // Shared by size, side title and P/L, so all three use the same colour for the same sign.
        val comparison = size.compareTo(DecimalNumber(BigDecimal.ZERO))
        return when {
            comparison == 0 -> R.color.tile_change_price_neutral_text
            comparison > 0 -> R.color.tile_change_price_positive_text
            else -> R.color.tile_change_price_negative_text
        }
    }

    /**
     * Replaces every "-" in the text, not only a leading one.
     */
    private fun replaceDashWithMinus(dashText: String): String =
        dashText.replace(
            oldValue = "-",
            newValue = resources.getString(R.string.sign_negative)
        )
}
