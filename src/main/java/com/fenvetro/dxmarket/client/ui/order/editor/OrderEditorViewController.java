package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringResourceProvider;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;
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
            new OrderPreferencesViewHolder(getContext(), view, this, preferences.createController(),
                dataHolder, accountModelDataHolder, hintBar),
            new OrderEditFooterViewHolder(getContext(), view, this, dataHolder),
            hintBar
        };
        return view;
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

    @Override
    public boolean onEvent(UIEvent event) {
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
