/*
 * Index-based iterator over a StringValue's text; index is its only state and rises by one per
 * next call.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the indices of the wrapped string, each returned as a new value.
 */
public final class CharIterator implements Iterator {

    public final StringValue string;
    public int index;

    public CharIterator(StringValue value) {
        this.string = value;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        // The text is fetched through getText on every check rather than cached.
        return index < StringValue.getText(string).length();
    }

    @Override
    public final Object next() {
        if (index >= StringValue.getText(string).length()) {
            throw new NoSuchElementException();
        }
        int i = index;
        index = i + 1;
        // For text abc the results hold 0, 1 and 2, not the characters.
        return new StringValue(String.valueOf(i));
    }
}
