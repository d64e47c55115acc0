/*
 * Hides the soft keyboard for a view when that view loses focus, through the application object.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.DXMarketApplication;

public class HideKeyboardFocusListener implements View.OnFocusChangeListener {

    private final Context context;

    public HideKeyboardFocusListener(Context context) {
        this.context = context;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            // The context's application context must be a DXMarketApplication for this cast to
            // succeed.
            DXMarketApplication application = (DXMarketApplication) context.getApplicationContext();
            application.hideKeyboard(view);
        }
    }
}
