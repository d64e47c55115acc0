/*
 * Carries one WatchlistWithContentTO as the payload of a watchlist update request through the
 * transfer-object lifecycle: stream encoding and decoding, merging, copying, equality, hashing and
 * freezing. Each operation first delegates to BaseTransferObject and then handles the single
 * field, so base state always comes before this field on the wire and in copies. Serialization
 * refuses any format below 8 in both directions. New instances point at the shared
 * WatchlistWithContentTO.defaultInstance until a constructor, merge, copy or readFrom replaces it.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class WatchlistUpdateRequestTO extends BaseTransferObject {
	public static final WatchlistUpdateRequestTO defaultInstance = new WatchlistUpdateRequestTO();
	/**
	 * Starts as the frozen WatchlistWithContentTO.defaultInstance, so every instance built with
	 * the no-arg constructor references that same object until this field is reassigned.
	 */
	public WatchlistWithContentTO watchlistWithContent = WatchlistWithContentTO.defaultInstance;

	static {
		// Must stay below the defaultInstance declaration, since static initializers run in
		// textual order.
		defaultInstance.makeReadOnly();
	}

	@Override
	public void writeTo(StreamEncoder encoder) throws IOException {
		super.writeTo(encoder);
		int version = encoder.getFormat();
		// Formats below 8 are rejected; for example, format 7 throws InvalidObjectException after
		// super.writeTo has already run.
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Must mirror readFrom, which reads exactly one object after the base fields and the
		// version check.
		encoder.write(this.watchlistWithContent);
	}

	@Override
	public void mergeFrom(BaseTransferObject object) {
		super.mergeFrom(object);
		// The cast makes merging from any other BaseTransferObject type throw ClassCastException.
		// MergeUtils.mergeObject gets the incoming value first and the current one second.
		this.watchlistWithContent = MergeUtils.mergeObject(
				((WatchlistUpdateRequestTO)object).watchlistWithContent, this.watchlistWithContent);
	}

	/**
	 * Both the null-source fallback and the second copyObject argument come from this instance
	 * rather than from target, so with a null source the target receives this instance's own
	 * reference.
	 */
	@Override
	public void copyTo(TransferObject source, TransferObject target) {
		super.copyTo(source, target);
		((WatchlistUpdateRequestTO)target).watchlistWithContent =
				source != null ? MergeUtils.copyObject(((WatchlistUpdateRequestTO)source).watchlistWithContent, this.watchlistWithContent) :
				this.watchlistWithContent;
	}

	public boolean canEqual(Object object) {
		return object instanceof WatchlistUpdateRequestTO;
	}

	@Override
	public WatchlistUpdateRequestTO copy(TransferObject source) {
		// prepareCopy runs on this instance before the fresh result is filled by copyTo.
		this.prepareCopy();
		WatchlistUpdateRequestTO result = new WatchlistUpdateRequestTO();
		this.copyTo(source, result);
		return result;
	}

	public WatchlistWithContentTO getWatchlistWithContent() {
		return this.watchlistWithContent;
	}

	@Override
	public boolean equals(Object object) {
		if(object == this) {
			return true;
		}

		if(!(object instanceof WatchlistUpdateRequestTO)) {
			return false;
		}

		// Also asks the other object's canEqual, which keeps equality symmetric with subclasses
		// that narrow canEqual.
		if(!((WatchlistUpdateRequestTO)object).canEqual(this)) {
			return false;
		}

		if(!super.equals(object)) {
			return false;
		}

		Object own = this.watchlistWithContent;
		Object other = ((WatchlistUpdateRequestTO)object).watchlistWithContent;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int fieldHash;
		// Worked example: a base hash of 0 and a null field give (0 + 59) * 59 + 0 = 3481. On
		// overflow the int arithmetic wraps silently.
		int result = super.hashCode() + 59;
		Object value = this.watchlistWithContent;
		if(value == null) {
			fieldHash = 0;
		}
		else {
			fieldHash = value.hashCode();
		}

		return result * 59 + fieldHash;
	}

	@Override
	public boolean makeReadOnly() {
		// The child is frozen only when the base call returns true; otherwise nothing below is
		// touched and false is returned. A null field is skipped.
		if(super.makeReadOnly()) {
			if(Objects.nonNull(this.watchlistWithContent)) {
				this.watchlistWithContent.makeReadOnly();
			}

			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		return "WatchlistUpdateRequestTO(super=" + super.toString() + ", watchlistWithContentTO=" + this.watchlistWithContent + ")";
	}

	@Override
	public void readFrom(StreamDecoder decoder) throws IOException {
		super.readFrom(decoder);
		int version = decoder.getFormat();
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Whatever the decoder returns is cast to WatchlistWithContentTO, so an object of another
		// type throws ClassCastException.
		this.watchlistWithContent = ((WatchlistWithContentTO)decoder.readObject());
	}

	public WatchlistUpdateRequestTO() {
		super();
	}

	/**
	 * Stores the argument as returned by BaseTransferObject.checkNotNull, in place of the shared
	 * default.
	 */
	public WatchlistUpdateRequestTO(WatchlistWithContentTO watchlistWithContentTO) {
		super();
		this.watchlistWithContent = BaseTransferObject.checkNotNull(watchlistWithContentTO);
	}
}
