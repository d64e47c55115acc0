/*
 * Singleton UnaryFunction that casts its input to Request2 and returns RequestDispatcher.handle's
 * result.
 */
package app.ui;

public class ResponseMapper implements UnaryFunction {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public Object invoke(Object request) {
        return RequestDispatcher.handle((Request2) request);
    }
}
