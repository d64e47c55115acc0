/*
 * Represents a request for all alerts. It carries no fields of its own, so it inherits
 * serialization and merging from the base class and supplies only a typed copy and a frozen shared
 * DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Get all alerts
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlertsRequestTO extends BaseTransferObject {
    public static final AlertsRequestTO DEFAULT = new AlertsRequestTO();

    @Override
    public AlertsRequestTO copy(final TransferObject source) {
        prepareCopy();
        AlertsRequestTO copy = new AlertsRequestTO();
        copyTo(source, copy);
        return copy;
    }

    static {
        DEFAULT.makeReadOnly();
    }
}
