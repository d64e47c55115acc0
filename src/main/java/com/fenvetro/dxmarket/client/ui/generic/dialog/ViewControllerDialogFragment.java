/*
 * Builds an AlertDialog around a ViewController. A throwaway menu filled by the controller
 * supplies the positive, negative and neutral buttons, the title comes from getTitleStringId, and
 * the controller is attached to a FrameLayout set as the dialog's view. onCreate must create the
 * controller before onCreateDialog uses it. An event performer of size zero or less is read as a
 * dialog recreated by the system, and onStart dismisses such a dialog instead of starting the
 * controller. A CloseFragmentEvent from the controller dismisses the dialog, and other events are
 * forwarded.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.library.R;

public abstract class ViewControllerDialogFragment extends DismissedDialogFragment implements UIEventListener {

    /**
     * Item IDs that mark which entries of the controller's menu become dialog buttons;
     * setupDialogBuilder ignores items with any other ID.
     */
    public static final int MENU_ID_POSITIVE = 195000;
    public static final int MENU_ID_NEGATIVE = 195220;
    public static final int MENU_ID_NEUTRAL = 920432;

    protected ViewController mViewController;
    protected ViewGroup mContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getTheme());
        setupDialogBuilder(builder);
        AlertDialog dialog = builder.create();
        // The postCreateDialog hook runs only for dialogs shown afresh, not for ones rebuilt by
        // the system that onStart will dismiss.
        if (!isFragmentRecreatedByOS()) {
            postCreateDialog(dialog);
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.popup_bg);
        return dialog;
    }

    private void setupDialogBuilder(AlertDialog.Builder builder) {
        // The menu is never shown; it only collects items from onPrepareOptionsMenu so that their
        // titles and IDs can become buttons whose clicks go back through onOptionsItemSelected.
        Menu menu = new MenuBuilder(getContext());
        onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == MENU_ID_POSITIVE) {
                builder.setPositiveButton(item.getTitle(), (dialog, which) -> onOptionsItemSelected(item));
            } else if (item.getItemId() == MENU_ID_NEGATIVE) {
                builder.setNegativeButton(item.getTitle(), (dialog, which) -> onOptionsItemSelected(item));
            } else if (item.getItemId() == MENU_ID_NEUTRAL) {
                builder.setNeutralButton(item.getTitle(), (dialog, which) -> onOptionsItemSelected(item));
            }
        }
        setupDialogTitle(builder);
        FrameLayout layout = new FrameLayout(getActivity());
        mContainer = layout;
        // Attaching here, inside onCreateDialog, needs the mViewController set in onCreate;
        // onDestroyView detaches it.
        mViewController.attach(layout);
        builder.setView(mContainer);
    }

    protected abstract int getTitleStringId();

    protected void setupDialogTitle(AlertDialog.Builder builder) {
        int title_id = getTitleStringId();
        // A value of zero or less leaves the dialog without a title.
        if (title_id > 0) {
            builder.setTitle(title_id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mViewController == null) {
            mViewController = newViewController();
            mViewController.getPerformer().addListener(this);
        }
    }

    protected abstract ViewController newViewController();

    protected void postCreateDialog(AlertDialog dialog) {
    }

    protected ViewController getViewController() {
        return mViewController;
    }

    @Override
    public FifoUIEventPerformer getPerformer() {
        return performer;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mViewController != null) {
            mViewController.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mViewController != null && mViewController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // Handled here rather than forwarded, so the controller can close the dialog itself.
        if (event instanceof CloseFragmentEvent) {
            dismiss();
            return true;
        }
        return getPerformer().forwardEvent(this, event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewController.detach();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFragmentRecreatedByOS()) {
            dismiss();
        } else {
            mViewController.start(mContainer);
        }
    }

    private boolean isFragmentRecreatedByOS() {
        return getPerformer().getSize() <= 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewController.stop(mContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (destroyController() && mViewController != null) {
            // Returning false from destroyController keeps the controller, and onCreate then
            // reuses it without adding the listener again.
            mViewController.onDestroy();
            mViewController = null;
        }
    }

    protected boolean destroyController() {
        return true;
    }
}
