/*
 * Contract for a fragment that exposes a lazily built factory for its child fragments.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import androidx.fragment.app.FragmentFactory

interface ComposedFragment<out T : FragmentFactory> {
    val fragmentFactory: Lazy<T>
}
