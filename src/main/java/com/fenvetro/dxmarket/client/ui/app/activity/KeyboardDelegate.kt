/*
 * Contract for showing and hiding the soft keyboard and observing its state.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

import android.view.View
import io.reactivex.Observable

interface KeyboardDelegate {

    fun hide(v: View)
    fun show(v: View)

    fun getState(): Observable<KeyboardState>
}
