/*
 * Each create call makes a new child of the stored Scope, puts the given value under the fixed
 * key, and returns that child.
 */
package app.ui;

public final class RequestCreator implements ScopeFactory {

    public final Scope factory;
    public final String key;

    public RequestCreator(Scope factory, String key) {
        this.factory = factory;
        this.key = key;
    }

    @Override
    public final Scope create(ScopeValue value) {
        Scope child = factory.createChild();
        child.put(key, value);
        return child;
    }
}
