/*
 * Wraps a heat-map response as a single data list and implements the transfer-object protocol for
 * it. The superclass fields and then data are written and read in that order, merge and copy act
 * on the one list, and equals, hashCode and makeReadOnly cover it. The DEFAULT built at class load
 * is a read-only instance holding its own list.
 */
package com.fenvetro.mobile.dxplatform.api.heatmap;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import lombok.Getter;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

@Getter
public class HeatMapResponseTO extends BaseTransferObject {
   public static final HeatMapResponseTO DEFAULT;
   public ListTO data;

   @Override
   public void writeTo(StreamEncoder out) throws IOException {
      super.writeTo(out);
      out.write(this.data);
   }

   @Override
   public void mergeFrom(BaseTransferObject d) {
      super.mergeFrom(d);
      HeatMapResponseTO from = (HeatMapResponseTO)d;
      this.data = MergeUtils.mergeObject(from.data, this.data);
   }

   @Override
   public void copyTo(TransferObject base, TransferObject target) {
      super.copyTo(base, target);
      HeatMapResponseTO result = (HeatMapResponseTO)target;
      HeatMapResponseTO source = (HeatMapResponseTO)base;
      result.data = source != null ? MergeUtils.copyObject(source.data, this.data) : this.data;
   }

   public boolean canEqual(Object other) {
      return other instanceof HeatMapResponseTO;
   }

   @Override
   public HeatMapResponseTO copy(TransferObject item) {
      prepareCopy();
      HeatMapResponseTO result = new HeatMapResponseTO();
      this.copyTo(item, result);
      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HeatMapResponseTO)) {
         return false;
      } else {
         HeatMapResponseTO other = (HeatMapResponseTO)o;
         if (!other.canEqual(this)) {
            return false;
         } else if (!super.equals(o)) {
            return false;
         } else {
            // Two null lists are equal; a null on one side only, or a failing equals, returns
            // false.
            Object this$data = this.data;
            Object other$data = other.data;
            if (this$data == null) {
               if (other$data != null) {
                  return false;
               }
            } else if (!this$data.equals(other$data)) {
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
      // Null data hashes as 0, consistent with equals treating two nulls as equal.
      return result * 59 + (this.data == null ? 0 : this.data.hashCode());
   }

   @Override
   public boolean makeReadOnly() {
      // If the superclass declines, data is left as it was and false is returned.
      if (!super.makeReadOnly()) {
         return false;
      } else {
         if (Objects.nonNull(this.data)) {
            this.data.makeReadOnly();
         }

         return true;
      }
   }

   public String toString() {
      return "HeatMapResponseTO(super=" + super.toString() + ", data=" + this.data + ")";
   }

   @Override
   public void readFrom(StreamDecoder in) throws IOException {
      super.readFrom(in);
      this.data = (ListTO)in.readObject();
   }

   public HeatMapResponseTO() {
      // Each instance gets its own list rather than a shared default.
      this.data = new ListTO();
   }

   static {
      DEFAULT = new HeatMapResponseTO();
      DEFAULT.makeReadOnly();
   }
}
