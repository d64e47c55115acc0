/*
 * Turns history values into display text: signed profit/loss, unsigned quantities, currency
 * amounts that show only a minus sign, position-effect string resources and a date-range subtitle.
 * The sign helpers read the sign from the BigDecimal inside a DecimalNumber and then append the
 * formatted absolute value. The sign therefore comes from a string resource, not from the number
 * formatter.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateFormatter
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.library.R
import java.math.BigDecimal

@Composable
internal fun ClientDecimal.formatPL(): String {
    // Any other ClientDecimal kind gives null here and ends up as the empty resource. The > and <
    // checks use compareTo, but == uses equals, which counts scale. So 0.00 skips the zero branch
    // and falls to else, which yields the same resource.
    val plusOrMinus = (this as? DecimalNumber)?.let {
        when {
            it.bigDecimal > BigDecimal.ZERO -> {
                stringResource(id = R.string.sign_positive)
            }

            it.bigDecimal < BigDecimal.ZERO -> {
                stringResource(id = R.string.sign_negative)
            }

            it.bigDecimal == BigDecimal.ZERO -> {
                stringResource(id = R.string.empty)
            }

            else -> {
                stringResource(id = R.string.empty)
            }
        }
    }

    return plusOrMinus?.let {
        "$it${abs(this).formatDefaultPrecision("")}"
    } ?: run {
        stringResource(id = R.string.empty)
    }
}

internal fun ClientDecimal.formatQuantity(
    fallbackString: String,
): String {
    return abs(this).formatDefaultPrecision(fallbackString)
}

@Composable
internal fun ClientDecimal.formatCurrency(
    fallbackString: String,
): String {
    // Only negatives get a sign: -5000.00 becomes the minus resource followed by the absolute
    // value, and 5000.00 gets no prefix. A non-DecimalNumber skips formatting and returns
    // fallbackString unchanged.
    val minusSign = (this as? DecimalNumber)?.let {
        when {
            it.bigDecimal < BigDecimal.ZERO -> {
                stringResource(id = R.string.sign_negative)
            }

            else -> {
                stringResource(id = R.string.empty)
            }
        }
    }
    return minusSign?.let {
        "$it${abs(this).formatDefaultPrecision(fallbackString)}"
    } ?: run {
        fallbackString
    }
}

@StringRes
internal fun PositionEffectData.toReadableStringRes(): Int {
    // The when has no else branch, so a new PositionEffectData constant fails to compile until it
    // is mapped here.
    return when (this) {
        PositionEffectData.OPENING -> {
            R.string.position_effect_opening_capitalize
        }

        PositionEffectData.CLOSING -> {
            R.string.position_effect_closing_capitalize
        }

        PositionEffectData.UNDEFINED -> {
            R.string.position_effect_undefined
        }
    }
}

internal fun HistoryPeriod.toToolbarSubtitle(): String {
    return "${startDate.format(shortestLocalDateFormatter())} \u2014 ${
        endDate.format(shortestLocalDateFormatter())
    }"
}
