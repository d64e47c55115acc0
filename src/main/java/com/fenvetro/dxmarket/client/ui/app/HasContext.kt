/*
 * Marks a type that exposes an Android Context as ctx.
 */
package com.fenvetro.dxmarket.client.ui.app

import android.content.Context

interface HasContext {
    val ctx: Context
}
