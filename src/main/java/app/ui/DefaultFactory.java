/*
 * Singleton ClickAction whose invoke returns whatever ComponentFactory.create() produces.
 */
package app.ui;

public class DefaultFactory implements ClickAction {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Object invoke() {
        return ComponentFactory.create();
    }
}
