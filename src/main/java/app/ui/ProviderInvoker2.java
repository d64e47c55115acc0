/*
 * Function object with no arguments that calls ProviderHost.Factory.create with the stored factory
 * and owner and returns the created result.
 */
package app.ui;

public class ProviderInvoker2 implements ClickAction {
    public final ProviderHost.Factory factory;
    public final ProviderHost owner;

    public ProviderInvoker2(ProviderHost.Factory factory, ProviderHost owner) {
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ProviderHost.Factory.create(this.factory, this.owner);
    }
}
