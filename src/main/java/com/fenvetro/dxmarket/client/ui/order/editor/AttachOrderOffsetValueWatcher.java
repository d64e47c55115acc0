/*
 * Points the value watcher at an attached order's offset. Text goes to setOffset, whose result
 * decides whether leading zeros are trimmed, and the offset string and validation info are read
 * from the same order. Subclasses still supply order().
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public abstract class AttachOrderOffsetValueWatcher extends AbstractOrderValueWatcher<AttachedOrder> {
    public AttachOrderOffsetValueWatcher(EditTextWrapper takeOffset) {
        super(takeOffset);
    }

    @Override
    protected ValidationInfo getError(AttachedOrder attached) {
        return attached.getOffsetValidationInfo();
    }

    @Override
    protected boolean setValue(AttachedOrder attached, String value) {
        return attached.setOffset(value);
    }

    @Override
    protected String getValueString(AttachedOrder attached) {
        return attached.getOffsetString();
    }
}
