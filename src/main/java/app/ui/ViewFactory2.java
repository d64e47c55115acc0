/*
 * Contract that creates a nullable type adapter from a converter and a type key.
 */
package app.ui;

public interface ViewFactory2 {
   NullableTypeAdapter create(JsonConverter converter, TypeKey type);
}
