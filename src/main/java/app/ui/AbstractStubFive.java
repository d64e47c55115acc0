/*
 * Abstract class that declares no members and adds no behavior.
 */
package app.ui;

public abstract class AbstractStubFive {
}
