/*
 * Supplies a chart's entries, its set of keys and its sections as raw collections.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public interface ChartDataSource {
    List getEntries();

    Set getKeys();

    List getSections();
}
