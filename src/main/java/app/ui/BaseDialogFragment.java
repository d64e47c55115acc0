/*
 * Hosts a screen controller inside an AlertDialog and ties it to the fragment lifecycle. onCreate
 * builds the controller once and registers the fragment as a visitor of its event dispatcher.
 * onCreateDialog then turns the controller's options menu into dialog buttons and attaches the
 * controller to a FrameLayout that becomes the dialog view. onStart shows the controller in that
 * container, onStop hides it, onDestroyView detaches it, and onDestroy stops and drops it. Close
 * events dismiss the dialog, and all other events go to the event router.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;

public abstract class BaseDialogFragment extends DismissListenerDialogFragment implements Visitor {
    /**
     * Created in configureDialog; show and hide in onStart and onStop rely on it already being
     * set.
     */
    public ViewGroup contentContainer;

    public DialogScreenController menuController;

    @Override
    public boolean visit(ScreenEvent screenEvent) {
        // Any event other than CloseFragmentEvent is routed, and the router's result is returned
        // as is.
        if (!(screenEvent instanceof CloseFragmentEvent)) {
            return getEventRouter().dispatch(this, screenEvent);
        }
        dismiss();
        return true;
    }

    /**
     * Subclasses return false to keep the controller alive through onDestroy.
     */
    public boolean shouldReleaseMenuOnDestroy() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The guard stops a controller that survived onDestroy from being replaced or registered a
        // second time.
        if (this.menuController == null) {
            this.menuController = createMenuController();
            this.menuController.getDispatcher().addVisitor(this);
        }
    }

    public abstract DialogScreenController createMenuController();

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getTheme());
        configureDialog(builder);
        final AlertDialog create = builder.create();
        // onDialogCreated runs only while the back stack has entries; otherwise onStart dismisses
        // the dialog.
        if (!isBackStackEmpty()) {
            onDialogCreated(create);
        }
        create.getWindow().setBackgroundDrawableResource(DrawableIds.dialogBackground);
        return create;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shouldReleaseMenuOnDestroy()) {
            if (this.menuController != null) {
                this.menuController.onStop();
                this.menuController = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.menuController.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The controller gets the first chance; super handles the item only when there is no
        // controller or the controller declines.
        return this.menuController != null && this.menuController.onMenuItemSelected(menuItem) || super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (this.menuController != null) {
            this.menuController.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With nothing on the back stack the dialog is dismissed instead of shown.
        if (isBackStackEmpty()) {
            dismiss();
        } else {
            this.menuController.show(this.contentContainer);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.menuController.hide(this.contentContainer);
    }

    public EventRouter getEventRouter() {
        return router;
    }

    public final boolean isBackStackEmpty() {
        return this.getEventRouter().backStackSize() <= 0;
    }

    public void onDialogCreated(AlertDialog alertDialog) {
    }

    // Maps the well-known menu item ids onto the dialog's positive, negative and neutral buttons
    public final void configureDialog(AlertDialog.Builder builder) {
        // A scratch MenuBuilder collects the items that the controller adds in
        // onPrepareOptionsMenu; it is used only to read those items.
        Menu menuBuilder = new MenuBuilder(getContext());
        onPrepareOptionsMenu(menuBuilder);
        int i = 0;
        while (i < menuBuilder.size()) {
            final MenuItem item = menuBuilder.getItem(i);
            // Items with any other id get no button; if two items share an id, the builder keeps
            // the later one.
            if (item.getItemId() == 195000) {
                builder.setPositiveButton(item.getTitle(), (DialogInterface.OnClickListener) (dialogInterface, i2) -> {
                    // Button clicks go through onOptionsItemSelected, so the controller handles
                    // them as menu selections.
                    onOptionsItemSelected(item);
                });
            } else if (item.getItemId() == 195220) {
                builder.setNegativeButton(item.getTitle(), (DialogInterface.OnClickListener) (dialogInterface, i2) -> {
                    onOptionsItemSelected(item);
                });
            } else if (item.getItemId() == 920432) {
                builder.setNeutralButton(item.getTitle(), (DialogInterface.OnClickListener) (dialogInterface, i2) -> {
                    onOptionsItemSelected(item);
                });
            }
            i++;
        }
        configureTitle(builder);
        contentContainer = new FrameLayout(getActivity());
        // Needs the menuController created in onCreate; the container is attached before it is set
        // as the dialog view.
        menuController.attach((FrameLayout) contentContainer);
        builder.setView(contentContainer);
    }

    public void configureTitle(AlertDialog.Builder builder) {
        int titleResId = getTitleResId();
        // A zero or negative id leaves the dialog without a title.
        if (titleResId > 0) {
            builder.setTitle(titleResId);
        }
    }

    public abstract int getTitleResId();
}
