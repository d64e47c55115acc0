/*
 * Defines a single callback that builds a SchemaRegistry for a given class.
 */
package app.ui;

public interface FactoryProvider {
    SchemaRegistry createSchema(Class type);
}
