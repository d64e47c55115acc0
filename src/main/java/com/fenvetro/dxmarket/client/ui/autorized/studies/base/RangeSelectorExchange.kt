/*
 * Fixes the confirmation selector contract to range item states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorExchange

interface RangeSelectorExchange : ConfirmationSelectorExchange<RangeItemVH.State>
