/*
 * Exposes a holder's content and its state through two getters.
 */
package app.ui;

public interface ContentHolder {
    HolderContent getContent();

    HolderState getState();
}
