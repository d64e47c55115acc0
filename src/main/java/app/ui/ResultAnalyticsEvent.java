/*
 * Base for analytics events whose parameters always begin with result=cancel, followed by whatever
 * parameters the subclass passes.
 */
package app.ui;

import kotlin.Pair;

public abstract class ResultAnalyticsEvent extends AnalyticsEvent {
    public ResultAnalyticsEvent(String name, Pair... pairArr) {
        super(name, withCancelResult(name, pairArr));
    }

    /**
     * Static so it can run inside the super call; for example params (a=1) yield [result=cancel,
     * a=1], and with no params only result=cancel remains.
     */
    private static Pair[] withCancelResult(String name, Pair[] pairArr) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(pairArr, "params");
        VarargCollector builder = new VarargCollector(2);
        builder.add(EventParams.of("result", "cancel"));
        builder.addSpread(pairArr);
        return (Pair[]) builder.toArray(new Pair[builder.size()]);
    }
}
