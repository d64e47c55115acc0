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
    // These fixed raw values bypass Decimal.compose, so changing them changes what readers of the
    // serialized Long see.
    NaN -> 0L
    NegInfinity -> -32L
    PosInfinity -> 32L
}
