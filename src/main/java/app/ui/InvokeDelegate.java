/*
 * Adapts ClassIdLookup.resolve to a one-argument function, binding the owner and casting input to
 * ClassIdPair.
 */
package app.ui;

public class InvokeDelegate implements Function1 {

    public final ClassIdLookup owner;

    public InvokeDelegate(ClassIdLookup owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p0) {
        return ClassIdLookup.resolve(owner, (ClassIdPair) p0);
    }
}
