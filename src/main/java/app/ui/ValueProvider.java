/*
 * Single-method contract that supplies a ProvidedValue on each call to get.
 */
package app.ui;

public interface ValueProvider {
    ProvidedValue get();
}
