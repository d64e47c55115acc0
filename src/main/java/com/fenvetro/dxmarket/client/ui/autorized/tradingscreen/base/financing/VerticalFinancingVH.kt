/*
 * Vertical row view holder. It maps the vertical item binding's views onto FinancingVH, which does
 * all the binding.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import com.fenvetro.dxmarket.library.databinding.WidgetFinancingVerticalItemBinding

class VerticalFinancingVH(binding: WidgetFinancingVerticalItemBinding) : FinancingVH(
    binding.root,
    binding.itemTitle,
    binding.valueShort,
    binding.minusShort,
    binding.valueLong,
    binding.minusLong
)
