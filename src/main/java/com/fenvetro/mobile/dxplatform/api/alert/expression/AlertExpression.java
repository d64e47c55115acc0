package com.fenvetro.mobile.dxplatform.api.alert.expression;

/**
 * Type safe visitor parent interface.
 * @see AlertExpressionTO
 * @see AlertOperandTO
 */
public interface AlertExpression {
    /**
     * Double dispatch entry: the implementation calls the matching method of the visitor.
     */
    void visitBy(AlertTemplateVisitor alertTemplateVisitor);
}
