/*
 * Shows on a hint bar the hint registered for whichever source is marked visible. setHint stores
 * or drops a source's text, setVisible switches the source, and both refresh the bar at once.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data

import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.order.HintBarView
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.library.R

class HintBarViewHolder(
    context: Context, view: View, listener: UIEventListener, dataHolder: OrderEditorDataHolder
) : GenericOrderViewHolder<AbstractOrder>(context, view, listener, dataHolder) {

    private var currentSource: Any? = null
    private val hintBarView: HintBarView = view.findViewById<View>(R.id.hint_bar) as HintBarView
    private val hintMap: MutableMap<Any?, String> = LinkedHashMap()

    fun setHint(source: Any, text: String?) {
        if (text != null) {
            hintMap[source] = text
        } else {
            hintMap.remove(source)
        }
        updateHintBar()
    }

    fun setVisible(source: Any?) {
        currentSource = source
        updateHintBar()
    }

    private fun updateHintBar() {
        // setHint never stores a null key, so with no visible source, or a source without a hint,
        // the bar gets null text.
        hintBarView.text = hintMap[currentSource]
    }
}
