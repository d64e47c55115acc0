/*
 * Creates a ModuleDeclaration with the given flag, runs the caller's function on it to fill it,
 * and returns that same object.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleBuilderKt {
    public static final ModuleDeclaration buildModule(boolean unloadDependency, Function1 moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        ModuleDeclaration moduleBuilder = new ModuleDeclaration(unloadDependency);
        moduleDeclaration.invoke(moduleBuilder);
        return moduleBuilder;
    }

    /**
     * Bit 0 of the mask means the flag was omitted, so it falls back to false.
     */
    public static ModuleDeclaration buildModule$default(boolean unloadDependency, Function1 moduleDeclaration, int i, Object obj) {
        if ((i & 1) != 0) {
            unloadDependency = false;
        }
        return ModuleBuilderKt.buildModule(unloadDependency, moduleDeclaration);
    }
}
