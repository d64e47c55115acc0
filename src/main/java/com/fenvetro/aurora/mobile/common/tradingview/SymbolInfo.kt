package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the chart library asks of a symbol before it loads bars: its names, kind, trading session
 * and time zone, and the price scale its prices are drawn with (pricescale 100000 and minmov 1: a
 * tick of 0.00001).
 */
@Serializable
data class SymbolInfo(
    val name: String,
    val ticker: String,
    val description: String,
    val type: String,
    val session: String,
    val timezone: String,
    val exchange: String,
    @SerialName("listed_exchange")
    val listedExchange: String,
    val format: String,
    val minmov: Int,
    val pricescale: Long,
    @SerialName("has_intraday")
    val hasIntraday: Boolean,
    @SerialName("supported_resolutions")
    val supportedResolutions: List<String>,
    @SerialName("currency_code")
    val currencyCode: String,
)
