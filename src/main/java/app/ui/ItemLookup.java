/*
 * Declares a lookup that returns an Encoder for an integer position.
 */
package app.ui;

public interface ItemLookup {
    public Encoder getItem(int position);
}
