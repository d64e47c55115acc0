/*
 * Describes stop-order settings for an attached order on top of the parent's fields: a default
 * stop type, buy and sell rules for the stop-loss base price, and three flags. The parent's fields
 * go first in both writeTo and readFrom because super runs first. The stream carries no field
 * names, so both methods must keep the same order and the same format check on the two rules.
 * mergeFrom handles only the three object fields, and copy fills a fresh instance through copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.mobile.dxplatform.api.order.StopTypeEnum;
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
public class StopAttachOrderValidationParamsTO extends AttachOrderValidationParamsTO {
  /**
   * Shared default instance, marked read-only by the static block below.
   */
  public static final StopAttachOrderValidationParamsTO DEFAULT = new StopAttachOrderValidationParamsTO();
  static {
    DEFAULT.makeReadOnly();
  }

  public boolean trailingFlagEditable;
  public boolean trailingByDefault;
  public boolean stopTypeEditable;
  public StopTypeEnum defaultStopType = StopTypeEnum.DEFAULT;
  public ParameterRuleTO slBasePriceBuyRule = ParameterRuleTO.DEFAULT;
  public ParameterRuleTO slBasePriceSellRule = ParameterRuleTO.DEFAULT;

  @Override
  public void writeTo(StreamEncoder d) throws IOException {
    super.writeTo(d);

    // The stream format decides whether the two rules are present. At format 68 defaultStopType is
    // followed directly by the three booleans, and at 69 or later the buy and sell rules sit
    // between them.
    int v = d.getFormat();
    d.write(defaultStopType);
    if (v >= 69) d.write(slBasePriceBuyRule); // since v69
    if (v >= 69) d.write(slBasePriceSellRule); // since v69
    // The booleans follow the objects in this order, and readFrom reads them back in the same
    // order. Swapping any two here would swap their values when read.
    d.writeBoolean(stopTypeEditable);
    d.writeBoolean(trailingByDefault);
    d.writeBoolean(trailingFlagEditable);
  }

  @Override
  public void mergeFrom(BaseTransferObject object) {
    super.mergeFrom(object);
    // The cast throws ClassCastException for any other type. The booleans are not merged and keep
    // this instance's values.
    StopAttachOrderValidationParamsTO other = (StopAttachOrderValidationParamsTO)object;
    defaultStopType = MergeUtils.mergeObject(other.defaultStopType, this.defaultStopType);
    slBasePriceBuyRule = MergeUtils.mergeObject(other.slBasePriceBuyRule, this.slBasePriceBuyRule);
    slBasePriceSellRule = MergeUtils.mergeObject(other.slBasePriceSellRule, this.slBasePriceSellRule);
  }

  /**
   * Fills dst2 from this instance. With a null dst1 the object fields are taken from this;
   * otherwise MergeUtils.copyObject picks between dst1's value and this one. The booleans always
   * come from this.
   */
  public void copyTo(TransferObject dst1, TransferObject dst2) {
    super.copyTo(dst1, dst2);
    StopAttachOrderValidationParamsTO target = (StopAttachOrderValidationParamsTO)dst2;
    StopAttachOrderValidationParamsTO source = (StopAttachOrderValidationParamsTO)dst1;
    target.defaultStopType = source != null ? MergeUtils.copyObject(source.defaultStopType, this.defaultStopType) : this.defaultStopType;
    target.slBasePriceBuyRule = source != null ? MergeUtils.copyObject(source.slBasePriceBuyRule, this.slBasePriceBuyRule) : this.slBasePriceBuyRule;
    target.slBasePriceSellRule = source != null ? MergeUtils.copyObject(source.slBasePriceSellRule, this.slBasePriceSellRule) : this.slBasePriceSellRule;
    target.stopTypeEditable = this.stopTypeEditable;
    target.trailingByDefault = this.trailingByDefault;
    target.trailingFlagEditable = this.trailingFlagEditable;
  }

  public boolean canEqual(Object other) {
    return other instanceof StopAttachOrderValidationParamsTO;
  }

  @Override
  public void readFrom(StreamDecoder in) throws IOException {
    super.readFrom(in);

    int v = in.getFormat();
    defaultStopType = (StopTypeEnum)in.readObject();
    // Below format 69 the rules are not in the stream, so they keep their previous values, which
    // is ParameterRuleTO.DEFAULT on a fresh instance.
    if (v >= 69) slBasePriceBuyRule = (ParameterRuleTO)in.readObject(); // since v69
    if (v >= 69) slBasePriceSellRule = (ParameterRuleTO)in.readObject(); // since v69
    stopTypeEditable = in.readBoolean();
    trailingByDefault = in.readBoolean();
    trailingFlagEditable = in.readBoolean();
  }

  /**
   * Nested objects are frozen only when super.makeReadOnly returns true, and that result is passed
   * up. Null fields are skipped.
   */
  public boolean makeReadOnly() {
    if (super.makeReadOnly()) {
      if (Objects.nonNull(defaultStopType)) defaultStopType.makeReadOnly();
      if (Objects.nonNull(slBasePriceBuyRule)) slBasePriceBuyRule.makeReadOnly();
      if (Objects.nonNull(slBasePriceSellRule)) slBasePriceSellRule.makeReadOnly();
      return true;
    }
    return false;
  }

  /**
   * dst is passed to copyTo as the source and the new instance as the target, after prepareCopy
   * has run.
   */
  public StopAttachOrderValidationParamsTO copy(TransferObject dst) {
    prepareCopy();
    StopAttachOrderValidationParamsTO to = new StopAttachOrderValidationParamsTO();
    copyTo(dst, to);
    return to;
  }
}
