/*
 * Mutable holder for one Cursor, starting as null; the constructor does not store its argument.
 */
package app.ui;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder(CursorOwner viewState) {
    }
}
