/*
 * Stateless singleton Function1 that casts its argument to TransformInput and returns
 * TransformFunctions.transform of it.
 */
package app.ui;

public class ObjectInvoker implements Function1 {
    public static final ObjectInvoker INSTANCE = new ObjectInvoker();

    @Override
    public Object invoke(Object value) {
        return TransformFunctions.transform((TransformInput) value);
    }
}
