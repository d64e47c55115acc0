package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState;

import io.reactivex.Observable;

/**
 * The account toolbar's view model: the toolbar state of the selected account, and the tap on the
 * toolbar, which shows the account's details.
 */
public interface ToolbarViewModel {
    Observable<ToolbarState> getState();

    void onShowDetails();

    default void showCurrentAccountDetails() {
        onShowDetails();
    }
}
