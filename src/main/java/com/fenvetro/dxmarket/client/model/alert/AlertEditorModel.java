package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.mobile.dxplatform.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.MarketFieldEnum;
import com.fenvetro.mobile.dxplatform.api.alert.expression.OperandTypeEnum;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Data model class for Alert Editor and subview controllers.
 * 
 * <BR><BR> Consists of <code>AlertOperand</code>'s.
 * Describes comparison expression like
 * <code>(operand1 > operand2)</code>.<BR>
 * Operand's value is a currency rate value (like 10004.678, 25, 1.34567 etc) or
 * a <code>MarketFieldEnum</code> value.
 * <BR><BR>
 * Fires <code>dataChanged()</code> event to the listener when data model is
 * changed. <BR>
 *
 */
public class AlertEditorModel {
  /**
   * An index of the first or left operand in the expression.
   */
  public static final int LEFT = 0;

  /**
   * An index of the second or right operand in the expression.
   */
  public static final int RIGHT = 1;

  // --------------------------------------
  // Static data
  // --------------------------------------
  public static final double VALUE_INCREMENT = 0.01;

  // --------------------------------------
  // Operands of the model
  // --------------------------------------
  private final ArrayList listeners = new ArrayList();
  /**
   * Always two slots, read as LEFT and RIGHT; every index argument must be 0 or 1, or the array
   * access throws ArrayIndexOutOfBoundsException.
   */
  private AlertOperand[] operands = new AlertOperand[] {
    new AlertOperand(MarketFieldEnum.QUOTE_BID_PRICE, "EUR/USD"),
    new AlertOperand(new Double(100))
  };
  /**
   * Starts as "bid price of EUR/USD >= 100" until the editor changes it.
   */
  private ComparatorOperatorEnum comparatorOperator = ComparatorOperatorEnum.MORE_EQ;
  /**
   * Zero until setExpiration is called; nothing here checks the range.
   */
  private long expiration = 0;
  private String description = "";

  /**
   * Pumps all listeners.dataChanged();
   */
  private void notifyListeners() {
    // Listeners run in the order they were added; a listener that adds or removes a listener
    // during dataChanged makes this iterator throw ConcurrentModificationException.
    for (Iterator iter = listeners.iterator(); iter.hasNext();) {
      AlertEditorModelListener listener = (AlertEditorModelListener) iter.next();
      listener.dataChanged();
    }
  }

  /**
   * Adds the listener that will be noticed about data changed event.
   * See <code>dataChanged()</code> of AlertEditorModelListener.  
   * 
   * @param listener listener to inform about data changed event.
   */
  public void addListener(AlertEditorModelListener listener) {
    // No duplicate check, so a listener added twice gets dataChanged twice per change.
    listeners.add(listener);
  }

  public void removeListener(AlertEditorModelListener listener) {
    listeners.remove(listener);
  }

  /**
   * Returns a symbol (like AMAT, IBM, T) from the operand with specified index.
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * 
   * @return a symbol string value
   */
  public String getSymbol(int index) {
    return operands[index].getSymbol();
  }

  /**
   * Sets a symbol string for operand with specified index.
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @param symbol a symbol
   */
  public void setSymbol(int index, String symbol) {
    operands[index].setSymbol(symbol);
    notifyListeners();
  }

  /**
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * 
   * @return OperandTypeEnum.QUOTE or OperandTypeEnum.VALUE
   */
  public OperandTypeEnum getOperandType(int index) {
    return operands[index].getOperandType();
  }

  /**
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @param operandType OperandTypeEnum.QUOTE or OperandTypeEnum.VALUE
   */
  public void setOperandType(int index, OperandTypeEnum operandType) {
    operands[index].setOperandType(operandType);
    notifyListeners();
  }

  /**
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @return a MarketField like MarketFieldEnum.TRADE_PRICE,
   *         MarketFieldEnum.QUOTE_BID_PRICE
   */
  public MarketFieldEnum getMarketField(int index) {
    return operands[index].getMarketField();
  }

  /**
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @param marketField MarketFieldEnum like MarketFieldEnum.TRADE_PRICE,
   *          MarketFieldEnum.QUOTE_BID_PRICE
   */
  public void setMarketField(int index, MarketFieldEnum marketField) {
    // Unlike the other operand setters, this does not notify listeners, so a view shows the new
    // field only after some later change fires.
    operands[index].setMarketField(marketField);
  }

  /**
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @return a currency rate value like 10004.678 or 25 or 1.34567
   */
  public Double getValue(int index) {
    return operands[index].getValue();
  }

  /**
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @param value a currency rate value like 10004.678 or 25 or 1.34567
   */
  public void setValue(int index, Double value) {
    operands[index].setValue(value);
    notifyListeners();
  }

  /**
   * Increments the operand value. Listeners will be noticed using
   * <code>dataChanged()</code> event.
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   */
  public void incrementValue(int index) {
    // Throws NullPointerException if the value was set to null.
    double val = getValue(index).doubleValue();
    // Binary doubles drift: 100.0 plus 0.01 ten times need not equal exactly 100.1.
    val += VALUE_INCREMENT;
    setValue(index, new Double(val));
  }

  /**
   * Decrements the operand value. Listeners will be noticed using
   * <code>dataChanged()</code> event.
   * 
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   */
  public void decrementValue(int index) {
    double val = getValue(index).doubleValue();
    val -= VALUE_INCREMENT;
    setValue(index, new Double(val));
  }

  /**
   * @return ComparatorOperatorEnum like MORE_EQ, LESS...
   */
  public ComparatorOperatorEnum getComparatorOperator() {
    return comparatorOperator;
  }

  /**
   * @param comparatorOperator ComparatorOperatorEnum like MORE_EQ, LESS...
   */
  public void setComparatorOperator(ComparatorOperatorEnum comparatorOperator) {
    // Listeners are not notified here.
    this.comparatorOperator = comparatorOperator;
  }

  /**
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @return a list of OperandTypeEnum's available for operand with the
   *         specified index.
   */
  public ArrayList getOperandTypes(int index) {
    // A fresh list on each call, so callers may change it freely.
    ArrayList list = new ArrayList();
    list.add(OperandTypeEnum.QUOTE);
    // Only the right operand may be a plain VALUE; the left always compares a quote.
    if (RIGHT == index) {
      list.add(OperandTypeEnum.VALUE);
    }
    return list;
  }

  /**
   * @return a list of MarketField Enum's to show in popup spinner.
   */
  public ArrayList getOperandValues() {
    // Only six of the fields the string provider can name are offered here.
    ArrayList list = new ArrayList();
    list.add(MarketFieldEnum.QUOTE_BID_PRICE);
    list.add(MarketFieldEnum.QUOTE_ASK_PRICE);
    list.add(MarketFieldEnum.QUOTE_ASK_SIZE);
    list.add(MarketFieldEnum.QUOTE_BID_SIZE);
    list.add(MarketFieldEnum.TRADE_PRICE);
    list.add(MarketFieldEnum.TRADE_DAY_VOLUME);
    return list;
  }

  /**
   * @return a list of ComparatorOperatorEnum's to show in popup spinner.
   */
  public ArrayList getComparatorOperators() {
    ArrayList list = new ArrayList();
    list.add(ComparatorOperatorEnum.MORE);
    list.add(ComparatorOperatorEnum.MORE_EQ);

    list.add(ComparatorOperatorEnum.LESS);
    list.add(ComparatorOperatorEnum.LESS_EQ);

    list.add(ComparatorOperatorEnum.EQ);
    list.add(ComparatorOperatorEnum.NOT_EQ);
    return list;
  }

  /**
   * @return expiration time
   */
  public long getExpiration() {
    return expiration;
  }

  /**
   * Sets expiration time
   * 
   * @param expiration expiration time
   */
  public void setExpiration(long expiration) {
    this.expiration = expiration;
    notifyListeners();
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    // Listeners are not notified here.
    this.description = description;
  }

  /**
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @return true if a symbol button with the specified index should be shown
   */
  public boolean isSymbolVisible(int index) {
    return (OperandTypeEnum.QUOTE.equals(operands[index].getOperandType()));
  }

  /**
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @return true if a MarketField button with the specified index should be
   *         shown
   */
  public boolean isMarketFieldVisible(int index) {
    // Same test as isSymbolVisible: the symbol and the market field show or hide together.
    return (OperandTypeEnum.QUOTE.equals(operands[index].getOperandType()));
  }

  /**
   * @param index an index of the opperand. 0 - left operand, 1 - right
   *          operand.
   * @return true if a Value button with the specified index should be shown
   */
  public boolean isValueVisible(int index) {
    return (OperandTypeEnum.VALUE.equals(operands[index].getOperandType()));
  }
}
