/*
 * Lists the client-side instrument kinds, which mirror the names in the platform's
 * InstrumentTypeEnum.
 */
package com.fenvetro.dxmarket.client.transport.base

enum class InstrumentType {
    CURRENCY,
    STOCK,
    FOREX,
    FUTURES,
    PRODUCT,
    INDEX,
    CFD,
    OPTION,
    SPREAD_BET,
    CFD_FUTURES,
    SB_FUTURES,
    FX_OPTION,
    FX_FORWARD,
    CFD_OPTION,
    SB_OPTION,
    CFD_STOCK,
    SB_STOCK,
    CFD_FOREX,
    SB_FOREX,
    SPREAD,
    WARRANT,
    ETF,

    /**
     * Receives any platform type that has no matching constant.
     */
    UNDEFINED,
}
