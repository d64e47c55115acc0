/*
 * Abstract type that only joins several entry-point interfaces into one and adds no members.
 */
package app.ui;

public abstract class CompositeListener
        implements RootEntryPoint, InjectionEntryPoint, ViewModelFactories.ActivityEntryPoint, ComponentEntryPoint,
        HiltComponentManager.BuilderEntryPoint, WorkerFactories.EntryPoint, ServiceEntryPoint {
}
