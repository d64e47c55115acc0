/*
 * Interface whose single method reports a float through getAlpha to callers.
 */
package app.ui;

public interface AlphaProvider {
	float getAlpha();
}
