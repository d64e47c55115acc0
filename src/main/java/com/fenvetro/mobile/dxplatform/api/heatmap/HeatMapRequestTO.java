/*
 * Describes a heat-map request as a subscription string list and a parameter list, and implements
 * the transfer-object protocol for them: stream serialization, merge, copy, equality, hashing and
 * freezing. On the stream, parameters comes before subscription even though it is declared second,
 * and readFrom mirrors writeTo. A read-only DEFAULT instance is built when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.heatmap;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class HeatMapRequestTO extends BaseTransferObject {
   public static final HeatMapRequestTO DEFAULT;
   public StringListTO subscription;
   /**
    * Untyped ListTO, so this class places no constraint on its element type.
    */
   public ListTO parameters;

   @Override
   public void writeTo(StreamEncoder out) throws IOException {
      // The sequence, parameters then subscription, must match readFrom.
      super.writeTo(out);
      out.write(this.parameters);
      out.write(this.subscription);
   }

   @Override
   public void mergeFrom(BaseTransferObject d) {
      super.mergeFrom(d);
      HeatMapRequestTO from = (HeatMapRequestTO)d;
      this.parameters = MergeUtils.mergeObject(from.parameters, this.parameters);
      this.subscription = MergeUtils.mergeObject(from.subscription, this.subscription);
   }

   @Override
   public void copyTo(TransferObject base, TransferObject target) {
      super.copyTo(base, target);
      HeatMapRequestTO result = (HeatMapRequestTO)target;
      HeatMapRequestTO source = (HeatMapRequestTO)base;
      result.parameters = source != null ? MergeUtils.copyObject(source.parameters, this.parameters) : this.parameters;
      result.subscription = source != null ? MergeUtils.copyObject(source.subscription, this.subscription) : this.subscription;
   }

   public boolean canEqual(Object other) {
      return other instanceof HeatMapRequestTO;
   }

   @Override
   public HeatMapRequestTO copy(TransferObject item) {
      prepareCopy();
      HeatMapRequestTO result = new HeatMapRequestTO();
      this.copyTo(item, result);
      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HeatMapRequestTO)) {
         return false;
      } else {
         HeatMapRequestTO other = (HeatMapRequestTO)o;
         if (!other.canEqual(this)) {
            return false;
         } else if (!super.equals(o)) {
            return false;
         } else {
            // Null-safe comparison of subscription: it passes when both are null or equals holds,
            // otherwise it returns false; parameters is then checked the same way.
            label32: {
               StringListTO this$subscription = this.subscription;
               StringListTO other$subscription = other.subscription;
               if (this$subscription == null) {
                  if (other$subscription == null) {
                     break label32;
                  }
               } else if (this$subscription.equals(other$subscription)) {
                  break label32;
               }

               return false;
            }

            Object this$parameters = this.parameters;
            Object other$parameters = other.parameters;
            if (this$parameters == null) {
               if (other$parameters != null) {
                  return false;
               }
            } else if (!this$parameters.equals(other$parameters)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int PRIME = 59;
      int result = PRIME + super.hashCode();
      // Null fields hash as 0, matching the null handling in equals.
      result = result * 59 + (this.subscription == null ? 0 : this.subscription.hashCode());
      return result * 59 + (this.parameters == null ? 0 : this.parameters.hashCode());
   }

   @Override
   public boolean makeReadOnly() {
      // Both nested lists are frozen only after the superclass call succeeds.
      if (!super.makeReadOnly()) {
         return false;
      } else {
         if (Objects.nonNull(this.parameters)) {
            this.parameters.makeReadOnly();
         }

         if (Objects.nonNull(this.subscription)) {
            this.subscription.makeReadOnly();
         }

         return true;
      }
   }

   public String toString() {
      return "HeatMapRequestTO(super=" + super.toString() + ", subscription=" + this.subscription + ", parameters=" + this.parameters + ")";
   }

   @Override
   public void readFrom(StreamDecoder in) throws IOException {
      super.readFrom(in);
      this.parameters = (ListTO)in.readObject();
      this.subscription = (StringListTO)in.readObject();
   }

   public HeatMapRequestTO() {
      this.subscription = StringListTO.DEFAULT;
      // subscription starts as the shared StringListTO.DEFAULT, but parameters gets a new list for
      // each instance.
      this.parameters = new ListTO();
   }

   static {
      // If the superclass allows it, this also calls makeReadOnly on DEFAULT's own parameters list
      // and on the shared StringListTO.DEFAULT.
      DEFAULT = new HeatMapRequestTO();
      DEFAULT.makeReadOnly();
   }
}
