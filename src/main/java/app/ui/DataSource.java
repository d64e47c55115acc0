/*
 * Exposes a single RxJava Observable through which a source publishes its output.
 */
package app.ui;

import io.reactivex.Observable;

public interface DataSource {
    Observable getOutput();
}
