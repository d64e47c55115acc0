package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.Copyable;
import app.FieldMerger;
import app.StreamDecoder;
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
     * Shared default instance, validated once when the class loads.
     */
    public static final AlertsResponseTO DEFAULT_INSTANCE = new AlertsResponseTO();

    /** List of active alerts */
    public ListTO activeAlerts = ListTO.create();

    /** List of all alerts */
    public ListTO allAlerts = ListTO.create();

    /**
     * activeAlerts is written before allAlerts; readFields must keep the same order.
     */
    @Override
    public void writeFields(final StreamEncoder encoder) throws IOException {
        super.writeFields(encoder);
        encoder.write(activeAlerts);
        encoder.write(allAlerts);
    }

    @Override
    public void readFields(final StreamDecoder decoder) throws IOException {
        super.readFields(decoder);
        activeAlerts = (ListTO)decoder.readObject();
        allAlerts = (ListTO)decoder.readObject();
    }

    @Override
    public void mergeFrom(final BaseTransferObject base) {
        super.mergeFrom(base);
        AlertsResponseTO from = (AlertsResponseTO)base;
        activeAlerts = (ListTO) FieldMerger.mergeObject(from.activeAlerts, activeAlerts);
        allAlerts = (ListTO) FieldMerger.mergeObject(from.allAlerts, allAlerts);
    }

    @Override
    public void copyInto(final Copyable source, final Copyable target) {
        super.copyInto(source, target);
        AlertsResponseTO src = (AlertsResponseTO)source;
        AlertsResponseTO tgt = (AlertsResponseTO)target;
        tgt.activeAlerts = src != null ? (ListTO) FieldMerger.copyObject(src.activeAlerts, activeAlerts) : activeAlerts;
        tgt.allAlerts = src != null ? (ListTO) FieldMerger.copyObject(src.allAlerts, allAlerts) : allAlerts;
    }

    @Override
    public AlertsResponseTO copy(final Copyable source) {
        checkState();
        AlertsResponseTO copy = new AlertsResponseTO();
        copyInto(source, copy);
        return copy;
    }

    @Override
    public boolean validate() {
        if (super.validate()) {
            if (Objects.nonNull(activeAlerts)) activeAlerts.validate();
            if (Objects.nonNull(allAlerts)) allAlerts.validate();
            return true;
        }
        return false;
    }

    static {
        DEFAULT_INSTANCE.validate();
    }
}
