/*
 * Click action that holds a context and source, hands both to CallSource.compute only when
 * invoked, and returns its result.
 */
package app.ui;

public class DeferredCall3 implements ClickAction {

    public final CallContext context;

    public final CallSource source;

    public DeferredCall3(CallContext context, CallSource source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return CallSource.compute(context, source);
    }

}
