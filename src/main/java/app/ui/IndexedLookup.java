/*
 * Read-only lookup of a title, subtitle and visibility flag by index.
 */
package app.ui;

public interface IndexedLookup {
    public String getTitle(int index);

    public String getSubtitle(int index);

    public boolean isVisible(int index);
}
