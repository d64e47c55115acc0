/*
 * A fixed set of time spans for price changes, sealed so that a when over it can be exhaustive.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

sealed class Period {
    object DAY : Period()
    object WEEK : Period()
    object MONTH : Period()
    object MONTH3 : Period()
    object MONTH6 : Period()
    object YEAR : Period()
}
