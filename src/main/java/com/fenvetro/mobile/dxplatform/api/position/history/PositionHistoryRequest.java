package com.fenvetro.mobile.dxplatform.api.position.history;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.DiffUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import app.ui.TransferObject;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Transfer object for a paged position history query; field order on the wire is fixed by
 * serialize and deserialize, not by declaration order.
 */
@NoArgsConstructor
@ToString(callSuper = true)
public class PositionHistoryRequest extends BaseTransferObject {
  /**
   * Shared read-only instance; callers must copy it rather than change it.
   */
  public static final PositionHistoryRequest DEFAULT = new PositionHistoryRequest();

  static {
    DEFAULT.setReadOnly();
  }

  // side filter
  public PositionSideEnum side = PositionSideEnum.UNDEFINED;

  public long timeFrom;

  public long timeTo;

  public int startIndex;

  public int pageSize;

  @Override
  public void serialize(StreamEncoder stream) throws IOException {
    super.serialize(stream);
    // Wire order is pageSize, side, startIndex, timeFrom, timeTo; deserialize must read in exactly
    // this order or every later field shifts.
    stream.writeInt(pageSize);
    stream.write(side);
    stream.writeInt(startIndex);
    stream.writeLong(timeFrom);
    stream.writeLong(timeTo);
  }

  @Override
  public void applyDiff(BaseTransferObject to) {
    super.applyDiff(to);
    PositionHistoryRequest object = (PositionHistoryRequest) to;
    pageSize = DiffUtils.applyInt(object.pageSize, pageSize);
    side = (PositionSideEnum) DiffUtils.applyObject(object.side, side);
    startIndex = DiffUtils.applyInt(object.startIndex, startIndex);
    timeFrom = DiffUtils.applyLong(object.timeFrom, timeFrom);
    timeTo = DiffUtils.applyLong(object.timeTo, timeTo);
  }

  @Override
  public PositionHistoryRequest createDiff(TransferObject reuse) {
    // A diff may only be taken from an instance that is already read-only.
    checkReadOnly();
    PositionHistoryRequest object = new PositionHistoryRequest();
    fillDiff(reuse, object);
    return object;
  }

  @Override
  public void fillDiff(TransferObject reuse, TransferObject to) {
    super.fillDiff(reuse, to);
    PositionHistoryRequest object = (PositionHistoryRequest) to;
    PositionHistoryRequest _reuse = (PositionHistoryRequest) reuse;
    // With no reuse object the full value is copied, so the diff then carries the whole state.
    object.pageSize = (_reuse != null) ? DiffUtils.diffInt(_reuse.pageSize, pageSize) : pageSize;
    object.side = (_reuse != null) ? (PositionSideEnum) DiffUtils.diffObject(_reuse.side, side) : side;
    object.startIndex = (_reuse != null) ? DiffUtils.diffInt(_reuse.startIndex, startIndex) : startIndex;
    object.timeFrom = (_reuse != null) ? DiffUtils.diffLong(_reuse.timeFrom, timeFrom) : timeFrom;
    object.timeTo = (_reuse != null) ? DiffUtils.diffLong(_reuse.timeTo, timeTo) : timeTo;
  }

  @Override
  public void deserialize(StreamDecoder input) throws IOException {
    super.deserialize(input);
    // Mirrors serialize field for field; changing one side alone breaks the format.
    pageSize = input.readInt();
    side = (PositionSideEnum) input.read();
    startIndex = input.readInt();
    timeFrom = input.readLong();
    timeTo = input.readLong();
  }

  @Override
  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      // side can be null after a diff or a decode, so it is checked before being frozen.
      if (Objects.nonNull(side)) {
        side.setReadOnly();
      }
      return true;
    }
    return false;
  }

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
    // The symmetric canEqual check keeps equals false against a subclass that narrows it.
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
    int result = super.hashCode() + 59;
    result = result * 59 + (side == null ? 0 : side.hashCode());
    // Folds the 64-bit time into an int by XOR of its high and low halves.
    result = result * 59 + (int) (timeFrom ^ timeFrom >>> 32);
    result = result * 59 + (int) (timeTo ^ timeTo >>> 32);
    result = result * 59 + startIndex;
    result = result * 59 + pageSize;
    return result;
  }
}
