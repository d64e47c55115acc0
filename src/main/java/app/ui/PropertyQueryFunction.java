/*
 * Function object that captures a key and, on invoke, looks that key up in the tree entry passed
 * as its argument.
 */
package app.ui;

public class PropertyQueryFunction implements Function1 {
    public final String key;

    public PropertyQueryFunction(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object oo) {
        return PropertyLookup.lookup(key, (PropertyTree.Node.Entry) oo);
    }
}
