/*
 * Empty abstract base type declaring no members, fields or behavior.
 */
package app.ui;

public abstract class BaseFitMode {
}
