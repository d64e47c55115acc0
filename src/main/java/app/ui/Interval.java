/*
 * An interval with a label and long start and end, created only through builder(), which returns
 * the AutoValue_Interval builder. AutoValue requires each property to be set before build().
 */
package app.ui;

public abstract class Interval {

    public static IntervalBuilder builder() {
        return new AutoValue_Interval.Builder();
    }

    public abstract String label();

    public abstract long start();

    public abstract long end();

    public abstract static class IntervalBuilder {
        public abstract IntervalBuilder setLabel(String label);

        public abstract IntervalBuilder setStart(long value);

        public abstract IntervalBuilder setEnd(long value);

        public abstract Interval build();
    }
}
