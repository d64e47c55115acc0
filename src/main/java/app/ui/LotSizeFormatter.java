/*
 * Interface that turns an Item2 into display text as a CharSequence.
 */
package app.ui;

public interface LotSizeFormatter {
    CharSequence format(Item2 item);
}
