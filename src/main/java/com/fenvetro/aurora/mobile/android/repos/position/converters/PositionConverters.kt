/*
 * Maps the trading API's position transfer objects into the app's repository models. Numeric
 * fields become client decimals, and the instrument and account key go through their own toData
 * converters. The aggregated conversion reuses the single-position conversion for its nested
 * entries.
 */
package com.fenvetro.aurora.mobile.android.repos.position.converters

import com.fenvetro.aurora.mobile.android.repos.account.converters.toData
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/**
 * Converts a transport position to the internal client model.
 */
fun PositionTO.toData() = PositionData(
    code = code,
    instrument = instrument.toData(),
    price = price.toClientDecimal(),
    accountKey = accountKey.toData(),
    size = size.toClientDecimal(),
    fpl = fpl.toClientDecimal(),
    changeTime = changeTime,
    tpPrice = takeProfit.price.toClientDecimal() as? DecimalNumber,
    slPrice = stopLoss.price.toClientDecimal() as? DecimalNumber
)

/**
 * Keeps only the instrument's symbol and name. Nested entries that are not PositionTO are dropped,
 * and the rest are ordered newest changeTime first.
 */
fun AggregatedPositionTO.toData() = AggregatedPositionData(
    symbol = instrument.symbol,
    name = instrument.name,
    code = code,
    accountKey = accountKey.toData(),
    size = size.toClientDecimal(),
    fpl = fpl.toClientDecimal(),
    positions = positions.filterIsInstance<PositionTO>().map { it.toData() }.sortedByDescending { it.changeTime }
)
