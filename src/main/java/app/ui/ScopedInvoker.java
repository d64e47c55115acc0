/*
 * Function object that casts its argument to ScopeTree.Node.Entry and passes it, with both stored
 * strings, to ScopeInvocations.apply.
 */
package app.ui;

public class ScopedInvoker implements Function1 {
    public final String first;
    public final String second;

    public ScopedInvoker(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        return ScopeInvocations.apply(this.first, this.second, (ScopeTree.Node.Entry) obj);
    }
}
