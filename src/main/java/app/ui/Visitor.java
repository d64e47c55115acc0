/*
 * Callback that receives a ScreenEvent and answers with a boolean.
 */
package app.ui;

public interface Visitor {
   boolean visit(ScreenEvent event);
}
