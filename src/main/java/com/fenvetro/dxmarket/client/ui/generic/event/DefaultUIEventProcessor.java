package com.fenvetro.dxmarket.client.ui.generic.event;

import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ChangeOrderTypeEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ExpirationSelectorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorValidationErrorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderTypeSelectorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.dxmarket.client.ui.position.closeby.confirmation.CloseByPositionEvent;
import com.fenvetro.dxmarket.client.ui.position.details.event.OpenModifyPositionFragmentEvent;
import com.fenvetro.dxmarket.client.ui.position.net.details.event.ShowNetPositionClosingDialogEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent;
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudySettingCheckedChangedEvent;

import app.ui.ScreenEvent;
import app.ui.ScreenEventHandler;

/**
 * Handler base where every event type routes to handleUnhandled, which returns false.
 */
public abstract class DefaultUIEventProcessor implements ScreenEventHandler {

    /**
     * Override this to catch every event type that has no specific override; returning false lets
     * the event propagate.
     */
    public boolean handleUnhandled(ScreenEvent event) {
        return false;
    }

    @Override
    public boolean handleOrderEditorValidationErrorEvent(OrderEditorValidationErrorEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleCloseFragmentEvent(CloseFragmentEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleCloseByPositionEvent(CloseByPositionEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleDataHolderChangedEvent(DataHolderChangedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleInvalidateEvent(InvalidateEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleEditOrderEvent(EditOrderEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleChartOrderEditEvent(ChartOrderEditEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleShowNetPositionClosingDialogEvent(ShowNetPositionClosingDialogEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleOpenModifyPositionFragmentEvent(OpenModifyPositionFragmentEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleExpirationSelectorEvent(ExpirationSelectorEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleOrderTypeSelectorEvent(OrderTypeSelectorEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleChangeOrderTypeEvent(ChangeOrderTypeEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleStudyListItemClickedEvent(StudiesListView.StudyListItemClickedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleStudySettingCheckedChangedEvent(StudySettingCheckedChangedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleStudyApplyChangesEvent(StudyApplyChangesEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleShowDialogFragmentEvent(ShowDialogFragmentEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleTextInputChangedEvent(TextInputChangedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean handleInvalidateOptionsMenuEvent(InvalidateOptionsMenuEvent e) {
        return handleUnhandled(e);
    }

    /**
     * Each handler method must keep returning handleUnhandled so subclasses only override the
     * events they care about.
     */
    @Override
    public boolean handleInvalidateActionBarEvent(InvalidateActionBarEvent e) {
        return handleUnhandled(e);
    }
}
