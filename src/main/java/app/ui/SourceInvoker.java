/*
 * Adapts a SourceProvider to ClickAction, so invoking it returns SourceProvider.provide for that
 * provider.
 */
package app.ui;

public class SourceInvoker implements ClickAction {

    public final SourceProvider provider;

    public SourceInvoker(SourceProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return SourceProvider.provide(provider);
    }
}
