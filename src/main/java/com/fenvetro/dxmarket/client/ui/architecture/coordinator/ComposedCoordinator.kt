/*
 * Coordinator that also supplies the child fragment factory, so the fragments its nav host creates
 * come from that factory.
 */
package com.fenvetro.dxmarket.client.ui.architecture.coordinator

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.fenvetro.dxmarket.client.ui.architecture.composition.ComposedFragment

abstract class ComposedCoordinator<T : FragmentFactory> : AbstractCoordinator(), ComposedFragment<T> {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, since NavHostFragment restores and creates destination
        // fragments through childFragmentManager's factory there.
        childFragmentManager.fragmentFactory = fragmentFactory.value
        super.onCreate(savedInstanceState)
    }
}
