/*
 * Returns alerts to the client as two lists: the active ones and all of them. Like the other
 * transfer objects, it writes base data first, then activeAlerts before allAlerts, and routes
 * merge, copy and freezing through the same hooks.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * All alerts
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlertsResponseTO extends BaseTransferObject {
    /**
     * Shared instance holding two empty lists, frozen by the static block.
     */
    public static final AlertsResponseTO DEFAULT = new AlertsResponseTO();

    /** List of active alerts */
    public ListTO activeAlerts = new ListTO();

    /** List of all alerts */
    public ListTO allAlerts = new ListTO();

    @Override
    public void writeTo(final StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // readFrom reads activeAlerts and then allAlerts. Swapping the order on only one side
        // would put each list into the other field.
        encoder.write(activeAlerts);
        encoder.write(allAlerts);
    }

    @Override
    public void readFrom(final StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        activeAlerts = (ListTO)decoder.readObject();
        allAlerts = (ListTO)decoder.readObject();
    }

    @Override
    public void mergeFrom(final BaseTransferObject base) {
        super.mergeFrom(base);
        // Throws ClassCastException for any other transfer type. mergeObject receives the incoming
        // list first and the current one second.
        AlertsResponseTO from = (AlertsResponseTO)base;
        activeAlerts = MergeUtils.mergeObject(from.activeAlerts, activeAlerts);
        allAlerts = MergeUtils.mergeObject(from.allAlerts, allAlerts);
    }

    @Override
    public void copyTo(final TransferObject source, final TransferObject target) {
        super.copyTo(source, target);
        AlertsResponseTO src = (AlertsResponseTO)source;
        AlertsResponseTO tgt = (AlertsResponseTO)target;
        // When source is null, the copy shares this response's two list objects instead of getting
        // new ones.
        tgt.activeAlerts = src != null ? MergeUtils.copyObject(src.activeAlerts, activeAlerts) : activeAlerts;
        tgt.allAlerts = src != null ? MergeUtils.copyObject(src.allAlerts, allAlerts) : allAlerts;
    }

    @Override
    public AlertsResponseTO copy(final TransferObject source) {
        prepareCopy();
        AlertsResponseTO copy = new AlertsResponseTO();
        copyTo(source, copy);
        return copy;
    }

    @Override
    public boolean makeReadOnly() {
        // Both lists are frozen only when the base class reports success, and a null list is
        // skipped.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(activeAlerts)) activeAlerts.makeReadOnly();
            if (Objects.nonNull(allAlerts)) allAlerts.makeReadOnly();
            return true;
        }
        return false;
    }

    static {
        DEFAULT.makeReadOnly();
    }
}
