/*
 * Encodes value objects onto a stream, writing each distinct object in full only once per flush
 * batch. Objects are tracked by identity in writtenRefs with ids starting at 1. Repeats are
 * replaced by a ReferenceTO carrying the earlier id. flush clears the table and resets the
 * counter, so ids are only meaningful within one batch.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ReferenceTO;

import java.io.IOException;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ReferenceWriter extends StreamEncoder {
  public final Encoder encoder;
  public final AtomicInteger nextId = new AtomicInteger(1);
  /**
   * Identity-based, so two equal but distinct objects are written separately and get different
   * ids.
   */
  public final IdentityHashMap writtenRefs = new IdentityHashMap();

  public ReferenceWriter(OutputStream stream, Encoder encoder) {
    super(stream);
    this.encoder = encoder;
  }

  @Override
  public void flush() throws IOException {
    this.writtenRefs.clear();
    this.nextId.set(1);
    super.flush();
  }

  @Override
  public int getFormat() {
    return this.encoder.getFormat();
  }

  @Override
  public void write(ValueObject value) throws IOException {
    if (value == null) {
      // A null value is written as type id 0, with no body.
      this.writeCompact(0);
    } else {
      Integer id = (Integer) this.writtenRefs.get(value);
      // An object already written in this batch is sent as a reference to its id.
      if (id != null) {
        ReferenceTO reference = new ReferenceTO();
        reference.setReferenceId(id.intValue());
        reference.markReady();
        value = reference;
      }

      ReferenceInfo info = this.encoder.describe(value);
      this.writeCompact(info.typeId);
      // Types the encoder marks header-only have just their type id written.
      if (!info.headerOnly) {
        value.writeTo(this);
      }

      if (id == null) {
        id = this.nextId.getAndIncrement();
        this.writtenRefs.put(value, id);
      }

    }
  }
}
