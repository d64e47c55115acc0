/*
 * Routes an alert action request to one of three callbacks: create from a template, modify by id,
 * or cancel by id.
 */
package com.fenvetro.mobile.dxplatform.api.alert.actions;

import com.fenvetro.mobile.dxplatform.api.alert.AlertTemplateTO;

public interface AlertActionRequestVisitor {

    void onCreateAlert(AlertTemplateTO template);

    void onModifyAlert(long alertId, AlertTemplateTO template);

    void onCancelAlert(long alertId);

}
