/*
 * Runs one accompanist call for the given permission inside a Compose replaceable group and
 * returns its result as a PermissionStatus.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import com.google.accompanist.permissions.MutablePermissionStateKt;

public abstract class PermissionStateUtil {
    public static final PermissionStatus rememberPermissionState(String permission, Composer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(permission, "permission");
        // Start and end must pair around the call so the composer records exactly one group.
        composer.startReplaceableGroup(1454451190);
        PermissionStateHolder permissionState = MutablePermissionStateKt.a(permission, composer, changed & 14);
        composer.endReplaceableGroup();
        return permissionState;
    }
}
