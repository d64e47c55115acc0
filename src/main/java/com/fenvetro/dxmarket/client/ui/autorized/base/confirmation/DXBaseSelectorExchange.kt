/*
 * Selector exchange fixed to the text-and-selection state of DXBaseSelectorItemVH.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

interface DXBaseSelectorExchange : ConfirmationSelectorExchange<DXBaseSelectorItemVH.State>
