/*
 * Stores one CallHost.Target and, when invoked as a click action, returns the result of passing it
 * to CallHost.Target.handle.
 */
package app.ui;

public class DeferredCall2 implements ClickAction {
    public final CallHost.Target target;

    public DeferredCall2(CallHost.Target target_) {
        target = target_;
    }

    @Override
    public Object invoke() {
        return CallHost.Target.handle(target);
    }
}
