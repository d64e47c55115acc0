/*
 * Receives accumulated events with the index where new ones begin, clears on request, and supplies
 * the resume timestamp.
 */
package com.fenvetro.dxmarket.client.model.event;

import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.pipestone.api.util.ListTO;

/**
 * Need to process events;
 *
 */
public interface EventProcessor {
    public void onNewEvents(ListTO<EventTO> list, int position, long lastEventTime);

    public void clear();

    long getPersistedTimestamp();
}
