/*
 * Abstract class whose only member, static noOp, has an empty body.
 */
package app.ui;

public abstract class Preloader {
    public static void noOp() {}
}
