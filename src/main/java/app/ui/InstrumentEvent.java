/*
 * Base for analytics events about an instrument. The constructor checks its arguments, then passes
 * the event name with parameters that start with the instrument and id pairs, followed by any
 * extra pairs in their given order.
 */
package app.ui;

import kotlin.Pair;

public abstract class InstrumentEvent
extends AnalyticsEvent {
    public InstrumentEvent(String name, String instrument, String id, Pair ... params) {
        super(name, InstrumentEvent.paramsOf(name, instrument, id, params));
    }

    private static Pair[] paramsOf(String name, String instrument, String id, Pair[] params) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(instrument, "instrument");
        NullChecks.checkParameter(id, "id");
        NullChecks.checkParameter((Object)params, "params");
        SpreadBuilder builder = new SpreadBuilder(3);
        builder.add(Pairs.of("instrument", instrument));
        builder.add(Pairs.of("id", id));
        builder.addSpread(params);
        Pair[] result = new Pair[builder.size()];
        return (Pair[])builder.toArray(result);
    }
}
