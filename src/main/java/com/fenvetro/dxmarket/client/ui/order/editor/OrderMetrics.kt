/*
 * Describes one detail of an order as a value holder that draws its own label and its own value
 * with Compose Text. Callers place Name() and Value() separately, and the two calls share no
 * state. MarginImpact and Quantity color the value by its sign, LastModified formats a timestamp,
 * and the remaining variants show plain text.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateTimeFormatter
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.onSign
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.frameedittext.withDecimalSeparators

import java.time.LocalDateTime
import java.util.Locale

/**
 * Sealed, so a when over OrderMetrics can be exhaustive across the variants declared in this
 * interface.
 */
sealed interface OrderMetrics {
    @Composable
    fun Name()

    @Composable
    fun Value()

    data class Type(val value: OrderData.Type) : OrderMetrics {
        @Composable
        override fun Name() {
            Text(stringResource(R.string.order_details_order_type))
        }

        @Composable
        override fun Value() {
            val valueText = stringResource(
                when (value) {
                    OrderData.Type.UNDEFINED -> R.string.order_type_undefined
                    OrderData.Type.CANCEL -> R.string.order_type_cancel
                    OrderData.Type.MARKET -> R.string.order_type_market
                    OrderData.Type.LIMIT -> R.string.order_type_limit
                    OrderData.Type.STOP -> R.string.order_type_stop
                    OrderData.Type.STOP_LIMIT -> R.string.order_type_stop_limit
                    OrderData.Type.TRAIL_STOP -> R.string.order_type_trail_stop
                    OrderData.Type.TRAIL_STOP_LIMIT -> R.string.order_type_trail_stop_limit
                }
            )
            Text(valueText)
        }
    }

    data class LastModified(val timestamp: LocalDateTime) : OrderMetrics {
        @Composable
        override fun Name() {
            Text(stringResource(R.string.order_details_last_modified))
        }

        @Composable
        override fun Value() {
            val formatter = shortestLocalDateTimeFormatter()
            // Formatting runs on every recomposition, and the result depends on whatever pattern
            // the shared formatter helper supplies.
            val maybeTimestamp = timestamp
                .format(formatter)
            Text(maybeTimestamp)
        }
    }

    data class MarginImpact(val value: String, val currency: String?) : OrderMetrics {
        @Composable
        override fun Name() {
            Text(stringResource(R.string.order_details_margin_impact))
        }

        @Composable
        override fun Value() {
            // The sign is taken from the parsed number while the display uses the original string,
            // so the two stay consistent only if value parses as a decimal.
            val metrics = DecimalNumber(value)
            // Zero counts as positive, so "0" is drawn in the positive color and "-1.5" in the
            // negative color.
            val colorId = if (metrics >= DecimalNumber.ZERO) R.color.tile_positive_text else R.color.tile_negative_text
            val color = colorResource(colorId)
            val styledText = buildAnnotatedString {
                // Only the number sits inside the color span, and its separators follow the
                // device's default locale through withDecimalSeparators.
                withStyle(SpanStyle(color = color)) { append(value.withDecimalSeparators(Locale.getDefault())) }
                // The currency is appended after the span, so it keeps the default text color, and
                // a null currency leaves no trailing space; "-1.5" with "USD" shows as "-1.5 USD"
                // with only "-1.5" colored.
                if (currency != null) append(" $currency")
            }
            Text(styledText)
        }
    }

    data class FilledSize(val size: ClientDecimal) : OrderMetrics {
        @Composable
        override fun Name() {
            Text(stringResource(R.string.order_filled_size))
        }

        @Composable
        override fun Value() {
            // Unlike MarginImpact, this shows the raw toString with no locale separators or sign
            // coloring.
            Text(size.toString())
        }
    }

    data class RemainingSize(val size: ClientDecimal) : OrderMetrics {
        @Composable
        override fun Name() {
            Text(stringResource(R.string.order_remaining_size))
        }

        @Composable
        override fun Value() {
            // Shown the same way as FilledSize, as plain toString text.
            Text(size.toString())
        }
    }

    data class Quantity(val value: ClientDecimal) : OrderMetrics {
        @Composable
        override fun Name() {
            Text(stringResource(R.string.order_details_quantity))
        }

        /**
         * The sell branch passes abs(value), so a quantity of -3 fills the sell template with 3
         * and the template and color carry the direction instead of the minus sign. The buy branch
         * passes value unchanged, and the neutral branch shows bare text with no template or
         * color.
         */
        @Composable
        override fun Value() {
            // onSign picks the content matching the sign of value, which is then rendered
            value.onSign<@Composable () -> Unit>(
                positive = {
                    Text(stringResource(R.string.order_details_quantity_buy_template, value), color = colorResource(R.color.card_metric_positive_text))
                },
                negative = {
                    Text(stringResource(R.string.order_details_quantity_sell_template, abs(value)), color = colorResource(R.color.card_metric_negative_text))
                },
                neutral = {
                    Text(value.toString())
                },
            )()
        }
    }
}
