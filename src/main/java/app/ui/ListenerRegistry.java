/*
 * Lets callbacks subscribe to an event class on a given executor and unsubscribe again.
 */
package app.ui;

import java.util.concurrent.Executor;

public interface ListenerRegistry {

    void addListener(Class eventClass,
                     Executor executor, EventCallback eventListener);

    void removeListener(Class eventClass, EventCallback eventListener);
}
