/*
 * Unchecked cast of any object to android.text.SegmentFinder; a wrong type throws
 * ClassCastException.
 */
package app.ui;

import android.text.SegmentFinder;

public abstract class SegmentFinderCaster {
    public static SegmentFinder cast(Object $this$cast) {
        return (SegmentFinder) $this$cast;
    }
}
