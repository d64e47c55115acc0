/*
 * Gives each process overload below the same default: forward the event to handleUnhandled, which
 * answers false. A subclass overrides only the event types it handles and returns true to mark one
 * consumed. Events reach these overloads by double dispatch: an event's processBy calls
 * handler.process(this), and Java picks the overload from the compile-time type of this inside
 * that processBy. A false answer lets callers such as IndicationViewController.onEvent pass the
 * event on to the next handler.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import com.fenvetro.dxmarket.client.ui.generic.event.common.ContextMenuRegistrationRequestEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.CustomActionBarViewRequest;
import com.fenvetro.dxmarket.client.ui.generic.event.common.HideIndicationEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.ShowIndicationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.HideAllValidationNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.HideValidationNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowValidationNotificationEvent;
import com.fenvetro.dxmarket.client.ui.misc.gesture.event.OnRecyclerViewDragStartedEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorFinishEvent;
import com.fenvetro.dxmarket.client.ui.order.event.CancelOrderEvent;
import com.fenvetro.dxmarket.client.ui.position.details.event.PositionProtectEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.OpenFullScreenChartEvent;
import com.fenvetro.dxmarket.client.ui.quote.event.ApplyInstrumentListChangesEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.SearchCancelledEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyRemoveEvent;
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


/**
 * Being abstract, the class need not implement every UIEventProcessor method, but the anonymous
 * subclass in IndicationViewController declares no methods, so a new UIEventProcessor overload
 * must get a default here or that subclass stops compiling.
 */
public abstract class DefaultUIEventProcessor implements UIEventProcessor {

    /**
     * Single fallback for all overloads left alone; overriding it changes the answer for each of
     * them at once, for example returning true here consumes every event not specially handled. It
     * receives the event typed only as UIEvent, so telling kinds apart here needs instanceof
     * checks.
     */
    public boolean handleUnhandled(UIEvent event) {
        return false;
    }

    /**
     * Because the overload is chosen inside each event's processBy, an event subclass that does
     * not override processBy lands in its parent's overload, not a more specific one.
     */
    @Override
    public boolean process(OrderEditorValidationErrorEvent e) {
        return handleUnhandled(e);
    }

    /**
     * An override can read isStrictSource() together with getSource() before deciding whether to
     * return true.
     */
    @Override
    public boolean process(CloseFragmentEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(CloseByPositionEvent e) {
        return handleUnhandled(e);
    }

    /**
     * An override can read getKey() and the public holder field; returning false leaves the event
     * for the next handler.
     */
    @Override
    public boolean process(DataHolderChangedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(InvalidateEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(EditOrderEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ChartOrderEditEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ShowNetPositionClosingDialogEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(OpenModifyPositionFragmentEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ExpirationSelectorEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(OrderTypeSelectorEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ChangeOrderTypeEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(StudiesListView.StudyListItemClickedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(StudySettingCheckedChangedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(StudyApplyChangesEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ShowDialogFragmentEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(TextInputChangedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(InvalidateOptionsMenuEvent e) {
        return handleUnhandled(e);
    }

    /**
     * InvalidateActionBarEvent and ShowRiskyOrderConfirmationDialog come from this same package,
     * which is why neither is imported.
     */
    @Override
    public boolean process(InvalidateActionBarEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ShowRiskyOrderConfirmationDialog e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ContextMenuRegistrationRequestEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(CustomActionBarViewRequest e) {
        return handleUnhandled(e);
    }

    /**
     * Overriding one of a related pair, such as hide and show indication, leaves the other
     * returning false, so both must be overridden for both to be consumed.
     */
    @Override
    public boolean process(HideIndicationEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ShowIndicationEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(HideAllValidationNotificationEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(HideValidationNotificationEvent e) {
        return handleUnhandled(e);
    }

    /**
     * The show, error, action message and validation notification overloads are separate, so
     * handling all notifications means overriding each one, or handleUnhandled with instanceof
     * checks.
     */
    @Override
    public boolean process(ShowActionMessageEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ShowErrorNotificationEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ShowNotificationEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ShowValidationNotificationEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(OnRecyclerViewDragStartedEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(IssueOrderEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(OrderEditorFinishEvent e) {
        return handleUnhandled(e);
    }

    /**
     * Order actions such as issuing or cancelling also default to false, so a processor built from
     * this class does nothing with them unless it overrides these methods.
     */
    @Override
    public boolean process(CancelOrderEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(PositionProtectEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(OpenFullScreenChartEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(ApplyInstrumentListChangesEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(SearchCancelledEvent e) {
        return handleUnhandled(e);
    }

    @Override
    public boolean process(StudyRemoveEvent e) {
        // Overload order has no effect; each event type maps to exactly one method by its
        // parameter type.
        return handleUnhandled(e);
    }
}
