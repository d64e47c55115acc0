/*
 * Shared Func1 that casts its argument to Request2 and returns RequestResults.create for it.
 */
package app.ui;

public class ResultMapper
        implements Func1 {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public Object invoke(Object request) {
        return RequestResults.create((Request2) request);
    }
}
