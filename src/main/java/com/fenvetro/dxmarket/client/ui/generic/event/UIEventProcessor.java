/*
 * Visitor-style interface with one process overload per concrete UI event type, grouped by screen
 * area. Each event's processBy calls processor.process(this). Because this has the event's own
 * static type, Java picks the matching overload at compile time, with no instanceof chain. The
 * boolean result is what processBy returns to its caller. A new event type needs its own overload
 * here before its processBy compiles, and every implementer must then supply that method too.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

import com.fenvetro.dxmarket.client.ui.generic.event.common.ContextMenuRegistrationRequestEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.CustomActionBarViewRequest;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.HideIndicationEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.ShowIndicationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.HideAllValidationNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.HideValidationNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowValidationNotificationEvent;
import com.fenvetro.dxmarket.client.ui.misc.gesture.event.OnRecyclerViewDragStartedEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ChangeOrderTypeEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ExpirationSelectorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorFinishEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorValidationErrorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderTypeSelectorEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent;
import com.fenvetro.dxmarket.client.ui.order.event.CancelOrderEvent;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.dxmarket.client.ui.position.closeby.confirmation.CloseByPositionEvent;
import com.fenvetro.dxmarket.client.ui.position.details.event.OpenModifyPositionFragmentEvent;
import com.fenvetro.dxmarket.client.ui.position.details.event.PositionProtectEvent;
import com.fenvetro.dxmarket.client.ui.position.net.details.event.ShowNetPositionClosingDialogEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.OpenFullScreenChartEvent;
import com.fenvetro.dxmarket.client.ui.quote.event.ApplyInstrumentListChangesEvent;
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.client.ui.quote.study.event.SearchCancelledEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyRemoveEvent;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudySettingCheckedChangedEvent;

/**
 * Every parameter is a concrete event class, never the UIEvent supertype, so code holding only a
 * UIEvent reference reaches these methods through event.processBy(processor). The overloads differ
 * only by parameter type, so a bare process(null) call is ambiguous and does not compile.
 */
public interface UIEventProcessor {

//  ====================  fragmentEvents  ====================

    boolean process(CloseFragmentEvent event);

//  ====================  genericEvents  =====================

    boolean process(InvalidateActionBarEvent event);

    /**
     * ShowRiskyOrderConfirmationDialog.processBy resolves to this overload.
     */
    boolean process(ShowRiskyOrderConfirmationDialog event);

//  ====================  common   ===========================

    boolean process(ContextMenuRegistrationRequestEvent event);

    /**
     * A handler can reply to this request by calling setResultView on the event; the sender reads
     * getResultView after dispatch.
     */
    boolean process(CustomActionBarViewRequest event);

    boolean process(DataHolderChangedEvent event);

    /**
     * GenericListAdapter.hideProgress fires this event with the adapter as its source and the
     * IndicationType to stop.
     */
    boolean process(HideIndicationEvent event);

    boolean process(InvalidateEvent event);

    boolean process(InvalidateOptionsMenuEvent event);

    /**
     * GenericListAdapter.showProgress fires this event with the adapter as its source and the
     * IndicationType to start.
     */
    boolean process(ShowIndicationEvent event);

//  ====================  message  ===========================

    boolean process(HideAllValidationNotificationEvent event);

    boolean process(HideValidationNotificationEvent event);

    boolean process(ShowActionMessageEvent event);

    boolean process(ShowErrorNotificationEvent event);

    boolean process(ShowNotificationEvent event);

    boolean process(ShowValidationNotificationEvent event);

//  ====================  mainactivity  ======================

    boolean process(OnRecyclerViewDragStartedEvent event);

//  ====================  orderEditor  =======================

    boolean process(ChangeOrderTypeEvent event);

    boolean process(ExpirationSelectorEvent event);

    boolean process(IssueOrderEvent event);

    boolean process(OrderEditorFinishEvent event);

    boolean process(OrderEditorValidationErrorEvent event);

    boolean process(OrderTypeSelectorEvent event);

    boolean process(ShowDialogFragmentEvent event);

//  ====================  order  =============================

    boolean process(CancelOrderEvent event);

    boolean process(EditOrderEvent event);

//  ====================  position  ==========================

    boolean process(CloseByPositionEvent event);

    boolean process(OpenModifyPositionFragmentEvent event);

    boolean process(PositionProtectEvent event);

    boolean process(ShowNetPositionClosingDialogEvent event);

//  ====================  quoteDetails  ======================

    boolean process(ChartOrderEditEvent event);

    boolean process(OpenFullScreenChartEvent event);

//  ====================  quoteSearch  =======================

    boolean process(ApplyInstrumentListChangesEvent event);

    boolean process(TextInputChangedEvent event);

//  ====================  studyActivity  =====================

    boolean process(StudiesListView.StudyListItemClickedEvent event);

    boolean process(SearchCancelledEvent event);

    boolean process(StudyApplyChangesEvent event);

    boolean process(StudyRemoveEvent event);

    boolean process(StudySettingCheckedChangedEvent event);
}
