/*
 * Carries one heat-map parameter's list of long values plus three long fields (minimum, maximum,
 * total), and implements the transfer-object protocol for them: binary serialization through
 * writeTo and readFrom, field-level merge, copying into a fresh instance, value equality, hashing
 * and freezing via makeReadOnly. writeTo and readFrom must handle the fields in the same sequence:
 * maximum, minimum, total, then values. That sequence differs from the declaration order. A shared
 * DEFAULT instance is built and made read-only when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.heatmap;

import com.fenvetro.pipestone.api.util.LongListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.Decimal;
import lombok.Getter;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

@Getter
public class HeatMapParameterDataTO extends BaseTransferObject {
   /**
    * Created and made read-only in the static initializer at the end of the class.
    */
   public static final HeatMapParameterDataTO DEFAULT;
   public LongListTO values;
   public long minimum;
   public long maximum;
   public long total;

   @Override
   public void writeTo(StreamEncoder out) throws IOException {
      super.writeTo(out);
      out.writeLong(this.maximum);
      out.writeLong(this.minimum);
      out.writeLong(this.total);
      out.write(this.values);
   }

   @Override
   public void mergeFrom(BaseTransferObject d) {
      super.mergeFrom(d);
      HeatMapParameterDataTO from = (HeatMapParameterDataTO)d;
      this.maximum = MergeUtils.mergeLong(from.maximum, this.maximum);
      this.minimum = MergeUtils.mergeLong(from.minimum, this.minimum);
      this.total = MergeUtils.mergeLong(from.total, this.total);
      this.values = MergeUtils.mergeObject(from.values, this.values);
   }

   @Override
   public void copyTo(TransferObject base, TransferObject target) {
      super.copyTo(base, target);
      HeatMapParameterDataTO result = (HeatMapParameterDataTO)target;
      HeatMapParameterDataTO source = (HeatMapParameterDataTO)base;
      result.maximum = source != null ? MergeUtils.copyLong(source.maximum, this.maximum) : this.maximum;
      result.minimum = source != null ? MergeUtils.copyLong(source.minimum, this.minimum) : this.minimum;
      result.total = source != null ? MergeUtils.copyLong(source.total, this.total) : this.total;
      result.values = source != null ? MergeUtils.copyObject(source.values, this.values) : this.values;
   }

   public boolean canEqual(Object other) {
      return other instanceof HeatMapParameterDataTO;
   }

   @Override
   public HeatMapParameterDataTO copy(TransferObject item) {
      prepareCopy();
      HeatMapParameterDataTO result = new HeatMapParameterDataTO();
      this.copyTo(item, result);
      return result;
   }

   public final String getMaximumString() {
      return Decimal.toString(this.maximum);
   }

   public final String getMinimumString() {
      return Decimal.toString(this.minimum);
   }

   public final String getTotalString() {
      return Decimal.toString(this.total);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HeatMapParameterDataTO)) {
         return false;
      } else {
         HeatMapParameterDataTO other = (HeatMapParameterDataTO)o;
         // Asking the other object's canEqual keeps equality symmetric if a subclass narrows what
         // it accepts.
         if (!other.canEqual(this)) {
            return false;
         } else if (!super.equals(o)) {
            return false;
         } else {
            // The labelled block is left normally only when both lists are null or values.equals
            // accepts the other list; every other case falls through to return false.
            label32: {
               LongListTO this$values = this.values;
               LongListTO other$values = other.values;
               if (this$values == null) {
                  if (other$values == null) {
                     break label32;
                  }
               } else if (this$values.equals(other$values)) {
                  break label32;
               }

               return false;
            }

            if (this.minimum != other.minimum) {
               return false;
            } else if (this.maximum != other.maximum) {
               return false;
            } else {
               return this.total == other.total;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      int PRIME = 59;
      int result = PRIME + super.hashCode();
      // Each long is folded to an int by XORing its high and low 32-bit halves; for 0x1_0000_0001
      // the halves 1 and 1 cancel to 0. The fields hashed here are exactly those compared in
      // equals.
      result = result * 59 + (this.values == null ? 0 : this.values.hashCode());
      long $minimum = this.minimum;
      result = result * 59 + (int)($minimum >>> 32 ^ $minimum);
      long $maximum = this.maximum;
      result = result * 59 + (int)($maximum >>> 32 ^ $maximum);
      long $total = this.total;
      return result * 59 + (int)($total >>> 32 ^ $total);
   }

   @Override
   public boolean makeReadOnly() {
      // If the superclass refuses, the nested list is left untouched and false is returned.
      if (!super.makeReadOnly()) {
         return false;
      } else {
         if (Objects.nonNull(this.values)) {
            this.values.makeReadOnly();
         }

         return true;
      }
   }

   public String toString() {
      return "HeatMapParameterDataTO(super="
         + super.toString()
         + ", values="
         + this.values
         + ", minimum="
         + this.getMinimumString()
         + ", maximum="
         + this.getMaximumString()
         + ", total="
         + this.getTotalString()
         + ")";
   }

   @Override
   public void readFrom(StreamDecoder in) throws IOException {
      super.readFrom(in);
      this.maximum = in.readLong();
      this.minimum = in.readLong();
      this.total = in.readLong();
      this.values = (LongListTO)in.readObject();
   }

   public HeatMapParameterDataTO() {
      // values starts as the shared LongListTO.DEFAULT reference rather than a new list.
      this.values = LongListTO.DEFAULT;
      this.minimum = 0L;
      this.maximum = 0L;
      this.total = 0L;
   }

   static {
      DEFAULT = new HeatMapParameterDataTO();
      DEFAULT.makeReadOnly();
   }
}
