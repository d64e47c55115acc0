/*
 * Wires Hilt injection into AccountSelectorFragment: on attach it wraps the host context, then
 * injects the fragment once through the generated component. The component manager is created
 * lazily and kept for the fragment's life. The layout inflater and default view-model factory are
 * swapped for Hilt-aware ones, and getContext returns the wrapped context instead of the raw one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class GeneratedHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextInitialized;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;

    private void initializeContext()
    {
        // Built only once, so repeated attach calls reuse the first wrapper.
        if(contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Before the first attach, and after detach unless contextInitialized is true, this
        // returns null like an unattached fragment.
        if ((super.getContext() == null) && (!this.contextInitialized)) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag keeps injection to one run even though both onAttach overloads call this.
        if(!injected)
        {
            injected = true;
            ((AccountSelectorFragment_GeneratedInjector) generatedComponent()).injectAccountSelectorFragment((AccountSelectorFragment) Identities.identity(this));
        }

    }

    //common fragment methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper so views inflated for this fragment
        // can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity than the one the existing wrapper was built
        // from, because the wrapper and the injected objects belong to that first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        inject();
    }

}
