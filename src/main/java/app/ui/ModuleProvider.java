/*
 * Declares one accessor that returns a module held in a LazyValue.
 */
package app.ui;

public interface ModuleProvider {
    LazyValue getModule();
}
