/*
 * Looks up string resources by name within one package. The package is the one given; if none is
 * given, it is the package of a known string resource, falling back to the app's own package name
 * if that resource cannot be found.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class ResourceStringLoader {
    public final Resources resources;
    public final String packageName;

    public ResourceStringLoader(Context context, String str) {
        Checks.checkNotNull(context);
        this.resources = context.getResources();
        if (!TextUtils.isEmpty(str)) {
            this.packageName = str;
        } else {
            this.packageName = getDefaultPackageName(context);
        }
    }

    public static String getDefaultPackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(ResourceIds2.stringResId);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public final String getStringResource(String str) {
        // getIdentifier returns 0 when no string with that name exists in the package, so an
        // unknown name gives null.
        int identifier = this.resources.getIdentifier(str, "string", this.packageName);
        if (identifier == 0) {
            return null;
        }
        try {
            // This catch covers an id that resolves but whose value cannot be loaded; it also
            // gives null.
            return this.resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
