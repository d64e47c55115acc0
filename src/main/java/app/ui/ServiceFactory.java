/*
 * Registration contract: registerFactory binds an InstanceFactory to a Class and returns a
 * ServiceFactory.
 */
package app.ui;

public interface ServiceFactory {
    ServiceFactory registerFactory(Class $receiver$iv, InstanceFactory factory);
}
