package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;

/**
 * Stateless adapter that forwards a class id pair to the module class lookup.
 */
public class ModuleClassFinder implements NamedValue2 {
    public static final ModuleClassFinder INSTANCE = new ModuleClassFinder();

    @Override
    public Object invoke(Object classIdPair) {
        return FindClassInModuleKt.a((ClassIdPair) classIdPair);
    }

    public ModuleClassFinder() {
    }
}
