/*
 * A CoroutineScope able to push values and to retract them.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

public interface ValueReceiver extends CoroutineScope {
   void push(Object value);

   void retract(Object value);
}
