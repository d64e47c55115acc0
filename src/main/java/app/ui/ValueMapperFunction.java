/*
 * Delegates each invocation to ValueMapperHelper.map through one shared instance.
 */
package app.ui;

public class ValueMapperFunction implements Function1 {
    public static final ValueMapperFunction INSTANCE = new ValueMapperFunction();

    @Override
    public Object invoke(Object obj) {
        return ValueMapperHelper.map(obj);
    }
}
