/*
 * Backs the toggle with a BehaviorSubject, so each expand or collapse call is pushed to
 * subscribers.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar

import io.reactivex.subjects.BehaviorSubject

class ExpandCollapseExchangeImpl : ExpandCollapseExchange {

    /**
     * Starts collapsed; a new subscriber first receives the latest state, and repeated calls
     * re-emit the same value.
     */
    override val state: BehaviorSubject<ExpandCollapseExchange.State> =
        BehaviorSubject.createDefault<ExpandCollapseExchange.State>(ExpandCollapseExchange.State.Collapse)

    override fun expand() {
        state.onNext(ExpandCollapseExchange.State.Expand)
    }

    override fun collapse() {
        state.onNext(ExpandCollapseExchange.State.Collapse)
    }
}
