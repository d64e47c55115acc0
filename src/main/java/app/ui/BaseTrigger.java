/*
 * Marker interface that adds no members beyond those it inherits from Annotated.
 */
package app.ui;

public interface BaseTrigger extends Annotated {
}
