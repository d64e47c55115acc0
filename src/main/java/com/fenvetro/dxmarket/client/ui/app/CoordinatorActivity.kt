/*
 * Base activity that inflates the given layout and hosts a single coordinator child fragment.
 */
package com.fenvetro.dxmarket.client.ui.app

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFragment
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.AbstractCoordinator

abstract class CoordinatorActivity<T : AbstractCoordinator>(@LayoutRes layout: Int) :
    AppCompatActivity(layout), SingleChildFragment<T> {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate, because fragments restored there are built through
        // this factory.
        supportFragmentManager.fragmentFactory = getFragmentFactory().value
        super.onCreate(savedInstanceState)
    }
}
