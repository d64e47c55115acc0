/*
 * Gets a value provider from the module for the given source and passes it through a not-null
 * check before returning it.
 */
package app.ui;

public abstract class ResultCastHelper implements InstanceFactory {

    public static ValueProvider fetchValue(ValueProviderModule module, ValueSource source) {
        return (ValueProvider) ProvisionChecks.checkNotNull(module.provideValueProvider(source));
    }
}
