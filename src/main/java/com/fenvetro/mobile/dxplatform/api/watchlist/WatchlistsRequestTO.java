/*
 * Represents a request with no fields of its own. Every operation defers to BaseTransferObject and
 * adds only the format check and type-specific equality. Nothing follows the base state on the
 * wire, and formats below 8 throw in both directions. mergeFrom, copyTo and makeReadOnly are
 * inherited unchanged.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

public class WatchlistsRequestTO extends BaseTransferObject {
	public static final WatchlistsRequestTO defaultInstance = new WatchlistsRequestTO();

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
	}

	public boolean canEqual(Object object) {
		return object instanceof WatchlistsRequestTO;
	}

	@Override
	public WatchlistsRequestTO copy(TransferObject source) {
		this.prepareCopy();
		WatchlistsRequestTO result = new WatchlistsRequestTO();
		this.copyTo(source, result);
		return result;
	}

	@Override
	public boolean equals(Object object) {
		if(object == this) {
			return true;
		}

		if(!(object instanceof WatchlistsRequestTO)) {
			return false;
		}

		// Consulting the other side's canEqual keeps equality symmetric with subclasses that
		// narrow it.
		if(!((WatchlistsRequestTO)object).canEqual(this)) {
			return false;
		}

		if(!super.equals(object)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// With no fields of its own, the hash is the base hash plus 59; for example, a base hash
		// of 0 yields 59.
		return super.hashCode() + 59;
	}

	@Override
	public String toString() {
		return "WatchlistsRequestTO(super=" + super.toString() + ")";
	}

	@Override
	public void readFrom(StreamDecoder decoder) throws IOException {
		super.readFrom(decoder);
		int version = decoder.getFormat();
		// The read path applies the same format check as writeTo, so both sides reject the same
		// formats.
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
	}

	public WatchlistsRequestTO() {
		super();
	}
}
