/*
 * ClickAction that, each time it is invoked, returns DeferredScope.computeValue for its stored
 * scope.
 */
package app.ui;

public class DeferredInvoker implements ClickAction {
    public final DeferredScope scope;

    public DeferredInvoker(DeferredScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return DeferredScope.computeValue(this.scope);
    }
}
