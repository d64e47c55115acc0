/*
 * Looks up the StdlibClassFinder registered under STDLIB_CLASS_FINDER_CAPABILITY on a module, and
 * returns DefaultClassFinder.INSTANCE when the module has none.
 */
package app.ui;

public abstract class ClassFinders {
    public static final CapabilityKey STDLIB_CLASS_FINDER_CAPABILITY = new CapabilityKey("StdlibClassFinder");

    public static final StdlibClassFinder classFinderOf(ModuleDescriptor module) {
        StdlibClassFinder finder = (StdlibClassFinder) module.getCapability(STDLIB_CLASS_FINDER_CAPABILITY);
        return finder == null ? DefaultClassFinder.INSTANCE : finder;
    }
}
