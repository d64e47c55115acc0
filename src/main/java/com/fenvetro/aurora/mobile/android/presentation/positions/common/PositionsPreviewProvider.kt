/*
 * Supplies sample PositionData values to Compose previews. The five entries vary the instrument
 * symbol, the sign of tp and sl, and the size of the amounts. They all share one account key. Each
 * takes its open date from the clock when a provider instance is constructed. Companion helpers
 * build the identifier, instrument and account so the list stays short.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.common

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.InstrumentType
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal

import java.util.Date
import java.util.Random
import kotlin.math.abs

/** Provides data for Composable previews. */
class PositionsPreviewProvider : CollectionPreviewParameterProvider<PositionData>(
    listOf(
        PositionData(
            positionId = id(),
            instrument = instrument("BTC/USD"),
            averagePrice = 12345.11.toClientDecimal(),
            accountKey = account(),
            tp = 12345.22.toClientDecimal(),
            sl = 12345.33.toClientDecimal(),
            dateOpen = Date().time,
            margin = 12345.44.toClientDecimal(),
            positionSize = 12345.55.toClientDecimal()
        ),
        PositionData(
            positionId = id(),
            instrument = instrument("BTC/USD"),
            averagePrice = 12345.11.toClientDecimal(),
            accountKey = account(),
            tp = (-12345.22).toClientDecimal(),
            sl = (-12345.33).toClientDecimal(),
            dateOpen = Date().time,
            margin = 12345.44.toClientDecimal(),
            positionSize = 12345.55.toClientDecimal()
        ),
        PositionData(
            positionId = id(),
            instrument = instrument("BTC/ETH"),
            averagePrice = 12345.11.toClientDecimal(),
            accountKey = account(),
            tp = 12345.22.toClientDecimal(),
            sl = 12345.33.toClientDecimal(),
            dateOpen = Date().time,
            margin = 12345.44.toClientDecimal(),
            positionSize = 12345.55.toClientDecimal()
        ),
        PositionData(
            positionId = id(),
            instrument = instrument("BTC/ETH"),
            averagePrice = 1234.11.toClientDecimal(),
            accountKey = account(),
            tp = 1234.22.toClientDecimal(),
            sl = 1234.33.toClientDecimal(),
            dateOpen = Date().time,
            margin = 1234.44.toClientDecimal(),
            positionSize = 1234.55.toClientDecimal()
        ),
        PositionData(
            positionId = id(),
            instrument = instrument("BTC/ETH"),
            averagePrice = 12345.11.toClientDecimal(),
            accountKey = account(),
            tp = (-12345.22).toClientDecimal(),
            sl = (-12345.33).toClientDecimal(),
            dateOpen = Date().time,
            margin = 12345.44.toClientDecimal(),
            positionSize = 12345.55.toClientDecimal()
        )
    )
) {

    // The helpers live in the companion because the list is a superclass constructor argument,
    // evaluated before the instance exists, so instance members cannot be called there.
    companion object {

        /**
         * Uses a fresh unseeded Random on each call, so the ids are not repeatable between preview
         * runs.
         */
        private fun id(): String {
            // abs drops the sign before the number becomes the id string.
            return abs(Random().nextLong()).toString()
        }

        /**
         * Builds an instrument whose currency code equals the symbol and whose description appends
         * " instrument", so "BTC/USD" gives "BTC/USD instrument". pipCount defaults to 2, and no
         * caller here overrides it.
         */
        private fun instrument(symbol: String, pipCount: Int = 2): InstrumentData {
            // For every sample, take-profit is not editable, stop-loss is editable, and the type
            // is UNDEFINED.
            return InstrumentData(
                symbol = symbol,
                currencyCode = symbol,
                pipCount = pipCount,
                instrumentDescr = "$symbol instrument",
                isTakeProfitEditable = false,
                isStopLossEditable = true,
                instrumentType = InstrumentType.UNDEFINED
            )
        }

        /**
         * Every sample position uses this same account key, built from 1 and "1".
         */
        private fun account() = AccountKey(1, "1")
    }

}
