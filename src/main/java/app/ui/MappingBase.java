/*
 * Empty abstract base with no members; subclasses gain only the type.
 */
package app.ui;

public abstract class MappingBase {
}
