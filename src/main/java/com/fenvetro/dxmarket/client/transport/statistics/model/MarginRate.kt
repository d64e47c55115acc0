/*
 * One margin tier: the rate, and the volume as a Double up to which it applies.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class MarginRate(val endVolume: Double, val value: ClientDecimal)
