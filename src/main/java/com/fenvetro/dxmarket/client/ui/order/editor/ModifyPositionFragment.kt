/*
 * Shows the order editor for modifying a position and logs analytics events for it: a screen-open
 * event on each resume and a close event on each pause. Both events carry the quote instrument's
 * symbol and the protected position id from the editor data holder.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.aurora.mobile.analytics.Events.Position.Modify.Close as PositionModifyScreenCloseEvent
import com.fenvetro.aurora.mobile.analytics.Events.Position.Modify.Screen as PositionModifyScreenOpenEvent
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext

class ModifyPositionFragment(
    private val orderEditorDataHolder: ScreenContext,
    accountModelDataHolder: AccountModelDataHolder,
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {
    override fun onPause() {
        super.onPause()
        // The event is logged after the superclass pause; a missing model or field becomes an
        // empty string rather than skipping the event.
        Analytics.MANAGER.logEvent(
            PositionModifyScreenCloseEvent(
                orderEditorDataHolder.model?.validationDetails?.quote?.instrument?.symbol.orEmpty(),
                orderEditorDataHolder.model?.context?.protectPositionId.orEmpty()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the screen logs the open event again.
        Analytics.MANAGER.logEvent(
            PositionModifyScreenOpenEvent(
                orderEditorDataHolder.model?.validationDetails?.quote?.instrument?.symbol.orEmpty(),
                orderEditorDataHolder.model?.context?.protectPositionId.orEmpty()
            )
        )
    }
}
