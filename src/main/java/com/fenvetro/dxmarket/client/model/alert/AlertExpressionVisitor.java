/*
 * Builds a text form of an alert condition by appending to one buffer as visit callbacks arrive:
 * market operands become name("symbol"), value operands become their decimal text, and operators
 * become padded symbols. Callbacks for type, description, expiration and other metadata add
 * nothing. Call clear before reusing an instance, then read the result with getExpressionString.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.mobile.dxplatform.api.alert.AlertTypeEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.AlertExpressionTO;
import com.fenvetro.mobile.dxplatform.api.alert.expression.AlertTemplateVisitor;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ArithmeticOperatorEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.MarketOperandTO;
import com.fenvetro.mobile.dxplatform.api.alert.expression.ValueOperandTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.Decimal;

/**
 * 
 * Collects string representation of the alert into <code>StringBuilder</code>
 * of this class.
 *
 */
public class AlertExpressionVisitor implements AlertTemplateVisitor {
  /**
   * Accumulates across every visit and is reset only by clear, so a second expression visited
   * without clear is appended to the first.
   */
  private StringBuilder stringBuilder = new StringBuilder(500);

  /** Returns collected string expression. */
  public String getExpressionString() {
    return stringBuilder.toString();
  }

  /** Clears internal data structures. */
  public void clear() {
    stringBuilder.delete(0, stringBuilder.length());
  }

  /**
   * Hands control to the alert's own visitBy with this visitor, so which callbacks fire, and in
   * what order, is decided there.
   */
  public void visitAlertExpression(AlertExpressionTO alert) {
    alert.visitBy(this);
  }

  /**
   * This and the metadata callbacks through visitExpiration are empty, so they leave the buffer
   * unchanged.
   */
  public void visitAlertType(AlertTypeEnum alertType) {
  }

  public void visitStringExpression(String condition) {
  }

  public void visitAllAnyType(BooleanOperatorEnum allAny) {
  }

  public void visitCondition(AlertExpressionTO condition) {
  }

  public void visitDescription(String description) {
  }

  public void visitNotificationTypes(ListTO notificationTypes) {
  }

  public void visitExpiration(long expiration) {
  }

  public void visitValueOperand(ValueOperandTO value) {
    stringBuilder.append(Decimal.toString(value.getValue()));
  }

  /**
   * For QUOTE_BID_PRICE and symbol EUR/USD this appends Quote.bidPrice("EUR/USD"); a field missing
   * from the name table leaves just ("EUR/USD").
   */
  public void visitMarketOperand(MarketOperandTO market) {
    stringBuilder.append(AlertExpressionStringProvider.getMarketFieldName(market.getRecordField()));
    stringBuilder.append("(");
    stringBuilder.append("\"");
    stringBuilder.append(market.getSymbol());
    stringBuilder.append("\"");
    stringBuilder.append(")");
  }

  /**
   * Operators are padded with one space on each side; an operator matching none of the four
   * branches appends nothing.
   */
  public void visitArithmeticOperator(ArithmeticOperatorEnum arithmeticOperatorEnum) {
    if (arithmeticOperatorEnum.equals(ArithmeticOperatorEnum.DIVIDE)) {
      stringBuilder.append(" / ");
    } else if (arithmeticOperatorEnum.equals(ArithmeticOperatorEnum.MULTIPLY)) {
      stringBuilder.append(" * ");
    } else if (arithmeticOperatorEnum.equals(ArithmeticOperatorEnum.MINUS)) {
      stringBuilder.append(" - ");
    } else if (arithmeticOperatorEnum.equals(ArithmeticOperatorEnum.PLUS)) {
      stringBuilder.append(" + ");
    }
  }

  /**
   * Equality renders as a single = and inequality as !=; MORE_EQ after the operand above yields
   * Quote.bidPrice("EUR/USD") >= followed by the right operand's text.
   */
  public void visitComparisonOperator(ComparatorOperatorEnum comparatorOperator) {
    if (comparatorOperator.equals(ComparatorOperatorEnum.LESS)) {
      stringBuilder.append(" < ");
    } else if (comparatorOperator.equals(ComparatorOperatorEnum.LESS_EQ)) {
      stringBuilder.append(" <= ");
    } else if (comparatorOperator.equals(ComparatorOperatorEnum.MORE)) {
      stringBuilder.append(" > ");
    } else if (comparatorOperator.equals(ComparatorOperatorEnum.MORE_EQ)) {
      stringBuilder.append(" >= ");
    } else if (comparatorOperator.equals(ComparatorOperatorEnum.EQ)) {
      stringBuilder.append(" = ");
    } else if (comparatorOperator.equals(ComparatorOperatorEnum.NOT_EQ)) {
      stringBuilder.append(" != ");
    }
  }
}
