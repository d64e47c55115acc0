/*
 * Single-method contract whose invoke takes no arguments and returns an EffectHandler.
 */
package app.ui;

public interface ResultProvider {
    EffectHandler invoke();
}
