/*
 * Abstract base without members, used only as a common supertype.
 */
package app.ui;

public abstract class EnumBase {
}
