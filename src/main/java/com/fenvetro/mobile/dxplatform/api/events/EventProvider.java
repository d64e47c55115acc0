package com.fenvetro.mobile.dxplatform.api.events;

import app.ui.Provider;

public class EventProvider implements Provider {

    public static final EventProvider DEFAULT_INSTANCE = new EventProvider();

    @Override
    public int getId() {
        // This id is fixed at 28, so it must stay unique among providers and the same on both
        // ends.
        return 28;
    }

}
