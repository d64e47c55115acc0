package com.fenvetro.aurora.mobile.android.utils

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.base.NegInfinity
import com.fenvetro.dxmarket.client.transport.base.PosInfinity
import com.fenvetro.pipestone.common.api.Decimal

// Special values are encoded as raw Decimal bit patterns
internal fun ClientDecimal.serialize(): Long = when (this) {
    is DecimalNumber -> Decimal.compose(bigDecimal.toDouble())
    // These raw values bypass Decimal.compose: they are Decimal's own NaN and infinities.
    NaN -> Decimal.NaN
    NegInfinity -> Decimal.NEGATIVE_INFINITY
    PosInfinity -> Decimal.POSITIVE_INFINITY
}
