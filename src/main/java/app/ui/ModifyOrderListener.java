/*
 * Callback interface with one method that receives a ModifyCashOrderFragment.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderFragment;

public interface ModifyOrderListener {
    void onOrderModified(ModifyCashOrderFragment fragment);
}
