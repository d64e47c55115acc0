/*
 * Fragment that hosts a presenter in a plain FrameLayout and forwards lifecycle and menu calls to
 * it. onCreate builds and registers the presenter once, and onCreateView attaches it to a new
 * container. onStart and onStop show and hide it in that container, and onDestroy stops and drops
 * it when shouldRetainPresenter allows. Subclasses supply the presenter through createPresenter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class PresenterFragment<X, Y> extends BasePresenterFragment<X, Y> {

    /**
     * Null until onCreate and again after onDestroy releases it.
     */
    public BaseScreen2 presenter;
    /**
     * Set in onCreateView; onStart and onStop pass it to the presenter.
     */
    public ViewGroup container;

    public abstract BaseScreen2 createPresenter();

    public BaseScreen2 getPresenter() {
        return presenter;
    }

    // When true, the presenter is stopped and released in onDestroy.
    public boolean shouldRetainPresenter() {
        return true;
    }

    @Override
    public boolean handleEvent(ScreenEvent message) {
        return getVisitor().dispatch(this, message);
    }

    @Override
    public boolean isSameScreen(Object o) {
        if (presenter.getClass().equals(o.getClass())) {
            return true;
        }
        return super.isSameScreen(o);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating only when absent keeps an existing presenter and avoids registering the
        // fragment with its dispatcher twice.
        if (presenter == null) {
            this.presenter = createPresenter();
            presenter.getDispatcher().register(this);
        }
        // The presenter's onStart runs on every onCreate, including when the presenter was reused.
        presenter.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());

        this.container = layout;
        presenter.attach(layout);
        return this.container;
    }

    @Override
    public SymbolFeed getSymbolFeed() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.show(container);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.hide(container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shouldRetainPresenter()) {
            BaseScreen2 presenter = this.presenter;
            if (presenter != null) {
                presenter.onStop();
                this.presenter = null;
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public BaseView[] createDecorations(View root) {
        return null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        BaseScreen2 presenter = this.presenter;
        if (presenter != null) {
            presenter.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        BaseScreen2 presenter = this.presenter;
        // The presenter gets the item first; super is consulted only if there is no presenter or
        // it returns false.
        return presenter != null && presenter.onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }

}
