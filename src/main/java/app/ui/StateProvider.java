/*
 * Declares one method, getState, which returns a ViewState.
 */
package app.ui;

public interface StateProvider {
    
    ViewState getState();
}
