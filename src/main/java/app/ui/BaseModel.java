/*
 * Empty abstract base type that adds no members of its own.
 */
package app.ui;

public abstract class BaseModel {
}
