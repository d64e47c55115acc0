/*
 * Wraps a WatchlistsTO as the reply to a watchlists request. Base state is handled first in
 * encoding, decoding, merging, copying, equality, hashing and freezing, and the watchlists field
 * follows. Formats below 8 throw in both directions. The field starts at WatchlistsTO.DEFAULT, and
 * a frozen defaultInstance is created once at class initialization.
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

public class WatchlistsResponseTO extends BaseTransferObject {
	public static final WatchlistsResponseTO defaultInstance = new WatchlistsResponseTO();
	/**
	 * Starts at WatchlistsTO.DEFAULT. No constructor sets it, so it changes only through
	 * mergeFrom, copyTo, readFrom or direct assignment.
	 */
	public WatchlistsTO watchlists = WatchlistsTO.DEFAULT;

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

		encoder.write(this.watchlists);
	}

	@Override
	public void mergeFrom(BaseTransferObject object) {
		super.mergeFrom(object);
		// The cast throws ClassCastException for other types. The incoming watchlists value is
		// passed first and the current one second.
		this.watchlists = MergeUtils.mergeObject(((WatchlistsResponseTO)object).watchlists,
				this.watchlists);
	}

	@Override
	public void copyTo(TransferObject source, TransferObject target) {
		// A null source hands the target this instance's watchlists reference.
		super.copyTo(source, target);
		((WatchlistsResponseTO)target).watchlists = source != null ? MergeUtils.copyObject(
				((WatchlistsResponseTO)source).watchlists, this.watchlists) : this.watchlists;
	}

	public boolean canEqual(Object object) {
		return object instanceof WatchlistsResponseTO;
	}

	@Override
	public WatchlistsResponseTO copy(TransferObject source) {
		this.prepareCopy();
		WatchlistsResponseTO result = new WatchlistsResponseTO();
		this.copyTo(source, result);
		return result;
	}

	public WatchlistsTO getWatchlists() {
		return this.watchlists;
	}

	@Override
	public boolean equals(Object object) {
		if(object == this) {
			return true;
		}

		if(!(object instanceof WatchlistsResponseTO)) {
			return false;
		}

		// Consulting the other side's canEqual keeps equality symmetric with subclasses that
		// narrow it.
		if(!((WatchlistsResponseTO)object).canEqual(this)) {
			return false;
		}

		if(!super.equals(object)) {
			return false;
		}

		Object own = this.watchlists;
		Object other = ((WatchlistsResponseTO)object).watchlists;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int fieldHash;
		// Worked example: a base hash of 2 and a watchlists hash of 7 give (2 + 59) * 59 + 7 =
		// 3606.
		int result = super.hashCode() + 59;
		Object value = this.watchlists;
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
		// watchlists is frozen only when the base call returns true, and a null value is skipped.
		if(super.makeReadOnly()) {
			if(Objects.nonNull(this.watchlists)) {
				this.watchlists.makeReadOnly();
			}

			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		return "WatchlistsResponseTO(super=" + super.toString() + ", watchlistsTO=" + this.watchlists + ")";
	}

	@Override
	public void readFrom(StreamDecoder decoder) throws IOException {
		super.readFrom(decoder);
		int version = decoder.getFormat();
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Reads the single object writeTo emits after the base fields, cast to WatchlistsTO.
		this.watchlists = ((WatchlistsTO)decoder.readObject());
	}
}
