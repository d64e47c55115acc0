/*
 * Interface for objects that report a type descriptor.
 */
package app.ui;

public interface Typed {
    TypeDescriptor getType();
}
