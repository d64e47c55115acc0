/*
 * kotlinx.serialization serializer that writes a TimeDuration value as a string through
 * TimeDuration's ISO-string conversion and reads it back by parsing that string.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DurationSerializer implements ArraySerializerContract {
   public static final DurationSerializer INSTANCE = new DurationSerializer();
   public static final SerialDescriptor descriptor;

   static {
      // Declares a primitive STRING kind under the name kotlin.time.Duration, so formats treat the
      // value as a plain string.
      descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Values cross the generic interface boxed; they are unboxed to the raw long for encoding
      // and boxed again after decoding.
      return TimeDuration.boxImpl(this.decodeDuration(decoder));
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.encodeDuration(encoder, ((TimeDuration)value).unboxImpl());
   }

   public long decodeDuration(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return TimeDuration.Console.parseIsoString(decoder.decodeString());
   }

   public void encodeDuration(Encoder encoder, long value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeString(TimeDuration.toIsoStringImpl(value));
   }
}
