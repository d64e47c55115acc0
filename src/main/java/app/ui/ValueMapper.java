/*
 * Stateless shared function object that casts its argument to Request2 and passes it to
 * RequestDispatcher.mapRequest.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ValueMapper implements Function1 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    @Override
    public Object invoke(Object value) {
        return RequestDispatcher.mapRequest((Request2) value);
    }
}
