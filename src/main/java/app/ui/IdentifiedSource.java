/*
 * Source of Tasks: createToken, optionally forcing a refresh, and getId.
 */
package app.ui;

public interface IdentifiedSource {
	Task createToken(boolean forceRefresh);

	Task getId();
}
