/*
 * Base type for transport events, with static factories that build TransportEventImpl. Each
 * factory sets the payload and a priority, either DEFAULT or HIGHEST. The other slots are left
 * null, except that ofWithTransformer also passes the given ProductData transformer.
 */
package app.ui;

import com.google.android.datatransport.Priority;

public abstract class TransportEvent {
    public static TransportEvent ofDefault(Object payload) {
        return new TransportEventImpl(null, payload, Priority.DEFAULT, null, null);
    }

    public static TransportEvent ofWithTransformer(Object payload, ProductData transformer) {
        return new TransportEventImpl(null, payload, Priority.DEFAULT, transformer, null);
    }

    public static TransportEvent ofHighest(Object payload) {
        return new TransportEventImpl(null, payload, Priority.HIGHEST, null, null);
    }

    public abstract Integer getEventCode();

    public abstract EventContext getTransport();

    public abstract Object getPayload();

    public abstract Priority getPriority();

    public abstract ProductData getTransformer();
}
