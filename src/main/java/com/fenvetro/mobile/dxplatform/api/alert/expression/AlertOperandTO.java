/*
 * Abstract transfer-object base for alert operands; each subclass routes itself into an
 * AlertTemplateVisitor through visitBy.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

public abstract class AlertOperandTO extends BaseTransferObject {
    public abstract void visitBy(AlertTemplateVisitor alertTemplateVisitor);
}
