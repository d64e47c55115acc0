/*
 * Keeps the item it was last handed through visit and never asks to stop, so a caller that honours
 * shouldStop keeps feeding it and ends up with the latest item, or null if nothing was visited.
 */
package com.fenvetro.dxmarket.client.model.sectioned;

import androidx.annotation.Nullable;

public class SectionedItemStoringCondition implements SectionedItemCondition {

    private SectionedItem sectionedItem;

    @Override
    public void visit(SectionedItem item) {
        sectionedItem = item;
    }

    @Nullable
    public SectionedItem getSectionedItem() {
        return sectionedItem;
    }

    @Override
    public boolean shouldStop() {
        return false;
    }
}
