package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.DiffUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.Transferable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Getter
public class StopOrderValidationParamsTO extends PricedOrderValidationParamsTO {
  public static final StopOrderValidationParamsTO DEFAULT_INSTANCE = new StopOrderValidationParamsTO();
  static {
    DEFAULT_INSTANCE.validate();
  }

  public ParameterRuleTO slaveBuyPriceRuleOfTrailing = ParameterRuleTO.DEFAULT_INSTANCE;
  public ParameterRuleTO slaveSellPriceRuleOfTrailing = ParameterRuleTO.DEFAULT_INSTANCE;
  public ParameterRuleTO trailingValueRule = ParameterRuleTO.DEFAULT_INSTANCE;
  public boolean trailingModeSwitchable;
  public boolean defaultTrailingModeEnabled;

  @Override
  public void writeFields(StreamEncoder d) throws IOException {
    super.writeFields(d);

    // Stream order is defaultTrailingModeEnabled, then the two slave price rules, then
    // trailingModeSwitchable, then trailingValueRule; readFields must read in this same order.
    d.writeBoolean(defaultTrailingModeEnabled);
    d.write(slaveBuyPriceRuleOfTrailing);
    d.write(slaveSellPriceRuleOfTrailing);
    d.writeBoolean(trailingModeSwitchable);
    d.write(trailingValueRule);
  }

  @Override
  public void assignFrom(BaseTransferObject object) {
    super.assignFrom(object);
    StopOrderValidationParamsTO other = (StopOrderValidationParamsTO)object;
    // Only the three rules are merged; the two boolean flags keep the values they already had.
    slaveBuyPriceRuleOfTrailing = (ParameterRuleTO)DiffUtils.mergeObject(other.slaveBuyPriceRuleOfTrailing, this.slaveBuyPriceRuleOfTrailing);
    slaveSellPriceRuleOfTrailing = (ParameterRuleTO)DiffUtils.mergeObject(other.slaveSellPriceRuleOfTrailing, this.slaveSellPriceRuleOfTrailing);
    trailingValueRule = (ParameterRuleTO)DiffUtils.mergeObject(other.trailingValueRule, this.trailingValueRule);
  }

  public void copyInto(Transferable dst1, Transferable dst2) {
    super.copyInto(dst1, dst2);
    StopOrderValidationParamsTO target = (StopOrderValidationParamsTO)dst2;
    StopOrderValidationParamsTO source = (StopOrderValidationParamsTO)dst1;
    // The booleans are copied as they are, while the rules are diffed against the source when one
    // is given.
    target.defaultTrailingModeEnabled = this.defaultTrailingModeEnabled;
    target.slaveBuyPriceRuleOfTrailing = source != null ? (ParameterRuleTO)DiffUtils.diffObject(source.slaveBuyPriceRuleOfTrailing, this.slaveBuyPriceRuleOfTrailing) : this.slaveBuyPriceRuleOfTrailing;
    target.slaveSellPriceRuleOfTrailing = source != null ? (ParameterRuleTO)DiffUtils.diffObject(source.slaveSellPriceRuleOfTrailing, this.slaveSellPriceRuleOfTrailing) : this.slaveSellPriceRuleOfTrailing;
    target.trailingModeSwitchable = this.trailingModeSwitchable;
    target.trailingValueRule = source != null ? (ParameterRuleTO)DiffUtils.diffObject(source.trailingValueRule, this.trailingValueRule) : this.trailingValueRule;
  }

  public boolean canEqual(Object other) {
    return other instanceof StopOrderValidationParamsTO;
  }

  @Override
  public void readFields(StreamDecoder in) throws IOException {
    super.readFields(in);

    // There is no format check here, so the layout must match writeFields for every stream
    // version.
    defaultTrailingModeEnabled = in.readBoolean();
    slaveBuyPriceRuleOfTrailing = (ParameterRuleTO)in.readObject();
    slaveSellPriceRuleOfTrailing = (ParameterRuleTO)in.readObject();
    trailingModeSwitchable = in.readBoolean();
    trailingValueRule = (ParameterRuleTO)in.readObject();
  }

  public boolean validate() {
    if (super.validate()) {
      // Rules that are null are not validated, and the result depends only on the superclass
      // check.
      if (Objects.nonNull(slaveBuyPriceRuleOfTrailing)) slaveBuyPriceRuleOfTrailing.validate();
      if (Objects.nonNull(slaveSellPriceRuleOfTrailing)) slaveSellPriceRuleOfTrailing.validate();
      if (Objects.nonNull(trailingValueRule)) trailingValueRule.validate();
      return true;
    }
    return false;
  }

  public StopOrderValidationParamsTO createCopy(Transferable dst) {
    checkState();
    StopOrderValidationParamsTO to = new StopOrderValidationParamsTO();
    copyInto(dst, to);
    return to;
  }
}
