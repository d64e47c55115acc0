package app.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Script `require` function: loads a module by name and caches modules that are functions.
 */
public final class RequireModuleFunction extends NamedFunction {
    public final ModuleLoader moduleLoader;
    public final Map moduleCache = new HashMap<>();

    public RequireModuleFunction(final ModuleLoader moduleLoader) {
        super("require");
        this.moduleLoader = moduleLoader;
    }
    /**
     * Requires exactly one argument, which is evaluated and read as a string to form the module
     * URL.
     */
    @Override
    public final ScriptValue call(final ScriptContext context, final List args) {
        ArgumentChecks.checkArgumentCount("require", 1, args);
        ScriptValue arg = context.evaluate((ScriptValue) args.get(0));
        final String moduleUrl = arg.asString();
        // If the module is already loaded, return the cached instance.
        if (this.moduleCache.containsKey(moduleUrl)) {
            return (ScriptValue) this.moduleCache.get(moduleUrl);
        } else {
            ScriptValue module = this.moduleLoader.load(moduleUrl);
            // Only function modules are cached.
            if (module instanceof NamedFunction) {
                this.moduleCache.put(moduleUrl, (NamedFunction) module);
            }
            return module;
        }
    }
}
