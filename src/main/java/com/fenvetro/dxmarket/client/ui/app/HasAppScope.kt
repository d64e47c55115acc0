/*
 * Marks a component that can hand out the shared AppScope.
 */
package com.fenvetro.dxmarket.client.ui.app

interface HasAppScope {

    val appScope: AppScope
}
