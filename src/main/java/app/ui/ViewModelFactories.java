/*
 * Builds ViewModel factories for an activity or fragment by fetching a FactoryComponent from that
 * component's entry point. Both paths wrap the given delegate, after a null check, in a
 * DelegatingViewModelFactory together with the component's factory map and default factory.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import java.util.Map;

public abstract class ViewModelFactories {

  public static Factory activityFactory(ComponentActivity componentActivity,
      Factory delegatedFactory) {
    // The entry point is resolved from the activity instance itself before its component creates
    // the factory.
    return ((ActivityEntryPoint) ComponentEntryPoints.get(componentActivity, ActivityEntryPoint.class))
        .getFactoryComponent()
        .createForActivity(componentActivity, delegatedFactory);
  }

  public static Factory fragmentFactory(Fragment fragment, Factory delegatedFactory) {
    return ((FragmentEntryPoint) ComponentEntryPoints.get(fragment, FragmentEntryPoint.class))
        .getFactoryComponent()
        .createForFragment(fragment, delegatedFactory);
  }

  public interface ActivityEntryPoint {
    FactoryComponent getFactoryComponent();
  }

  public interface FragmentEntryPoint {
    FactoryComponent getFactoryComponent();
  }

  public static final class FactoryComponent {
    public final Map factories;
    public final DefaultFactory defaultFactory;

    public FactoryComponent(Map factories, DefaultFactory defaultFactory) {
      this.factories = factories;
      this.defaultFactory = defaultFactory;
    }

    /**
     * The activity and fragment arguments are not used; both create methods produce the same kind
     * of factory from the delegate alone.
     */
    public Factory createForActivity(ComponentActivity activity, Factory delegateFactory) {
      return createFactory(delegateFactory);
    }

    public Factory createForFragment(Fragment fragment, Factory delegateFactory) {
      return createFactory(delegateFactory);
    }

    public final Factory createFactory(Factory delegateFactory) {
      // A null delegate is rejected here by checkNotNull before the delegating factory is
      // constructed.
      return new DelegatingViewModelFactory(factories, (Factory) NullChecks.checkNotNull(delegateFactory), defaultFactory);
    }
  }
}
