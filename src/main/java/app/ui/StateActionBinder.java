/*
 * Function that binds a store and an action: invoking it with a StateStore.State applies the
 * action to that state through StateStore.applyAction and returns the result.
 */
package app.ui;

public class StateActionBinder implements Function1 {
    public final StateStore store;
    public final StoreAction action;

    public StateActionBinder(StateStore store, StoreAction action) {
        this.store = store;
        this.action = action;
    }

    @Override
    public Object invoke(Object p0) {
        return StateStore.applyAction(store, action, (StateStore.State) p0);
    }
}
