/*
 * Single-method contract that turns a Cursor into an arbitrary object.
 */
package app.ui;

import android.database.Cursor;

public interface CursorMapper {
    Object map(Cursor cursor);
}
