/*
 * Chained setters store the view to watch, a view and/or action bar to raise, and an elevation
 * value; build() then attaches a scroll or offset listener chosen by the watched view's type. Each
 * event calls makeShadow, which reads the stored targets and elevation at that moment. So the
 * watched view must be set before build(), while targets and elevation may still change
 * afterwards.
 */
package com.fenvetro.dxmarket.client.ui.generic

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * An util class which disguises boilerplate scroll listeners and adds/removes a shadow we could
 * see under registered elevation view.
 */
class ElevationBuilder {
    private var observable: View? = null
    private var observer: View? = null
    /**
     * Held apart from observer so both can be set; makeShadow raises or lowers both together.
     */
    private var actionBar: ActionBar? = null
    private var elevation = 0f
    fun setObservable(observable: View?): ElevationBuilder {
        this.observable = observable
        return this
    }

    fun setObserver(observer: View?): ElevationBuilder {
        this.observer = observer
        return this
    }

    fun setObserver(actionBar: ActionBar?): ElevationBuilder {
        this.actionBar = actionBar
        return this
    }

    fun setElevation(elevation: Float): ElevationBuilder {
        this.elevation = elevation
        return this
    }

    fun build() {
        if (observable == null) {
            return
        }
        // RecyclerView uses computeVerticalScrollOffset, not the callback's scrollY, and any
        // non-zero offset shows the shadow; the AppBarLayout branch adds its listener, so each
        // build() call registers another one.
        if (observable is RecyclerView) {
            (observable as RecyclerView).setOnScrollChangeListener { _, _, _, _, _ -> makeShadow((observable as RecyclerView).computeVerticalScrollOffset() != 0) }
        } else if (observable is AppBarLayout) {
            (observable as AppBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> makeShadow(verticalOffset != 0) })
        } else {
            // Other views go by their own scrollY; setting this listener replaces any earlier
            // scroll listener on that view.
            observable!!.setOnScrollChangeListener { _, _, scrollY, _, _ -> makeShadow(scrollY != 0) }
        }
    }

    fun removeElevation() {
        makeShadow(false)
    }

    fun createElevation() {
        makeShadow(true)
    }

    /**
     * Null targets are skipped, and lowering sets 0 instead of restoring any previous elevation.
     */
    private fun makeShadow(isElevated: Boolean) {
        if (isElevated) {
            actionBar?.elevation = elevation
            observer?.let { it.setElevation(elevation) }
        } else {
            actionBar?.elevation = 0f
            observer?.let { it.setElevation(0f) }
        }
    }
}
