/*
 * Abstract class with no members, usable only as a type or a base class.
 */
package app.ui;

public abstract class ReservedSlot {
}
