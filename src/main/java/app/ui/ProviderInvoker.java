/*
 * Singleton action that asks ProviderHolder's shared instance for a fresh value on each invoke.
 */
package app.ui;

public class ProviderInvoker implements ClickAction {
    public static final ProviderInvoker INSTANCE = new ProviderInvoker();

    @Override
    public Object invoke() {
        return ProviderHolder.INSTANCE.provide();
    }
}
