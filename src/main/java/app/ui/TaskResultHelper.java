/*
 * Abstract ServiceFactory whose fetch returns module.provide(config) as a ServiceHandle and
 * requires it to be non-null.
 */
package app.ui;

public abstract class TaskResultHelper
        implements ServiceFactory {
    public static ServiceHandle fetch(ServiceModule module, ServiceConfig config) {
        return (ServiceHandle) Nulls.requireNonNull(module.provide(config));
    }
}
