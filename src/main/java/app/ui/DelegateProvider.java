package app.ui;

/**
 * Provider adapter allowing to define circular dependency.
 * By calling {@link #bindDelegate(DelegateProvider, ValueProvider)} it allows to bind underlying delegate only once.
 * Calling {@link #get()} before the actual {@link ValueProvider delegate} is bound will throw {@link IllegalStateException}.
 */
public final class DelegateProvider implements ValueProvider {

    public static void setDelegate(ValueProvider self, ValueProvider delegate) {
        bindDelegate((DelegateProvider) self, delegate);
    }

    /**
     * Binds the delegate once; a second bind throws IllegalStateException even if the same
     * delegate is passed.
     */
    public static void bindDelegate(DelegateProvider self, ValueProvider delegate) {
        Checks2.checkNotNull(delegate);
        if (self.delegate != null) {
            throw new IllegalStateException();
        }
        self.delegate = delegate;
    }

    public ValueProvider delegate;

    @Override
    public Object get() {
        // Read once into a local so the null check and the call use the same reference.
        ValueSource delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
