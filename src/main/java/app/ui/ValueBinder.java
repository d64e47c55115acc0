/*
 * Declares binding a value through a Function1 block and reading back the bound value.
 */
package app.ui;

public interface ValueBinder {
    ValueBinding bind(Function1 block);

    BoundValue get();
}
