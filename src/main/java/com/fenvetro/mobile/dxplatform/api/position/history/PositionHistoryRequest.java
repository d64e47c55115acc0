/*
 * Carries a paged, time-bounded query for position history, filtered by side, as a transfer object
 * that can be streamed, merged, copied, made read-only and compared. writeTo and readFrom walk the
 * five fields in one fixed order: pageSize, side, startIndex, timeFrom, timeTo. That shared order
 * is what lets a decoder rebuild exactly what an encoder wrote. copy builds a fresh instance and
 * fills it through copyTo, and makeReadOnly passes the read-only state on to the side value.
 */
package com.fenvetro.mobile.dxplatform.api.position.history;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString(callSuper = true)
public class PositionHistoryRequest extends BaseTransferObject {
  /**
   * Shared instance that goes through makeReadOnly as soon as the class loads; it holds side
   * UNDEFINED and zero in every numeric field.
   */
  public static final PositionHistoryRequest DEFAULT = new PositionHistoryRequest();

  static {
    DEFAULT.makeReadOnly();
  }

  // side filter
  public PositionSideEnum side = PositionSideEnum.UNDEFINED;

  public long timeFrom;

  public long timeTo;

  public int startIndex;

  public int pageSize;

  @Override
  public void writeTo(StreamEncoder stream) throws IOException {
    // The field order here must match readFrom exactly; moving one field in either method shifts
    // every later field in the stream.
    super.writeTo(stream);
    stream.writeInt(pageSize);
    stream.write(side);
    stream.writeInt(startIndex);
    stream.writeLong(timeFrom);
    stream.writeLong(timeTo);
  }

  @Override
  public void mergeFrom(BaseTransferObject to) {
    super.mergeFrom(to);
    // The cast throws ClassCastException if the argument is any other BaseTransferObject subclass.
    PositionHistoryRequest object = (PositionHistoryRequest) to;
    // Each field goes to MergeUtils with the incoming value first and the current value second,
    // and the returned value replaces the current one.
    pageSize = MergeUtils.mergeInt(object.pageSize, pageSize);
    side = MergeUtils.mergeObject(object.side, side);
    startIndex = MergeUtils.mergeInt(object.startIndex, startIndex);
    timeFrom = MergeUtils.mergeLong(object.timeFrom, timeFrom);
    timeTo = MergeUtils.mergeLong(object.timeTo, timeTo);
  }

  @Override
  public PositionHistoryRequest copy(TransferObject reuse) {
    prepareCopy();
    PositionHistoryRequest object = new PositionHistoryRequest();
    copyTo(reuse, object);
    return object;
  }

  @Override
  public void copyTo(TransferObject reuse, TransferObject to) {
    super.copyTo(reuse, to);
    PositionHistoryRequest object = (PositionHistoryRequest) to;
    PositionHistoryRequest _reuse = (PositionHistoryRequest) reuse;
    // Without a reuse object the fields are taken as they are, so the copy shares this object's
    // side instance; with one, MergeUtils gets the reuse value and this value, and its result is
    // stored.
    object.pageSize = (_reuse != null) ? MergeUtils.copyInt(_reuse.pageSize, pageSize) : pageSize;
    object.side = (_reuse != null) ? MergeUtils.copyObject(_reuse.side, side) : side;
    object.startIndex = (_reuse != null) ? MergeUtils.copyInt(_reuse.startIndex, startIndex) : startIndex;
    object.timeFrom = (_reuse != null) ? MergeUtils.copyLong(_reuse.timeFrom, timeFrom) : timeFrom;
    object.timeTo = (_reuse != null) ? MergeUtils.copyLong(_reuse.timeTo, timeTo) : timeTo;
  }

  @Override
  public void readFrom(StreamDecoder input) throws IOException {
    super.readFrom(input);
    pageSize = input.readInt();
    // Reads in writeTo's order; a decoded object that is not a PositionSideEnum makes the cast
    // throw ClassCastException.
    side = (PositionSideEnum) input.readObject();
    startIndex = input.readInt();
    timeFrom = input.readLong();
    timeTo = input.readLong();
  }

  @Override
  public boolean makeReadOnly() {
    // The side value is made read-only only when the base call returns true, and a null side is
    // skipped.
    if (super.makeReadOnly()) {
      if (Objects.nonNull(side)) {
        side.makeReadOnly();
      }
      return true;
    }
    return false;
  }

  /**
   * equals calls this on the other object, so equality with a subclass that overrides it stays
   * symmetric.
   */
  public boolean canEqual(Object o) {
    return o instanceof PositionHistoryRequest;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PositionHistoryRequest)) {
      return false;
    }
    PositionHistoryRequest other = (PositionHistoryRequest) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    if (side == null ? other.side != null : !side.equals(other.side)) {
      return false;
    }
    if (timeFrom != other.timeFrom) {
      return false;
    }
    if (timeTo != other.timeTo) {
      return false;
    }
    if (startIndex != other.startIndex) {
      return false;
    }
    return pageSize == other.pageSize;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash plus 59, then multiplies by 59 before adding each field; it uses
    // the same fields that equals compares.
    int result = super.hashCode() + 59;
    result = result * 59 + (side == null ? 0 : side.hashCode());
    // Folds the 64-bit value into 32 bits by XOR-ing the high half onto the low half; for
    // 4294967297 (high 1, low 1) this adds 0, and for 4294967296 it adds 1.
    result = result * 59 + (int) (timeFrom ^ timeFrom >>> 32);
    result = result * 59 + (int) (timeTo ^ timeTo >>> 32);
    result = result * 59 + startIndex;
    result = result * 59 + pageSize;
    return result;
  }
}
