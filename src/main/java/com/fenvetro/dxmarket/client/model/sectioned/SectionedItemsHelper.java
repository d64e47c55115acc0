/*
 * Walks sectioned data in order, section by section and item by item, and returns the first header
 * and value pair the condition accepts, or null when none is accepted.
 */
package com.fenvetro.dxmarket.client.model.sectioned;

import com.fenvetro.pipestone.api.util.ListTO;

public class SectionedItemsHelper {

    public static SectionedItem traverse(
            ListTO collectionHeaders,
            ListTO collectionValues,
            StopCondition condition
    ) {
        for (int i = 0; i < collectionValues.size(); i++) {
            Object header = collectionHeaders.get(i);
            // Headers and values are paired by index, so collectionHeaders needs at least as many
            // entries as collectionValues, and each value entry must be a ListTO or the cast
            // fails.
            ListTO section = (ListTO) collectionValues.get(i);
            for (int j = 0; j < section.size(); j++) {
                Object value = section.get(j);
                if (condition.visit(header, value)) {
                    return new SectionedItem(header, value);
                }
            }
        }
        return null;
    }
}
