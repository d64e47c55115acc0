/*
 * ClickAction that returns ValueOwner.computeValue for its stored owner each time it is invoked.
 */
package app.ui;

public class ValueInvoker implements ClickAction {
    public final ValueOwner owner;

    public ValueInvoker(ValueOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ValueOwner.computeValue(this.owner);
    }
}
