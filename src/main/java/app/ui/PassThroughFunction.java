/*
 * Singleton function that casts its argument to StepSource and returns StepConverter.convert of
 * it.
 */
package app.ui;

public class PassThroughFunction
implements Function1 {
    public static final PassThroughFunction INSTANCE = new PassThroughFunction();

    @Override
    public Object invoke(Object c) {
        return StepConverter.convert((StepSource) c);
    }
}
