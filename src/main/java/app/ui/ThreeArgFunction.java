/*
 * Singleton three-argument function that forwards its arguments unchanged to ValueMapperHelper.map
 * and returns that result.
 */
package app.ui;

public class ThreeArgFunction implements BooleanComposableContent {
    public static final ThreeArgFunction INSTANCE = new ThreeArgFunction();

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3) {
        return ValueMapperHelper.map(obj1, obj2, obj3);
    }
}
