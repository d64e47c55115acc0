/*
 * Turns a stream of event responses into a stream of UI event payload lists. The constructor wraps
 * the incoming DataStream with map, so each emitted response goes through mapResponse, which hands
 * the EventResponse list to mapEvents. mapEvents converts every BaseEventData into a typed
 * EventItem through mapEvent, passing the held Resources to the item, and keeps only each item's
 * payload. A response or event type with no matching branch raises NoWhenBranchMatchedException.
 */
package com.fenvetro.dxmarket.client.ui.message;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.events.AlertEventData;
import com.fenvetro.dxmarket.client.transport.events.BaseEventData;
import com.fenvetro.dxmarket.client.transport.events.MarginCallEventData;
import com.fenvetro.dxmarket.client.transport.events.OrderEventData;
import com.fenvetro.dxmarket.client.transport.events.OrderPartiallyFilledEventData;
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationEventData;
import com.fenvetro.dxmarket.client.transport.events.UnknownEventData;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.sequences.SequencesKt___SequencesKt;

import app.ui.AlertEventItem;
import app.ui.Checks;
import app.ui.DataStream;
import app.ui.EventItem;
import app.ui.EventPayload;
import app.ui.EventSource;
import app.ui.ListUtils2;
import app.ui.MapFunction;
import app.ui.MarginCallEventItem;
import app.ui.OrderEventItem;
import app.ui.OrderPartiallyFilledEventItem;
import app.ui.PropAccountLiquidationEventItem;
import app.ui.UnhandledEventItem;

public final class EventResponseMapper implements EventSource {

    public final DataStream events;
    public final Resources resources;

    public EventResponseMapper(DataStream eventSource, Resources resources) {
        Checks.checkParameter(eventSource, "eventSource");
        Checks.checkParameter(resources, "resources");
        this.resources = resources;
        // The mapper captures this, so mapEvent can read resources, which is assigned earlier in
        // the constructor before the mapping is attached to the stream.
        final MapFunction mapper = obj -> mapResponse(this, (EventMessage.Response) obj);
        // invokeMapper casts the mapper's result to List, so the mapped stream emits one payload
        // list per response.
        DataStream mapped = eventSource.map(obj -> invokeMapper(mapper, obj));
        Checks.checkExpression(mapped, "map(...)");
        this.events = mapped;
    }

    /**
     * Works over a lazy Kotlin sequence: each element is cast to BaseEventData, turned into an
     * EventItem, then reduced to its payload, and toList materialises the results in input order.
     * An empty input list yields an empty list, and an element that is not a BaseEventData fails
     * the cast.
     */
    public final List mapEvents(List list) {
        return SequencesKt___SequencesKt.toList(SequencesKt___SequencesKt.map(SequencesKt___SequencesKt.map(ListUtils2.asSequence(list),
                obj -> mapEvent(this, (BaseEventData) obj)),
                obj -> extractPayload((EventItem) obj)));
    }

    public static final EventPayload extractPayload(EventItem it) {
        Checks.checkParameter(it, "it");
        return it.getPayload();
    }

    public static final EventItem mapEvent(EventResponseMapper eventResponseMapper, BaseEventData it) {
        Checks.checkParameter(it, "it");
        // Branches are tried in order and the first matching instanceof wins, so a subtype must be
        // tested before any supertype it shares with a later branch.
        if (it instanceof OrderPartiallyFilledEventData) {
            return new OrderPartiallyFilledEventItem((OrderPartiallyFilledEventData) it, eventResponseMapper.resources);
        }
        if (it instanceof MarginCallEventData) {
            return new MarginCallEventItem((MarginCallEventData) it, eventResponseMapper.resources);
        }
        if (it instanceof AlertEventData) {
            return new AlertEventItem((AlertEventData) it, eventResponseMapper.resources);
        }
        if (it instanceof OrderEventData) {
            return new OrderEventItem((OrderEventData) it, eventResponseMapper.resources);
        }
        if (it instanceof PropAccountLiquidationEventData) {
            return new PropAccountLiquidationEventItem((PropAccountLiquidationEventData) it, eventResponseMapper.resources);
        }
        if (it instanceof UnknownEventData) {
            // Unknown events still produce an item; its text carries the name of the event's type.
            return new UnhandledEventItem("Unhandled event type: " + ((UnknownEventData) it).getEventType().name());
        }
        // Any other BaseEventData subtype ends here and throws while the stream maps that
        // response.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only EventResponse is handled; any other Response subtype throws.
     */
    public static final List mapResponse(EventResponseMapper eventResponseMapper, EventMessage.Response response) {
        Checks.checkParameter(response, "it");
        if (response instanceof EventMessage.Response.EventResponse) {
            return eventResponseMapper.mapEvents(((EventMessage.Response.EventResponse) response).getEvents());
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final List invokeMapper(MapFunction mapper, Object obj) {
        Checks.checkParameter(obj, "p0");
        return (List) mapper.invoke(obj);
    }

    @Override
    public DataStream getEvents() {
        return this.events;
    }
}
