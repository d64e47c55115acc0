/*
 * Declares one factory that turns an enabled flag into a state value.
 */
package app.ui;

public interface BooleanStateSource {
    StateValue createState(boolean isEnabled);
}
