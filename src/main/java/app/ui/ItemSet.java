/*
 * Contract for a chainable step exposing a list of items, a header, a footer, a primary item and
 * an emptiness check.
 */
package app.ui;

import java.util.List;

public interface ItemSet extends ChainableStep {
    List getItems();

    ClassId getHeader();

    boolean isEmpty();

    FooterItem getFooter();

    PrimaryItem getPrimary();
}
