/*
 * Adds trailing-stop settings to the priced-order validation parameters: three price or value
 * rules and two flags. writeTo and readFrom run the parent's fields first and then these five in
 * one fixed interleaved order, with no dependence on the stream format. mergeFrom combines only
 * the three rules, while copyTo also carries the two flags from this instance. makeReadOnly
 * freezes the rules once the parent reports success.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Getter
public class StopOrderValidationParamsTO extends PricedOrderValidationParamsTO {
  public static final StopOrderValidationParamsTO DEFAULT = new StopOrderValidationParamsTO();
  static {
    DEFAULT.makeReadOnly();
  }

  public ParameterRuleTO slaveBuyPriceRuleOfTrailing = ParameterRuleTO.DEFAULT;
  public ParameterRuleTO slaveSellPriceRuleOfTrailing = ParameterRuleTO.DEFAULT;
  public ParameterRuleTO trailingValueRule = ParameterRuleTO.DEFAULT;
  public boolean trailingModeSwitchable;
  public boolean defaultTrailingModeEnabled;

  @Override
  public void writeTo(StreamEncoder d) throws IOException {
    super.writeTo(d);

    // Booleans and rules are interleaved, and no field tags are written, so readFrom must use
    // exactly this sequence.
    d.writeBoolean(defaultTrailingModeEnabled);
    d.write(slaveBuyPriceRuleOfTrailing);
    d.write(slaveSellPriceRuleOfTrailing);
    d.writeBoolean(trailingModeSwitchable);
    d.write(trailingValueRule);
  }

  @Override
  public void mergeFrom(BaseTransferObject object) {
    super.mergeFrom(object);
    // The cast throws ClassCastException for any other type. The two booleans are not merged.
    StopOrderValidationParamsTO other = (StopOrderValidationParamsTO)object;
    slaveBuyPriceRuleOfTrailing = MergeUtils.mergeObject(other.slaveBuyPriceRuleOfTrailing, this.slaveBuyPriceRuleOfTrailing);
    slaveSellPriceRuleOfTrailing = MergeUtils.mergeObject(other.slaveSellPriceRuleOfTrailing, this.slaveSellPriceRuleOfTrailing);
    trailingValueRule = MergeUtils.mergeObject(other.trailingValueRule, this.trailingValueRule);
  }

  /**
   * With a null dst1 every field is copied from this instance. Otherwise only the rules go through
   * MergeUtils.copyObject, and the booleans still come from this.
   */
  public void copyTo(TransferObject dst1, TransferObject dst2) {
    super.copyTo(dst1, dst2);
    StopOrderValidationParamsTO target = (StopOrderValidationParamsTO)dst2;
    StopOrderValidationParamsTO source = (StopOrderValidationParamsTO)dst1;
    target.defaultTrailingModeEnabled = this.defaultTrailingModeEnabled;
    target.slaveBuyPriceRuleOfTrailing = source != null ? MergeUtils.copyObject(source.slaveBuyPriceRuleOfTrailing, this.slaveBuyPriceRuleOfTrailing) : this.slaveBuyPriceRuleOfTrailing;
    target.slaveSellPriceRuleOfTrailing = source != null ? MergeUtils.copyObject(source.slaveSellPriceRuleOfTrailing, this.slaveSellPriceRuleOfTrailing) : this.slaveSellPriceRuleOfTrailing;
    target.trailingModeSwitchable = this.trailingModeSwitchable;
    target.trailingValueRule = source != null ? MergeUtils.copyObject(source.trailingValueRule, this.trailingValueRule) : this.trailingValueRule;
  }

  public boolean canEqual(Object other) {
    return other instanceof StopOrderValidationParamsTO;
  }

  @Override
  public void readFrom(StreamDecoder in) throws IOException {
    super.readFrom(in);

    // Every format carries all five fields here, so a stream that does not match this order shifts
    // every later value.
    defaultTrailingModeEnabled = in.readBoolean();
    slaveBuyPriceRuleOfTrailing = (ParameterRuleTO)in.readObject();
    slaveSellPriceRuleOfTrailing = (ParameterRuleTO)in.readObject();
    trailingModeSwitchable = in.readBoolean();
    trailingValueRule = (ParameterRuleTO)in.readObject();
  }

  /**
   * The rules are frozen only when the parent's call returns true. Null rules are skipped.
   */
  public boolean makeReadOnly() {
    if (super.makeReadOnly()) {
      if (Objects.nonNull(slaveBuyPriceRuleOfTrailing)) slaveBuyPriceRuleOfTrailing.makeReadOnly();
      if (Objects.nonNull(slaveSellPriceRuleOfTrailing)) slaveSellPriceRuleOfTrailing.makeReadOnly();
      if (Objects.nonNull(trailingValueRule)) trailingValueRule.makeReadOnly();
      return true;
    }
    return false;
  }

  /**
   * prepareCopy runs first, then dst serves as the source and the new instance as the target.
   */
  public StopOrderValidationParamsTO copy(TransferObject dst) {
    prepareCopy();
    StopOrderValidationParamsTO to = new StopOrderValidationParamsTO();
    copyTo(dst, to);
    return to;
  }
}
