/*
 * Base fragment for a widget whose body is shown or hidden by animation, following the
 * expand/collapse state stream of the exchange. Subclasses must pass the header, body and button
 * views through the three setup methods before onStart. Each state emission then animates the body
 * and rebinds the header and button clicks. A click goes back to the exchange through onExpand or
 * onCollapse, which subclasses may override.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange as ExpandableExchange
import app.ui.convertDpToPx
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop

abstract class ExpandableWidget(
    layoutId: Int,
    protected val exchange: ExpandableExchange
) : Fragment(layoutId) {

    private lateinit var widgetHeader: ViewGroup
    private lateinit var widgetBody: ViewGroup
    private lateinit var expandCollapseButton: View

    fun setupExpandCollapseButton(view: View) {
        expandCollapseButton = view
    }

    fun setupWidgetBody(body: ViewGroup) {
        widgetBody = body
    }

    fun setupWidgetHeader(header: ViewGroup) {
        widgetHeader = header
    }

    override fun onStart() {
        super.onStart()
        // The subscription ends at stop and is made again on the next start, so the header and body
        // are updated only while a view exists.
        exchange.state.subscribe { state ->
            animateBody(state == ExpandableExchange.State.Collapse)
            updateHeader(state)
        }.disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    private fun updateHeader(state: ExpandableExchange.State) {
        // If either view was not set up, clicks stay unbound and the button's selected flag is
        // left unchanged.
        if (!::expandCollapseButton.isInitialized || !::widgetHeader.isInitialized) return
        val header = widgetHeader
        val button = expandCollapseButton
        // The click action follows the current state: while Expand is emitted a click calls
        // onExpand, while Collapse is emitted it calls onCollapse, and the button is selected only
        // in Collapse.
        val clickAction = when (state) {
            ExpandableExchange.State.Expand -> ::onExpand
            ExpandableExchange.State.Collapse -> ::onCollapse
        }
        header.setOnClickListener(null)
        button.setOnClickListener(null)
        header.setOnClickListener { clickAction() }
        button.setOnClickListener { clickAction() }
        button.isSelected = state == ExpandableExchange.State.Collapse
    }

    protected open fun onExpand() {
        exchange.expand()
    }

    protected open fun onCollapse() {
        exchange.collapse()
    }

    private fun animateBody(collapsed: Boolean) {
        if (!::widgetBody.isInitialized) return
        val body = widgetBody
        // The start alpha is the opposite of the target. With collapsed true, the body fades from
        // 0 to 1 toward -6dp and is shown when the animation starts; with false, it fades from 1
        // to 0 toward -50dp and is hidden at the end.
        body.alpha = if (collapsed) 0f else 1f
        // Drop any previous listener before attaching the visibility listener
        body.animate()
            .translationY((if (collapsed) -6 else -50).dpToPx())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .alpha(if (collapsed) 1f else 0f)
            .setListener(null)
            .setListener(VisibilityAnimatorListener(collapsed))
    }

    /**
     * Showing happens at start so the fade-in is seen, and hiding waits for the end so the
     * fade-out is seen.
     */
    protected inner class VisibilityAnimatorListener(private val visible: Boolean) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            widgetBody.apply {
                isVisible = visible
                requestFocus()
            }
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (visible) {
                widgetBody.isVisible = true
            }
        }
    }

    /**
     * Converts this dp value with the fragment's resources, so the fragment must be attached.
     */
    protected fun Int.dpToPx() = convertDpToPx(this, resources)
}
