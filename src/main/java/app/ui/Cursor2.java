/*
 * Declares a cursor that can advance to another cursor and expose its current Element and an
 * AbstractTypeBase position.
 */
package app.ui;

public interface Cursor2 extends BaseCursor {
    Cursor2 next();

    Element current();

    AbstractTypeBase position();
}
