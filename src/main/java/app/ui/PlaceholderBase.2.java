package app.ui;

/**
 * Declares no members; subclasses share only this type.
 */
public abstract class PlaceholderBase {}
