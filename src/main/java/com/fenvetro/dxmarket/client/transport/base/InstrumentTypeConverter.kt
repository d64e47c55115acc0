/*
 * Maps the platform's InstrumentTypeEnum onto the local InstrumentType by identical name. JvmName
 * makes Java callers see these functions in the class InstrumentTypeKt.
 */
@file:JvmName("InstrumentTypeKt")

package com.fenvetro.dxmarket.client.transport.base

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum

/**
 * Each listed constant maps to the InstrumentType of the same name; for example,
 * InstrumentTypeEnum.CFD_STOCK gives InstrumentType.CFD_STOCK. Any constant not listed falls to
 * the else branch and becomes UNDEFINED.
 */
fun InstrumentTypeEnum.toInstrumentType(): InstrumentType =
    when (this) {
        InstrumentTypeEnum.CURRENCY -> InstrumentType.CURRENCY
        InstrumentTypeEnum.STOCK -> InstrumentType.STOCK
        InstrumentTypeEnum.FOREX -> InstrumentType.FOREX
        InstrumentTypeEnum.FUTURES -> InstrumentType.FUTURES
        InstrumentTypeEnum.PRODUCT -> InstrumentType.PRODUCT
        InstrumentTypeEnum.INDEX -> InstrumentType.INDEX
        InstrumentTypeEnum.CFD -> InstrumentType.CFD
        InstrumentTypeEnum.OPTION -> InstrumentType.OPTION
        InstrumentTypeEnum.SPREAD_BET -> InstrumentType.SPREAD_BET
        InstrumentTypeEnum.CFD_FUTURES -> InstrumentType.CFD_FUTURES
        InstrumentTypeEnum.SB_FUTURES -> InstrumentType.SB_FUTURES
        InstrumentTypeEnum.FX_OPTION -> InstrumentType.FX_OPTION
        InstrumentTypeEnum.FX_FORWARD -> InstrumentType.FX_FORWARD
        InstrumentTypeEnum.CFD_OPTION -> InstrumentType.CFD_OPTION
        InstrumentTypeEnum.SB_OPTION -> InstrumentType.SB_OPTION
        InstrumentTypeEnum.CFD_STOCK -> InstrumentType.CFD_STOCK
        InstrumentTypeEnum.SB_STOCK -> InstrumentType.SB_STOCK
        InstrumentTypeEnum.CFD_FOREX -> InstrumentType.CFD_FOREX
        InstrumentTypeEnum.SB_FOREX -> InstrumentType.SB_FOREX
        InstrumentTypeEnum.SPREAD -> InstrumentType.SPREAD
        InstrumentTypeEnum.WARRANT -> InstrumentType.WARRANT
        // A constant added to both enums needs its own branch here; otherwise it silently maps to
        // UNDEFINED through the else branch.
        InstrumentTypeEnum.ETF -> InstrumentType.ETF
        else -> InstrumentType.UNDEFINED
    }
