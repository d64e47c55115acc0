/*
 * Keyed action wrapping a click callback: execute runs the callback and returns -1. Key and
 * enabled flag go to the superclass and are also kept in its own fields.
 */
package app.ui;

public final class DeferredAction extends KeyedAction {

    public final ClickAction action;
    public final String key;
    public final boolean enabled;

    public DeferredAction(String key, boolean enabled, ClickAction action) {
        super(key, enabled);
        this.key = key;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public long execute() {
        this.action.invoke();
        return -1L;
    }
}
