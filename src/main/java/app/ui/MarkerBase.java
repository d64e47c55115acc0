/*
 * Abstract class that declares no members; only its type carries meaning.
 */
package app.ui;

public abstract class MarkerBase {
}
