/*
 * Order leg for a stop-loss attached to a position. It keeps a stop type, a trailing flag, and a
 * base price bounded by separate sell and buy rules. Server validation params set those rules and
 * may supply defaults for the stop type and the trailing flag, but user or copied choices take
 * precedence through the typeAuto and firstSync flags. The template sent onward carries the
 * trailing flag and stop type on top of the base template.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.StopTypeEnum;

public class StopAttachOrder extends OrderBase {
  public boolean attachMode;
  /**
   * Becomes false after the first validation sync or after copying an active stop, so the server's
   * trailing default is applied at most once.
   */
  public boolean firstSync = true;
  public boolean stopTypeEditable;
  public final ParameterState basePrice;
  public final OrderParameterRule highPrice;
  public final OrderParameterRule lowPrice;
  public boolean stopActive;
  public long stopValue;
  public StopTypeEnum stopType = StopTypeEnum.BID;
  /**
   * Cleared by setStopType, after which the server's default stop type no longer overwrites the
   * chosen one.
   */
  public boolean typeAuto = true;

  public StopAttachOrder(ModifyPositionModel model) {
    // The base price rules need the instrument precision, so it is read before they are created.
    super(model, CloseOrderDataBase.entryTypesOf(OrderEntryTypeEnum.STOP_LOSS));
    int precision = model.getInstrument().getPrecision();
    this.lowPrice = this.createPriceRule(precision);
    this.highPrice = this.createPriceRule(precision);
    // Bounded below by lowPrice and above by highPrice, and registered with the validators
    // together with both rules.
    this.basePrice = new ParameterState("SL base price", this.lowPrice, this.highPrice, this.getPriceType(), new PriceCalculator(), this.getDirection(), this.getPriceFormat());
    this.getValidators().add(this.basePrice, this.lowPrice, this.highPrice);
  }

  @Override
  public void setPrice(long price) {
    super.setPrice(price);
    this.basePrice.update(this.getCurrentPrice());
  }

  public long getStopValue() {
    return this.stopValue;
  }

  public long getBasePrice() {
    return this.basePrice.getValue();
  }

  public StopTypeEnum getStopType() {
    return this.stopType;
  }

  public boolean isStopActive() {
    return this.stopActive;
  }

  public void setStopValue(long stopValue) {
    this.stopValue = stopValue;
  }

  public void setStopType(StopTypeEnum stopType) {
    // Any explicit set, including the one done by copyFrom, disables the automatic default.
    this.stopType = stopType;
    this.typeAuto = false;
  }

  public void setStopActive(boolean active) {
    this.stopActive = active;
    this.notifyChanged(1);
  }

  /**
   * Notifies the trailing listener only when the value actually changes, unlike setStopActive,
   * which always reports change 1.
   */
  public final void updateStopActive(boolean active) {
    if (this.stopActive != active) {
      this.stopActive = active;
      this.getOrderEditor().getListener().notifyTrailingChanged(this);
    }

  }

  @Override
  public void copyFrom(OrderLeg leg) {
    super.copyFrom(leg);
    if (leg instanceof StopAttachOrder) {
      StopAttachOrder stopAttachOrder = (StopAttachOrder) leg;
      this.setStopType(stopAttachOrder.getStopType());
      // An active copied stop clears firstSync first, so the next validation sync does not replace
      // it with the server's trailing default.
      if (stopAttachOrder.isStopActive()) {
        this.firstSync = false;
        this.setStopActive(true);
      }
    }

  }

  @Override
  public void applyValidationParams(OrderValidationParamsTO orderValidationParamsTO) {
    StopAttachOrderValidationParamsTO to = (StopAttachOrderValidationParamsTO) orderValidationParamsTO;
    // Sell rule to the low bound and buy rule to the high bound. Both are set before basePrice is
    // updated so the update uses the new bounds.
    this.lowPrice.setRule(to.getSlBasePriceSellRule());
    this.highPrice.setRule(to.getSlBasePriceBuyRule());
    this.basePrice.update(this.getCurrentPrice());
    super.applyValidationParams(orderValidationParamsTO);
    this.stopTypeEditable = to.isStopTypeEditable();
    if (this.typeAuto) {
      this.stopType = to.getDefaultStopType();
    }

    this.attachMode = to.isTrailingFlagEditable();
    // The trailing default goes through updateStopActive, so listeners hear of it only if it
    // differs from the current state.
    if (this.firstSync) {
      this.updateStopActive(to.isTrailingByDefault());
      this.firstSync = false;
    }

  }

  @Override
  public PricedOrderTemplateTO createTemplate() {
    return new StopAttachOrderTemplateTO();
  }

  @Override
  public boolean isPriceEnabled() {
    // While the stop is active, the price cannot be edited, regardless of the base class's answer.
    return !this.stopActive && super.isPriceEnabled();
  }

  @Override
  public void recalculate(boolean force) {
    this.basePrice.update(this.getCurrentPrice());
    super.recalculate(force);
  }

  @Override
  public String getErrorText(boolean buy, ErrorStringProvider strings) {
    return this.getOrderEditor().getConfig().isAlternateMode() ? strings.getAlternateError(buy) : strings.getDefaultError(buy);
  }

  @Override
  public OrderTemplateTO buildTemplate(boolean forSubmit) {
    // The cast holds because createTemplate here returns a StopAttachOrderTemplateTO.
    StopAttachOrderTemplateTO template = (StopAttachOrderTemplateTO) super.buildTemplate(forSubmit);
    template.setTrailing(this.stopActive);
    template.setStopType(this.stopType);
    return template;
  }

  @Override
  public String getTitle(ErrorStringProvider strings) {
    return this.getOrderEditor().getConfig().isAlternateMode() ? strings.getAlternateTitle() : strings.getDefaultTitle();
  }
}
