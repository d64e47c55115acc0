/*
 * Marker interface that adds nothing beyond InstanceSource except a distinct type.
 */
package app.ui;

public interface DependencyProvider extends InstanceSource {
}
