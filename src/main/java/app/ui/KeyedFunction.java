/*
 * Function that applies KeyedItems.withKey, with its fixed key, to each group item it is given.
 */
package app.ui;

public class KeyedFunction
implements UnaryFunction {
    public final String key;

    public KeyedFunction(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object object) {
        return KeyedItems.withKey(this.key, (KeyedModel.Group.Item)object);
    }
}
