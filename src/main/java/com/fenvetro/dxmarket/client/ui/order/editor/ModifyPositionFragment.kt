package com.fenvetro.dxmarket.client.ui.order.editor

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.PositionModifyScreenCloseEvent
import app.ui.PositionModifyScreenOpenEvent
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext

/**
 * Editor screen for modifying a position, reporting open and close analytics events.
 */
class ModifyPositionFragment(
    private val orderEditorDataHolder: ScreenContext,
    accountModelDataHolder: AccountModelDataHolder,
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {
    /**
     * A close event is sent on every pause; a missing symbol or position id is reported as an
     * empty string.
     */
    override fun onPause() {
        super.onPause()
        Analytics.MANAGER.logEvent(
            PositionModifyScreenCloseEvent(
                orderEditorDataHolder.currentModel()?.validationDetails()?.quote?.instrument?.symbol.orEmpty(),
                orderEditorDataHolder.currentModel()?.editorContext()?.protectPositionIdCopy.orEmpty()
            )
        )
    }

    /**
     * An open event is sent on every resume, so each pause and resume produces a matched pair.
     */
    override fun onResume() {
        super.onResume()
        Analytics.MANAGER.logEvent(
            PositionModifyScreenOpenEvent(
                orderEditorDataHolder.currentModel()?.validationDetails()?.quote?.instrument?.symbol.orEmpty(),
                orderEditorDataHolder.currentModel()?.editorContext()?.protectPositionIdCopy.orEmpty()
            )
        )
    }
}
