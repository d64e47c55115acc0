/*
 * Three yes-or-no checks on a Disposable2 item: allowed, enabled and visible.
 */
package app.ui;

public interface ItemFilter {
    boolean isAllowed(Disposable2 item);
    boolean isEnabled(Disposable2 item);
    boolean isVisible(Disposable2 item);
}
