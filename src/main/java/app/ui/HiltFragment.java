/*
 * Gives a coordinator fragment Hilt injection. It wraps the host context so that lookups resolve
 * through this fragment, builds a component manager lazily, and injects the fragment as
 * QuoteDetailsFlowCoordinatorImpl. Each onAttach overload first creates the wrapped context and
 * then calls injectOnce, and the injected flag stops later attaches from injecting again.
 * getContext, the layout inflater and the default ViewModel factory all go through the same
 * component machinery, so views and ViewModels created from this fragment use the wrapped context
 * and Hilt's factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.dxmarket.client.ui.architecture.coordinator.AbstractCoordinator;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends AbstractCoordinator implements GeneratedComponentManagerHolder {

    /**
     * Created once by initContext and reused after that; it stays null until the fragment is
     * attached.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after super.getContext() is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, and after detach unless the flag above is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager calls this only while its field is still null, under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated for this fragment get the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before the injection call, so a second attach skips it.
            injected = true;
            ((QuoteDetailsFlowCoordinatorImpl_GeneratedInjector) generatedComponent()).injectQuoteDetailsFlowCoordinatorImpl(UnsafeCasts.<QuoteDetailsFlowCoordinatorImpl>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects an attach to a different activity while a wrapper bound to the earlier activity
        // still exists.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not" + " be retained.");
        initContext();
        injectOnce();
    }
}
