/*
 * Holds one side of an alert comparison: either a quote operand (symbol plus market field) or a
 * fixed value, selected by operandType; AlertEditorModel keeps two of these and reaches them by
 * index.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.mobile.dxplatform.api.alert.expression.MarketFieldEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.OperandTypeEnum;

/**
 * A class representing one (left or right) part of an alert comparison
 * expression.
 *
 */
class AlertOperand {

  /**
   * Defaults fill the fields each constructor leaves unset: a quote operand keeps value 0.0, and a
   * value operand keeps symbol EUR/USD and QUOTE_BID_PRICE.
   */
  private OperandTypeEnum operandType = OperandTypeEnum.QUOTE;
  private String symbol = "EUR/USD";
  private MarketFieldEnum marketField = MarketFieldEnum.QUOTE_BID_PRICE;
  private Double value = new Double(0.0);

  public AlertOperand(MarketFieldEnum marketField, String symbol) {
    operandType = OperandTypeEnum.QUOTE;
    this.symbol = symbol;
    this.marketField = marketField;
  }

  public AlertOperand(Double value) {
    operandType = OperandTypeEnum.VALUE;
    this.value = value;
  }

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public OperandTypeEnum getOperandType() {
    return operandType;
  }

  /**
   * Changes only the type; the fields of the other kind keep their contents and apply again if the
   * type is switched back.
   */
  public void setOperandType(OperandTypeEnum operandType) {
    this.operandType = operandType;
  }

  public MarketFieldEnum getMarketField() {
    return marketField;
  }

  public void setMarketField(MarketFieldEnum marketField) {
    this.marketField = marketField;
  }

  public Double getValue() {
    return value;
  }

  public void setValue(Double value) {
    this.value = value;
  }
}
