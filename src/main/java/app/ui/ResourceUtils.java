/*
 * Disposes the given resource and returns false in every case; a null argument throws.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceUtils {

    public static final boolean tryDispose(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        resource.dispose();
        return false;
    }
}
