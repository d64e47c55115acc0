/*
 * Growable byte buffer that starts from a caller-supplied array and sets the write position to
 * UnsignedBytes.size of that array. writeByte appends at the position, ensureCapacity swaps in a
 * larger copy when needed, and copyBytes or build return a fresh copy trimmed to the written
 * length.
 */
package app.ui;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayOutput extends ArrayBuilder {
   public byte[] buffer;
   public int position;

   public ByteArrayOutput(byte[] bufferWithData, ConstructorMarker marker) {
      this(bufferWithData);
   }

   public ByteArrayOutput(byte[] bufferWithData) {
      Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
      this.buffer = bufferWithData;
      this.position = UnsignedBytes.size(bufferWithData);
      // Runs after the position is set, so a short or empty starting array gets room before the
      // first write.
      this.ensureCapacity(10);
   }

   @Override
   public int getPosition() {
      return this.position;
   }

   @Override
   public void ensureCapacity(int requiredSize) {
      if (UnsignedBytes.size(this.buffer) < requiredSize) {
         byte[] oldBuffer = this.buffer;
         // Growth copies the old bytes into a new array whose length is FloatMath.coerceAtLeast of
         // the required size and twice the old length, so earlier writes survive the swap.
         byte[] newBuffer = Arrays.copyOf(oldBuffer, FloatMath.coerceAtLeast(requiredSize, UnsignedBytes.size(oldBuffer) * 2));
         Intrinsics.checkNotNullExpressionValue(newBuffer, "copyOf(...)");
         this.buffer = UnsignedBytes.wrap(newBuffer);
      }

   }

   public void writeByte(byte b) {
      // makes room for one more byte
      ensureCapacityDefault(this, 0, 1, (Object) null);
      this.buffer[this.getPosition()] = b;
      this.position = this.getPosition() + 1;
   }

   @Override
   public Object build() {
      return UnsignedBytes.box(this.copyBytes());
   }

   public byte[] copyBytes() {
      // Only bytes before the position are copied, so unused spare capacity never reaches the
      // caller.
      byte[] bytes = Arrays.copyOf(this.buffer, this.getPosition());
      Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
      return UnsignedBytes.wrap(bytes);
   }
}
