/*
 * Pairs EventsRequestTO with EventsResponseTO as one TypeProvider that has a single shared
 * instance and id 28.
 */
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class EventProvider implements TypeProvider<EventsRequestTO, EventsResponseTO> {

    public static final EventProvider INSTANCE = new EventProvider();

    @Override
    public int getId() {
        return 28;
    }

}
