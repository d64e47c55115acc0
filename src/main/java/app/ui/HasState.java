/*
 * Contract for a component that exposes its state as an RxJava Observable.
 */
package app.ui;

import io.reactivex.Observable;

public interface HasState {

    Observable getState();

}
