/*
 * Immutable price bar: a time value plus high, low, open, close and volume decimals. Equality,
 * hashing and the text form all use the same six fields.
 */
package app.ui;

import com.fenvetro.aurora.mobile.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

public final class Bar {
   public final Decimal close;
   public final Decimal high;
   public final Decimal low;
   public final Decimal open;
   public final long time;
   public final Decimal volume;

   /**
    * The parameters come in the order time, high, low, open, close, volume, which differs from the
    * field order. Each decimal is checked first and a null one throws NullPointerException before
    * any field is set.
    */
   public Bar(long time, Decimal high, Decimal low, Decimal open, Decimal close, Decimal volume) {
      Intrinsics.checkNotNullParameter(high, "high");
      Intrinsics.checkNotNullParameter(low, "low");
      Intrinsics.checkNotNullParameter(open, "open");
      Intrinsics.checkNotNullParameter(close, "close");
      Intrinsics.checkNotNullParameter(volume, "volume");
      this.time = time;
      this.high = high;
      this.low = low;
      this.open = open;
      this.close = close;
      this.volume = volume;
   }

   public final Decimal getClose() {
      return this.close;
   }

   public final Decimal getHigh() {
      return this.high;
   }

   public final Decimal getLow() {
      return this.low;
   }

   public final Decimal getOpen() {
      return this.open;
   }

   public final long getTime() {
      return this.time;
   }

   public final Decimal getVolume() {
      return this.volume;
   }

   /**
    * The cheap primitive time is compared first. The decimals then go through the null-safe
    * Intrinsics.areEqual in the same order as the constructor.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Bar)) {
         return false;
      } else {
         Bar other = (Bar)o;
         if (this.time != other.time) {
            return false;
         } else if (!Intrinsics.areEqual(this.high, other.high)) {
            return false;
         } else if (!Intrinsics.areEqual(this.low, other.low)) {
            return false;
         } else if (!Intrinsics.areEqual(this.open, other.open)) {
            return false;
         } else if (!Intrinsics.areEqual(this.close, other.close)) {
            return false;
         } else if (!Intrinsics.areEqual(this.volume, other.volume)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Folds the six fields with multiplier 31 in equals order, so bars that are equal always
      // hash alike.
      return ((((Long.hashCode(this.time) * 31 + this.high.hashCode()) * 31 + this.low.hashCode()) * 31 + this.open.hashCode()) * 31 + this.close.hashCode()) * 31 + this.volume.hashCode();
   }

   public String toString() {
      return "Bar(time=" + this.time + ", high=" + this.high + ", low=" + this.low + ", open=" + this.open + ", close=" + this.close + ", volume=" + this.volume + ")";
   }
}
