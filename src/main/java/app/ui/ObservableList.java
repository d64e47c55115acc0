/*
 * A list type that also carries the collection marker interface.
 */
package app.ui;

import java.util.List;

public interface ObservableList extends List, CollectionMarker {
}
