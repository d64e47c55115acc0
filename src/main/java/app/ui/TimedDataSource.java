/*
 * Looks up data by candle time, either as a suspending fetch or as an observed Flow2.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public interface TimedDataSource {
    Object fetchAt(long candleTime, String logTag, Continuation continuation);
    Flow2 observeAt(long candleTime);
}
