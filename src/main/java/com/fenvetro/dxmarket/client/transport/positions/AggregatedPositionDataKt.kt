/*
 * Converts position transport objects from the platform API into client-side data, and the JvmName
 * fixes the generated Java class name.
 */
@file:JvmName("AggregatedPositionDataKt")

package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO

/**
 * Numeric fields become ClientDecimal, and nested positions are converted in order by their own
 * toData.
 */
fun AggregatedPositionTO.toData(): AggregatedPositionData = AggregatedPositionData(
        instrument.symbol,
        instrument.name,
        accountKey.id,
        accountKey.code,
        code,
        size.toClientDecimal(),
        fpl.toClientDecimal(),
        positions.map { it.toData() })
