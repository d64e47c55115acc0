/*
 * Callback set for walking an alert template, with one method per part. Header fields are
 * expiration, description, notification types and alert type. The condition tree is made of
 * expressions, market and value operands, arithmetic and comparison operators, all/any combinators
 * and string leaves.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.mobile.dxplatform.api.alert.AlertNotificationTypeEnum;
import com.fenvetro.mobile.dxplatform.api.alert.AlertTypeEnum;
import com.fenvetro.pipestone.api.util.ListTO;

public interface AlertTemplateVisitor {

    void visitExpiration(long millis);

    void visitDescription(String description);

    void visitNotificationTypes(ListTO<AlertNotificationTypeEnum> notificationTypes);

    void visitAlertType(AlertTypeEnum alertTypeEnum);

    void visitCondition(AlertExpressionTO conditionExpression);

    void visitMarketOperand(MarketOperandTO marketOperand);

    void visitValueOperand(ValueOperandTO valueOperand);

    void visitArithmeticOperator(ArithmeticOperatorEnum arithmeticOperator);

    void visitComparisonOperator(ComparatorOperatorEnum comparatorOperator);

    void visitAllAnyType(BooleanOperatorEnum allAnyType);

    void visitAlertExpression(AlertExpressionTO alertExpression);

    void visitStringExpression(String alertLeaf);
}
