/*
 * Contract for binding a list item model to a view holder and unbinding it again.
 */
package app.ui;

public interface ItemBinder2 {
    void bindItem(ListItem model, ItemViewHolder holder);

    void unbindItem(ListItem model);
}
