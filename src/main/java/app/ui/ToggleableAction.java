/*
 * Click action that can also report whether it is currently enabled.
 */
package app.ui;

public interface ToggleableAction extends ClickAction {
    boolean isEnabled();
}
