/*
 * Stateless Function1 singleton that casts its argument to Request and returns
 * RequestConversions.convert of it.
 */
package app.ui;

public class RequestConverter implements Function1 {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public RequestConverter() {
    }

    @Override
    public Object invoke(Object p0) {
        return RequestConversions.convert((Request) p0);
    }
}
