/*
 * Wraps a single ErrorTO as the reply to a watchlist update and handles it like the request does.
 * Base state comes first, then the error field, for encoding, decoding, merging, copying,
 * equality, hashing and freezing. Formats below 8 are refused on both write and read. The error
 * field starts at ErrorTO.DEFAULT, and a shared defaultInstance is frozen once at class
 * initialization.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class WatchlistUpdateResponseTO extends BaseTransferObject {
	public static final WatchlistUpdateResponseTO defaultInstance = new WatchlistUpdateResponseTO();
	/**
	 * Starts at ErrorTO.DEFAULT in every new instance. No constructor here takes a value, so the
	 * field changes only through mergeFrom, copyTo, readFrom or direct assignment.
	 */
	public ErrorTO error = ErrorTO.DEFAULT;

	static {
		defaultInstance.makeReadOnly();
	}

	@Override
	public void writeTo(StreamEncoder encoder) throws IOException {
		super.writeTo(encoder);
		int version = encoder.getFormat();
		// A format of 7 or less throws InvalidObjectException after super.writeTo has already run.
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		encoder.write(this.error);
	}

	@Override
	public void mergeFrom(BaseTransferObject object) {
		super.mergeFrom(object);
		// The cast throws ClassCastException for any other BaseTransferObject type. The incoming
		// error is passed first and the current one second.
		this.error = MergeUtils.mergeObject(((WatchlistUpdateResponseTO)object).error,
				this.error);
	}

	@Override
	public void copyTo(TransferObject source, TransferObject target) {
		// With a null source, the target receives this instance's error reference rather than a
		// copy from the source.
		super.copyTo(source, target);
		((WatchlistUpdateResponseTO)target).error = source != null ? MergeUtils.copyObject(
				((WatchlistUpdateResponseTO)source).error, this.error) : this.error;
	}

	public boolean canEqual(Object object) {
		return object instanceof WatchlistUpdateResponseTO;
	}

	@Override
	public WatchlistUpdateResponseTO copy(TransferObject source) {
		this.prepareCopy();
		WatchlistUpdateResponseTO result = new WatchlistUpdateResponseTO();
		this.copyTo(source, result);
		return result;
	}

	public ErrorTO getError() {
		return this.error;
	}

	@Override
	public boolean equals(Object object) {
		if(object == this) {
			return true;
		}

		if(!(object instanceof WatchlistUpdateResponseTO)) {
			return false;
		}

		// Checking the other side's canEqual keeps equality symmetric with subclasses that narrow
		// it.
		if(!((WatchlistUpdateResponseTO)object).canEqual(this)) {
			return false;
		}

		if(!super.equals(object)) {
			return false;
		}

		Object own = this.error;
		Object other = ((WatchlistUpdateResponseTO)object).error;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int fieldHash;
		// Worked example: a base hash of 10 and an error hash of 4 give (10 + 59) * 59 + 4 = 4075.
		int result = super.hashCode() + 59;
		Object value = this.error;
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
		// error is frozen only when the base call returns true, and a null error is skipped.
		if(super.makeReadOnly()) {
			if(Objects.nonNull(this.error)) {
				this.error.makeReadOnly();
			}

			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		return "WatchlistUpdateResponseTO(super=" + super.toString() + ", errorTO=" + this.error + ")";
	}

	@Override
	public void readFrom(StreamDecoder decoder) throws IOException {
		super.readFrom(decoder);
		int version = decoder.getFormat();
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Reads exactly the one object that writeTo emits after the base fields, cast to ErrorTO.
		this.error = ((ErrorTO)decoder.readObject());
	}
}
