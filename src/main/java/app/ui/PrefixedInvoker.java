/*
 * Function object that applies StringOps.applyPrefix with the stored key to each element passed
 * in; any other argument type fails the cast.
 */
package app.ui;

public class PrefixedInvoker implements UnaryFunction {
    public final String key;

    public PrefixedInvoker(String key) {
        this.key = key;
    }

    @Override // app.ui.UnaryFunction
    public Object invoke(Object obj) {
        return StringOps.applyPrefix(this.key, (Section.Node.Element) obj);
    }
}
