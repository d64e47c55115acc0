/*
 * Horizontal row view holder. It only maps the horizontal item binding's views onto FinancingVH,
 * which does all the binding.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import com.fenvetro.dxmarket.library.databinding.WidgetFinancingHorizontalItemBinding

class HorizontalFinancingVH(binding: WidgetFinancingHorizontalItemBinding) : FinancingVH(
    binding.root,
    binding.itemTitle,
    binding.valueShort,
    binding.minusShort,
    binding.valueLong,
    binding.minusLong
)
