package app.ui;

/**
 * Empty abstract class; it declares no fields or methods.
 */
public abstract class  ExtraBase {
}
