/*
 * Narrows the inherited getPrimaryState return type to ChainableStep.
 */
package app.ui;

public interface PrimaryStateHolder extends StateHolder {
    @Override
    ChainableStep getPrimaryState();
}
