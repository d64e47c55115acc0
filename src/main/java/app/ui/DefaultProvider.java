/*
 * Static accessor that returns whatever ServiceProviderFactory.create produces as the default
 * ServiceProvider.
 */
package app.ui;

public abstract class DefaultProvider {

	public static ServiceProvider getDefault() {
		return ServiceProviderFactory.create();
	}
}
