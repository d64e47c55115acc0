/*
 * Exposes order details as an RxJava Observable with an unspecified element type.
 */
package app.ui;

public interface OrderDetailsState {
    io.reactivex.Observable<?> getState();
}
