/*
 * Function that reports whether a keyed stream update carries the stored key. Other event types
 * fail the cast.
 */
package app.ui;

public class TransformWithKey implements Function1 {
    public final String key;

    public TransformWithKey(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object event) {
        return EventFilters.hasKey(this.key, (StreamEvents.Update.Keyed) event);
    }
}
