/*
 * Asks for events newer than a given timestamp. Each updateLastTimestamp call builds a new request
 * carrying that timestamp and subscribes the shared feed with it.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO;
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;

public class EventModel {

    private final Feed<EventsRequestTO, EventsResponseTO> feed;

    public EventModel(Feed<EventsRequestTO, EventsResponseTO> feed) {
        this.feed = feed;
    }

    public void updateLastTimestamp(long lastTimestamp) {
        EventsRequestTO eventsRequestTO = new EventsRequestTO();
        eventsRequestTO.setLastTimeStamp(lastTimestamp);
        feed.subscribe(eventsRequestTO);
    }

}
