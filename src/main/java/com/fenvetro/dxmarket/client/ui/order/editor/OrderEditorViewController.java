package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringResourceProvider;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ChangeOrderTypeEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.actions.ActionCallback;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;

/**
 * The order editor screen, written from its callers (OrderEditorFragment, OrderPreferencesViewHolder):
 * inflates the editor layout, builds its view holders for the data holder's action (the per-type
 * views come from the view holder layout provider of the action's preferences provider, which the
 * vendor factory hands out), passes the editor feed's responses to them and signals start, stop,
 * errors to show and order type changes with the markers below. Error notifications its holders
 * fire go to the notifier.
 */
public class OrderEditorViewController extends ViewController {

    public static final Object CONTROLLER_STARTED_EVENT = new Object();
    public static final Object CONTROLLER_STOPPED_EVENT = new Object();
    public static final Object SHOW_ERROR = new Object();
    public static final Object ORDER_TYPE_CHANGED = new Object();

    private final OrderEditorDataHolder dataHolder;
    private final AccountModelDataHolder accountModelDataHolder;
    private final NotificationSender notifier;
    private final OrderEditorActionPreferencesProvider preferences;
    private GenericViewHolder<?>[] viewHolders = new GenericViewHolder<?>[0];

    private final FeedListener<OrderEditorRequest, OrderEditorResponse> feedListener =
        new FeedListener<OrderEditorRequest, OrderEditorResponse>() {
            @Override
            public void onSubscriptionChanged(Feed<OrderEditorRequest, OrderEditorResponse> source) {
            }

            @Override
            public void onUpdated(Feed<OrderEditorRequest, OrderEditorResponse> source) {
                ValidationDetailsExtractor extractor = new ValidationDetailsExtractor();
                source.getLastResponse().dispatch(extractor);
                OrderValidationDetailsTO details = extractor.getDetails();
                // Empty validation params: the model has no order type yet. It takes the data
                // holder's preferred type (the first available one when none is preferred), which
                // sends a new request; the views follow the new type as on a type the user picks.
                if (details != null && details.getOrderValidation() instanceof EmptyOrderValidationParamsTO) {
                    OrderEntryTypeTO preferred = dataHolder.getPreferredOrderTypeTO();
                    changeOrderType(OrderEntryTypeTO.DEFAULT.equals(preferred)
                        ? (OrderEntryTypeTO) details.getAvailableOrderTypes().get(0) : preferred);
                }
                update(source.getLastResponse());
            }

            @Override
            public void onReset(Feed<OrderEditorRequest, OrderEditorResponse> source) {
            }

            @Override
            public void onClosed(Feed<OrderEditorRequest, OrderEditorResponse> source, ErrorTO error) {
                showErrorIfExist(error, preferences.getLabelId());
            }
        };

    public OrderEditorViewController(Context context, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountModelDataHolder, NotificationSender notifier) {
        super(context);
        this.dataHolder = dataHolder;
        this.accountModelDataHolder = accountModelDataHolder;
        this.notifier = notifier;
        this.preferences = getApp().getAppScope().getVendorFactory()
            .getOrderEditorActionPreferencesProvider(dataHolder.getAction());
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_editor, null);
        HintBarViewHolder hintBar = new HintBarViewHolder(getContext(), view, this, dataHolder);
        viewHolders = new GenericViewHolder<?>[] {
            new OrderQuoteHeaderViewHolder(getContext(), view, this),
            new OrderTypeSelectionViewHolder(getContext(), view, this, dataHolder),
            new OrderPreferencesViewHolder(getContext(), view, this, preferences.createController(),
                dataHolder, accountModelDataHolder, hintBar),
            new OrderEditFooterViewHolder(getContext(), view, this, dataHolder),
            hintBar
        };
        view.findViewById(R.id.confirm_button).setOnClickListener(v -> issue());
        return view;
    }

    /**
     * Issues the order as edited. The screen closes once the server took it; a refusal is shown
     * and the screen stays.
     */
    private void issue() {
        OrderEditorModel model = dataHolder.getModel();
        if (!model.isOrderDataValid()) {
            update(SHOW_ERROR);
            return;
        }
        OrderEditorRequest request = new OrderEditorRequest();
        request.makeIssueRequest(model.getContext(), model.getOrderData().toTemplate(false),
            model.getParametersHolder().constructParameters());
        getApp().getAppScope().getClientModel().getClient().getPerformer(OrderEditorRequestProvider.INSTANCE)
            .perform(request, new ActionCallback<OrderEditorRequest, OrderEditorResponse>() {
                @Override
                public void performed(OrderEditorRequest request, OrderEditorResponse response) {
                    getView().post(() -> {
                        if (ErrorTO.DEFAULT.equals(response.getError())) {
                            getPerformer().fireEvent(new CloseFragmentEvent(OrderEditorViewController.this));
                        } else {
                            showErrorIfExist(response.getError(), preferences.getLabelId());
                        }
                    });
                }

                @Override
                public void lost(OrderEditorRequest request) {
                    getView().post(() -> notifier.error(getContext().getString(R.string.no_connection), null,
                        getContext().getString(R.string.no_connection)));
                }
            });
    }

    /** Hands an update (a feed response or one of the markers above) to every view holder. */
    public void update(Object update) {
        for (GenericViewHolder<?> holder : viewHolders) {
            holder.setDataFromUpdate(update);
        }
    }

    @Override
    protected void onStart() {
        update(CONTROLLER_STARTED_EVENT);
        Feed<OrderEditorRequest, OrderEditorResponse> feed = dataHolder.getModel().getFeed();
        if (feed != null) {
            feed.addListener(feedListener);
            if (feed.getLastResponse() != null) {
                update(feed.getLastResponse());
            }
        }
    }

    @Override
    protected void onStop() {
        Feed<OrderEditorRequest, OrderEditorResponse> feed = dataHolder.getModel().getFeed();
        if (feed != null) {
            feed.removeListener(feedListener);
        }
        update(CONTROLLER_STOPPED_EVENT);
    }

    /** The model takes the type (a new request follows); the type's views are built when it changed. */
    private void changeOrderType(OrderEntryTypeTO type) {
        if (dataHolder.getModel().changeOrderType(type)) {
            update(ORDER_TYPE_CHANGED);
        }
    }

    @Override
    public boolean onEvent(UIEvent event) {
        if (event instanceof ChangeOrderTypeEvent) {
            changeOrderType(((ChangeOrderTypeEvent) event).getType());
            return true;
        }
        if (event instanceof ShowErrorNotificationEvent) {
            ShowErrorNotificationEvent error = (ShowErrorNotificationEvent) event;
            String text = ErrorTO.DEFAULT.equals(error.getErrorTO())
                ? error.getContainer().resolve(getContext()).toString()
                : ErrorStringResourceProvider.getErrorString(getContext().getResources(), error.getErrorTO());
            notifier.error(text, null, text);
            return true;
        }
        return super.onEvent(event);
    }
}
