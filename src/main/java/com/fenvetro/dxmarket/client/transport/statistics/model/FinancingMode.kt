/*
 * The two ways a financing value can be expressed.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

enum class FinancingMode {
    SWAP_POINTS,
    INTEREST_RATES
}
