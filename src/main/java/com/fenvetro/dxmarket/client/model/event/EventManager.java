/*
 * Keeps a growing list of events received from a feed and turns single events into display text.
 * The constructor registers for application state changes and subscribes from the processor's
 * persisted timestamp. Each non-empty update appends the new events, hands the whole list and the
 * index where the batch starts to the processor, then resubscribes from the response's last event
 * time. When the login is not trusted, the list and the processor are cleared. Text and headers
 * come from a builder picked by event type from the order or close-by-order factory.
 */
package com.fenvetro.dxmarket.client.model.event;

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.dxmarket.client.application.ApplicationStateListener;
import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.dxmarket.client.model.event.builder.order.CloseByOrderMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.event.builder.order.OrderMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.util.BaseDecimalFormatter;
import com.fenvetro.dxmarket.client.util.CharSequenceBuilder;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO;
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;

/**
 * Manages subscription on events in the feed and provides methods to convert events to text message and header.
 */
public class EventManager implements FeedListener<EventsRequestTO, EventsResponseTO>, ApplicationStateListener {
    private final ApplicationStateHolder app;
    private final Feed<EventsRequestTO, EventsResponseTO> feed;
    private final EventProcessor processor;
    private final EventStringProvider provider;
    /**
     * Grows across updates and is emptied only in stateChanged; the processor receives this same
     * instance on every call.
     */
    private final ListTO<EventTO> list = new ListTO<EventTO>();
    /**
     * Runs during field initialization, before the constructor body, so an overriding
     * newDecimalFormatter cannot rely on fields a subclass sets in its constructor.
     */
    private final DecimalFormatter decimalFormatter = newDecimalFormatter();

    public EventManager(EventProcessor processor, Feed<EventsRequestTO, EventsResponseTO> feed, ApplicationStateHolder
        appState, EventStringProvider provider) {
        this.app = appState;
        app.addStateListener(this);
        this.processor = processor;
        this.provider = provider;
        this.feed = feed;
        // The first request resumes from the processor's persisted timestamp, and this manager is
        // passed as the listener that receives onUpdated.
        feed.subscribe(new EventsRequestTO(processor.getPersistedTimestamp()), this);
    }

    public void onUpdated(Feed<EventsRequestTO, EventsResponseTO> feed) {
        EventsResponseTO response = feed.getLastResponse();
        ListTO<EventTO> newEvents = response.getEvents();
        // An empty batch leaves the list, the processor and the current subscription untouched.
        if (newEvents.size() == 0)
            return;
        long lastEventTime = response.getLastEventTime();
        // Example: with 3 events held and 2 arriving, lastPosition is 3 and the list grows to 5,
        // so the processor treats indices 3 and 4 as new.
        int lastPosition = list.size();
        list.addAll(newEvents);
        processor.onNewEvents(list, lastPosition, lastEventTime);
        // Resubscribing with the batch's last event time makes the next request continue after
        // this batch.
        feed.subscribe(new EventsRequestTO(lastEventTime));
    }

    public void onClosed(Feed<EventsRequestTO, EventsResponseTO> feed, ErrorTO errorTO) {
        // Nothing to do
    }

    public void onReset(Feed<EventsRequestTO, EventsResponseTO> feed) {
        // Nothing to do
    }

    /**
     * Ignores both state values; only the current login's trust decides whether everything is
     * cleared.
     */
    public void stateChanged(int newState, int oldState) {
        if (!app.getLoginInfo().isTrusted()) {
            list.clear();
            processor.clear();
        }
    }

    public void onSubscriptionChanged(Feed<EventsRequestTO, EventsResponseTO> feed) {
        // Nothing to do
    }

    public void prepareText(CharSequenceBuilder text, EventTO event) {
        EventMessageBuilderFactory builderFactory = getFactory(provider, event.getEventType());
        // Event types without a factory give null here, so nothing is appended to the text.
        if (builderFactory != null)
            builderFactory.getBuilder(event).writeMessage(text);
    }

    public void prepareHeader(CharSequenceBuilder header, EventTO event) {
        EventMessageBuilderFactory builderFactory = getFactory(provider, event.getEventType());
        // The order builders' writeTitle appends nothing, so the header stays empty even for
        // supported event types.
        if (builderFactory != null)
            builderFactory.getBuilder(event).writeTitle(header);
    }

    protected DecimalFormatter newDecimalFormatter() {
        return new BaseDecimalFormatter();
    }

    /**
     * Creates a new factory on every call; any other event type, including null, falls through and
     * returns null.
     */
    protected EventMessageBuilderFactory getFactory(EventStringProvider provider, EventTypeEnum eventType) {
        if (EventTypeEnum.CANCELLED_ORDER_EVENT.equals(eventType) ||
                EventTypeEnum.FILLED_ORDER_EVENT.equals(eventType) ||
                EventTypeEnum.PLACED_ORDER_EVENT.equals(eventType) ||
                EventTypeEnum.REJECTED_ORDER_EVENT.equals(eventType)) {
            return new OrderMessageBuilderFactory(provider, decimalFormatter);
        } else if (EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT.equals(eventType) ||
                EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT.equals(eventType) ||
                EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT.equals(eventType) ||
                EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT.equals(eventType)) {
            return new CloseByOrderMessageBuilderFactory(provider, decimalFormatter);
        } else
            return null;
    }


}
