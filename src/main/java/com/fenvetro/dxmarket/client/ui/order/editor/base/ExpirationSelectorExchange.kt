/*
 * Marker type for the expiration selector; declares no members itself.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.DXBaseSelectorExchange

interface ExpirationSelectorExchange : DXBaseSelectorExchange
