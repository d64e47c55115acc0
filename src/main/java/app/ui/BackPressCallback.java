/*
 * Back-press callback that starts disabled and does nothing when invoked.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    @Override
    public void handleOnBackPressed() {
    }

    public BackPressCallback()
    {
        super(false);
    }
}
