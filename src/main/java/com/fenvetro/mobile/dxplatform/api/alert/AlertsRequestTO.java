package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import app.Copyable;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Get all alerts
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlertsRequestTO extends BaseTransferObject {
    /**
     * This request has no fields of its own; only superclass state is written, read and copied.
     */
    public static final AlertsRequestTO DEFAULT_INSTANCE = new AlertsRequestTO();

    @Override
    public AlertsRequestTO copy(final Copyable source) {
        checkState();
        AlertsRequestTO copy = new AlertsRequestTO();
        copyInto(source, copy);
        return copy;
    }

    static {
        DEFAULT_INSTANCE.validate();
    }
}
