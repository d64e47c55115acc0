/*
 * Maps alert statuses to fixed integer codes for an alert list view: each known status gets its
 * own power-of-two page code, and an actions code is nonzero only for active alerts.
 */
package com.fenvetro.dxmarket.client.model.alert.base;

import com.fenvetro.dxmarket.client.model.alert.AlertListViewHelper;
import com.fenvetro.mobile.dxplatform.api.alert.AlertStatusEnum;

public class BaseAlertListViewHelper implements AlertListViewHelper {

    @Override
    public int getPageForAlertStatus(AlertStatusEnum status) {
        // The constant is on the left of equals, so a null status matches nothing here and falls
        // through to -1.
        if (AlertStatusEnum.ACTIVE.equals(status)) {
            return 1;
        }
        if (AlertStatusEnum.TRIGGERED.equals(status)) {
            return 2;
        }
        if (AlertStatusEnum.EXPIRED.equals(status)) {
            return 4;
        }
        if (AlertStatusEnum.CANCELLED.equals(status)) {
            return 8;
        }
        // Any status not tested above, and null, gives -1, which is outside the set 1, 2, 4, 8.
        return -1;
    }

    @Override
    public int getActionsForAlertStatus(AlertStatusEnum status) {
        // Only ACTIVE gets 2; every other status, including null, gets 0.
        if (AlertStatusEnum.ACTIVE.equals(status)) {
            return 2;
        }
        return 0;
    }
}
