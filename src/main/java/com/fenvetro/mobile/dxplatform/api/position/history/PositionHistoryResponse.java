/*
 * Returns one page of position history as a list transfer object, together with the total number
 * of entries. writeTo sends result and then totalSize, and readFrom reads them back in that order.
 * makeReadOnly passes the read-only state on to the list, and a read-only DEFAULT holds an empty
 * list and a zero total.
 */
package com.fenvetro.mobile.dxplatform.api.position.history;

import com.fenvetro.pipestone.api.util.ListTO;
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
public class PositionHistoryResponse extends BaseTransferObject {
  public static final PositionHistoryResponse DEFAULT = new PositionHistoryResponse();

  static {
    DEFAULT.makeReadOnly();
  }

  /**
   * Starts as ListTO.empty() rather than null; equals, hashCode and makeReadOnly all still handle
   * a null list if one is assigned.
   */
  public ListTO result = ListTO.empty();

  /**
   * Total size of the list
   */
  public int totalSize;

  @Override
  public void writeTo(StreamEncoder stream) throws IOException {
    super.writeTo(stream);
    // The order must stay result then totalSize to match readFrom.
    stream.write(result);
    stream.writeInt(totalSize);
  }

  @Override
  public void mergeFrom(BaseTransferObject to) {
    super.mergeFrom(to);
    PositionHistoryResponse object = (PositionHistoryResponse) to;
    // MergeUtils receives the incoming value first and the current value second; its result
    // replaces the current field.
    result = MergeUtils.mergeObject(object.result, result);
    totalSize = MergeUtils.mergeInt(object.totalSize, totalSize);
  }

  @Override
  public PositionHistoryResponse copy(TransferObject reuse) {
    prepareCopy();
    PositionHistoryResponse object = new PositionHistoryResponse();
    copyTo(reuse, object);
    return object;
  }

  @Override
  public void copyTo(TransferObject reuse, TransferObject to) {
    super.copyTo(reuse, to);
    PositionHistoryResponse object = (PositionHistoryResponse) to;
    PositionHistoryResponse _reuse = (PositionHistoryResponse) reuse;
    // With no reuse object, the copy points at the same list instance as this response.
    object.result = (_reuse != null) ? MergeUtils.copyObject(_reuse.result, result) : result;
    object.totalSize = (_reuse != null) ? MergeUtils.copyInt(_reuse.totalSize, totalSize) : totalSize;
  }

  @Override
  public void readFrom(StreamDecoder input) throws IOException {
    super.readFrom(input);
    // A decoded object that is not a ListTO makes this cast throw ClassCastException.
    result = (ListTO) input.readObject();
    totalSize = input.readInt();
  }

  @Override
  public boolean makeReadOnly() {
    // The list is made read-only only after the base call returns true; a null list is skipped.
    if (super.makeReadOnly()) {
      if (Objects.nonNull(result)) {
        result.makeReadOnly();
      }
      return true;
    }
    return false;
  }

  public boolean canEqual(Object o) {
    return o instanceof PositionHistoryResponse;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PositionHistoryResponse)) {
      return false;
    }
    PositionHistoryResponse other = (PositionHistoryResponse) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    if (result == null ? other.result != null : !result.equals(other.result)) {
      return false;
    }
    return totalSize == other.totalSize;
  }

  @Override
  public int hashCode() {
    // Same scheme as the request: the base hash plus 59, then times 59 before each field; a null
    // list contributes 0.
    int hash = super.hashCode() + 59;
    hash = hash * 59 + (result == null ? 0 : result.hashCode());
    hash = hash * 59 + totalSize;
    return hash;
  }
}
