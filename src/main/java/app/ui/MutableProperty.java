/*
 * Property contract that adds writing through set and a typed setter to the readable and mutable
 * member contracts.
 */
package app.ui;

public interface MutableProperty extends ReadableProperty, MutableMember {

    void set(Object obj);

    Setter getSetter();

    public interface Setter extends MutableMember.Setter, Function1 {
    }
}
