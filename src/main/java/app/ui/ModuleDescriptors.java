/*
 * Reports an invalidated module through its notifier capability and then always throws
 * InvalidModuleException; failOnInvalid never returns normally.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;

/**
 * Бросает InvalidModuleException при обращении к инвалидированному модулю.
 */
public abstract class ModuleDescriptors {
    /**
     * Shared key used to look up the notifier capability on a module descriptor.
     */
    public static final ModuleCapability invalidModuleNotifier = new ModuleCapability("InvalidModuleNotifier");

    public static final void failOnInvalid(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "<this>");
        // Notification runs before the throw, so the notifier sees every invalid access even
        // though the caller gets an exception.
        ErrorThrower.notifyInvalidated(moduleDescriptor.getCapability(invalidModuleNotifier));
        throw new InvalidModuleException("Accessing invalid module descriptor " + moduleDescriptor);
    }
}
