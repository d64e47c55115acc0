/*
 * Looks up string resources by name at run time, searching the package that owns
 * StringResourceIds.stringResId.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

public class ResourceStringLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceStringLookup(Context context) {
        Checks.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = resources.getResourcePackageName(StringResourceIds.stringResId);
    }

    public String getStringByName(String name) {
        int id = resources.getIdentifier(name, "string", packageName);

        // getIdentifier returns 0 when no string with that name exists, so an unknown name gives
        // null rather than an exception.
        if (id == 0) {
            return null;
        }

        return resources.getString(id);
    }
}
