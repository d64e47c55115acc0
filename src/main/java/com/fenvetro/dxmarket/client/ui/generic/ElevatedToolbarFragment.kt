/*
 * Fragment base that links the host activity's support action bar to a scrolling view, so the bar
 * gets the toolbar_shadow dimension as elevation while that view is scrolled off its top.
 */
package com.fenvetro.dxmarket.client.ui.generic

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.library.R

open class ElevatedToolbarFragment : Fragment {

    private val elevationBuilder: ElevationBuilder = ElevationBuilder()

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    /**
     * Call only while attached to an AppCompatActivity, since the cast throws otherwise; a null
     * view makes build() return without registering anything.
     */
    fun setToolbarElevationInitiator(elevatedView: View?) {
        elevationBuilder
                .setObserver((activity as AppCompatActivity).supportActionBar)
                .setElevation(shadowValue)
                .setObservable(elevatedView)
                .build()
    }

    private val shadowValue: Float
        get() = resources.getDimension(R.dimen.toolbar_shadow)

}
