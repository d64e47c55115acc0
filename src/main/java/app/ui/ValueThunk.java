/*
 * Defers ValueOwner.computeValue on the held owner until invoke, recomputing it on every call.
 */
package app.ui;

public class ValueThunk implements ClickAction {
    public final ValueOwner owner;

    public ValueThunk(ValueOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ValueOwner.computeValue(owner);
    }
}
