/*
 * Marks a type that exposes a VendorFactory to its users.
 */
package com.fenvetro.dxmarket.client.ui.app

import com.fenvetro.dxmarket.client.customization.VendorFactory

interface HasVendorFactory {
    val vendorFactory: VendorFactory
}
