/*
 * Empty abstract class that declares no members and carries no behavior.
 */
package app.ui;

public abstract class PlaceholderBase2 {

}
