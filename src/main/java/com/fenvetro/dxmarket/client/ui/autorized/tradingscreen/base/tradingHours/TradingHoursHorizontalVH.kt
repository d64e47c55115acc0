/*
 * Hands the horizontal item binding's root, hoursTitle and hoursValue1 views to TradingHoursVH.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import com.fenvetro.dxmarket.library.databinding.WidgetTradingHoursItemHorizontalBinding

class TradingHoursHorizontalVH(binding: WidgetTradingHoursItemHorizontalBinding) :
    TradingHoursVH(
        binding.root,
        binding.hoursTitle,
        binding.hoursValue1
    )
