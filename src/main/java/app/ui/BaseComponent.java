/*
 * Empty abstract base that only declares the Renderable and Disposable contracts for its
 * subclasses.
 */
package app.ui;

public abstract class BaseComponent implements Renderable, Disposable {}
