/*
 * Lookup helper for a composition group by identity; it ignores both arguments and returns null.
 */
package app.ui;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

public abstract class CompositionGroupFinder {
    public static CompositionGroup findCompositionGroup(CompositionData compositionData, Object identityToFind) {
        return null;
    }
}
