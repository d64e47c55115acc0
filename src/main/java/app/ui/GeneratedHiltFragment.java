package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;

/**
 * Base for a fragment whose dependencies come from a Hilt component; it wraps the context,
 * supplies the view-model factory and layout inflater, and injects once on attach.
 */
public abstract class GeneratedHiltFragment extends Fragment implements ComponentHolder {

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public boolean injected = false;
    public volatile HiltComponentManager componentManager;

    private void initializeContext()
    {
        if(contextWrapper == null)
        {
            // Created once per fragment; later calls reuse it so every getContext returns the same
            // wrapper.
            contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = ContextCheckUtils.isHiltContext(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so null is returned rather than building a
        // wrapper around null.
        if ((super.getContext() == null) && (!this.contextInitialized)) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this,  super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field makes the unlocked read see a fully built
     * manager, and the lock keeps two threads from each creating one.
     */
    public final HiltComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    public void inject() {
        // The flag makes injection run at most once even though both onAttach overloads call
        // inject.
        if(!injected)
        {
            injected = true;
            ((AccountSelectorListener) generatedComponent()).onAccountSelectorAttached((AccountSelectorFragment) Identities.identity(this));
        }

    }

    //common fragment methods
    @Override
    public void onAttach(Context context) {
        // The wrapper is built before inject so the component sees the attached context.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a context from the component manager so inflated views
        // resolve against the fragment's component.
        return layoutInflater.cloneInContext(HiltComponentManager.createLayoutInflaterContext(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails the check, since the wrapper still points
        // at the first one.
        PreconditionChecks.check(
                contextWrapper == null || HiltComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        inject();
    }

}
