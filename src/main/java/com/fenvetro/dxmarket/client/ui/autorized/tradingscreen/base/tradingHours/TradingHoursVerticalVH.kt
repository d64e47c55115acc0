/*
 * Vertical-layout view holder that hands its binding's root, title and first value view to the
 * shared bind logic.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import com.fenvetro.dxmarket.library.databinding.WidgetTradingHoursItemVerticalBinding

class TradingHoursVerticalVH(
        binding: WidgetTradingHoursItemVerticalBinding
) : TradingHoursVH(
        binding.root,
        binding.hoursTitle,
        binding.hoursValue1
)
