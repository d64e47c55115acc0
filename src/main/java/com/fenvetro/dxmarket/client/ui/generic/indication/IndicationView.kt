package com.fenvetro.dxmarket.client.ui.generic.indication

/**
 * A view that shows and hides an indication (loading, connection or server error) by its type.
 */
interface IndicationView {
    fun showIndication(indicationType: IndicationType)

    fun hideIndication(indicationType: IndicationType)
}
