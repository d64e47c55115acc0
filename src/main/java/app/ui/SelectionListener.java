/*
 * Callback for item clicks and selection changes, each given the item's position.
 */
package app.ui;

public interface SelectionListener {
    void onItemClicked(Item item, int position);
    void onSelectionChanged(Item item, int position, boolean isSelected);
}
