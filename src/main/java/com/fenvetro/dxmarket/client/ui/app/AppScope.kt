/*
 * Holds the context and vendor factory for app-wide code, and gets the client model through a Hilt
 * entry point on the application context.
 */
package com.fenvetro.dxmarket.client.ui.app

import android.content.Context
import com.fenvetro.dxmarket.client.application.CurrentActivityProvider
import com.fenvetro.dxmarket.client.customization.VendorFactory
import com.fenvetro.dxmarket.client.net.PipestoneClientModel
import dagger.hilt.EntryPoints

open class AppScope(
    override val ctx: Context,
    override val vendorFactory: VendorFactory
) : HasContext, HasVendorFactory {

    private val diEntryPoint = EntryPoints.get(
        ctx.getApplicationContext(),
        AppScopeEntryPoint::class.java
    )

    /**
     * Fetched from the entry point on every read rather than cached here.
     */
    val clientModel: PipestoneClientModel
        get() = diEntryPoint.clientModel()

    val activityProvider = CurrentActivityProvider(ctx)

}
