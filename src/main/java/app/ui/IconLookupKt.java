/*
 * Finds a vector icon by a snake-style id. The id is split on underscores, each part has its first
 * letter upper-cased, and the parts are joined; that name is compared with the name of each icon
 * from IconSets.getAll. The first equal name wins, and null means none matched.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public abstract class IconLookupKt {
    public static final ImageVector findImageVector(final IconRes $this$findImageVector, final String id) {
        Intrinsics.checkNotNullParameter($this$findImageVector, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        final Iterable $this$firstOrNull$iv = (Iterable) IconSets.getAll(IconRes.INSTANCE);
        Object value;
        for (Object element$iv : $this$firstOrNull$iv) {
            ImageVector imageVector = (ImageVector) element$iv;
            // Icon names are the id's "_"-separated parts, each capitalized, joined together.
            if (Intrinsics.areEqual(imageVector.getName(), ListUtils2.joinToString((Iterable) StringExtensions.split(id, new String[]{"_"}, false, 0, 6, null), "", null, null, 0, null, part -> capitalizeFirst((String) part), 30, null))) {
                value = element$iv;
                return (ImageVector) value;
            }
        }
        return null;
    }

    /**
     * Upper-cases only the first character and leaves the rest as it is. For example, 'arrow_left'
     * splits into arrow and left, which become ArrowLeft. An empty part comes back unchanged.
     */
    public static final CharSequence capitalizeFirst(final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.length() > 0) {
            final char a = Character.toUpperCase(it.charAt(0));
            final String substring = it.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return a + substring;
        }
        return it;
    }
}
