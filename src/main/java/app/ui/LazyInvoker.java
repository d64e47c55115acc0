/*
 * Click action that calls LazyOwner.Target.computeValue on its held target afresh on every invoke.
 */
package app.ui;

public class LazyInvoker implements ClickAction {
    public final LazyOwner.Target target;

    public LazyInvoker(LazyOwner.Target target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return LazyOwner.Target.computeValue(target);
    }
}
