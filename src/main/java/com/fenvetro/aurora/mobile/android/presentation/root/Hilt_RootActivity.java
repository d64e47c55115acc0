/*
 * Creates the activity's ActivityComponentManager lazily, at most once, and injects the
 * RootActivity subclass once its context becomes available. Both constructors register that
 * listener. getDefaultViewModelProviderFactory wraps the platform factory so that Hilt view models
 * can be created.
 */
package com.fenvetro.aurora.mobile.android.presentation.root;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link RootActivity}, in the form Hilt generates for an {@code @AndroidEntryPoint}
 * activity: it injects the activity through {@link RootActivity_GeneratedInjector} as soon as its
 * context is available and serves Hilt view models (Hilt 2.48.1's form).
 */
public abstract class Hilt_RootActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() hands a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a second context-available callback does not inject again.
   */
  private boolean injected = false;

  Hilt_RootActivity() {
    super();
    _initHiltInternal();
  }

  @ContentView
  Hilt_RootActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the outer null test keeps later calls free of the lock, and the inner
   * test stops two threads that both saw null from each creating a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RootActivity_GeneratedInjector) this.generatedComponent()).injectRootActivity(UnsafeCasts.<RootActivity>unsafeCast(this));
    }
  }

  /**
   * The factory from super is passed in as the fallback for view models that Hilt does not
   * provide.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
