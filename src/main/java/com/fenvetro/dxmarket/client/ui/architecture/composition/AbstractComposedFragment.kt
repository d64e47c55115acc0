/*
 * Fragment base that gives its child fragments a factory supplied by the subclass.
 */
package com.fenvetro.dxmarket.client.ui.architecture.composition

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

abstract class AbstractComposedFragment<T : FragmentFactory> : Fragment(), ComposedFragment<T> {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, because restoring saved child fragments there already uses
        // this manager's factory; reading value also builds the factory here.
        childFragmentManager.fragmentFactory = fragmentFactory.value
        super.onCreate(savedInstanceState)

    }
}
