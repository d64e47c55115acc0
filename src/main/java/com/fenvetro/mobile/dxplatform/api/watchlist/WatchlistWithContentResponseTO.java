/*
 * Returns a WatchlistWithContentTO together with a ListTO of instruments, handling both after the
 * base state in encoding, decoding, merging, copying, equality, hashing and freezing. The format
 * decides the wire layout. Below 8, both directions throw. From 8 through 46, only
 * watchlistWithContent follows the base fields. From 47 on, instruments comes before it. Because
 * readFrom chooses the layout from decoder.getFormat() alone and this class writes no marker, a
 * stream must be read with the same format it was written with. The fields start at
 * WatchlistWithContentTO.defaultInstance and ListTO.empty().
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class WatchlistWithContentResponseTO extends BaseTransferObject {
	public static final WatchlistWithContentResponseTO defaultInstance = new WatchlistWithContentResponseTO();
	public WatchlistWithContentTO watchlistWithContent = WatchlistWithContentTO.defaultInstance;
	/**
	 * Starts as ListTO.empty(). When reading a format below 47 this field is not touched, so a
	 * freshly built instance keeps the empty list.
	 */
	public ListTO instruments = ListTO.empty();

	static {
		defaultInstance.makeReadOnly();
	}

	@Override
	public void writeTo(StreamEncoder encoder) throws IOException {
		super.writeTo(encoder);
		int version = encoder.getFormat();
		if(version < 8) {
			// A format of 7 or less throws InvalidObjectException after super.writeTo has already
			// run.
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Worked case: format 46 writes only watchlistWithContent, while format 47 writes
		// instruments and then watchlistWithContent. readFrom applies the same threshold in the
		// same order.
		if(version >= 47) {
			encoder.write(this.instruments);
		}

		encoder.write(this.watchlistWithContent);
	}

	@Override
	public void mergeFrom(BaseTransferObject object) {
		super.mergeFrom(object);
		// The cast throws ClassCastException for other types. Each field is merged with the
		// incoming value first and the current one second.
		this.instruments = MergeUtils.mergeObject(((WatchlistWithContentResponseTO)object).instruments,
				this.instruments);
		this.watchlistWithContent = MergeUtils.mergeObject(
				((WatchlistWithContentResponseTO)object).watchlistWithContent, this.watchlistWithContent);
	}

	@Override
	public void copyTo(TransferObject source, TransferObject target) {
		// A null source hands the target this instance's instruments and watchlistWithContent
		// references.
		super.copyTo(source, target);
		((WatchlistWithContentResponseTO)target).instruments =
				source != null ? MergeUtils.copyObject(((WatchlistWithContentResponseTO)source).instruments, this.instruments) :
				this.instruments;
		((WatchlistWithContentResponseTO)target).watchlistWithContent =
				source != null ? MergeUtils.copyObject(((WatchlistWithContentResponseTO)source).watchlistWithContent, this.watchlistWithContent) :
				this.watchlistWithContent;
	}

	public boolean canEqual(Object object) {
		return object instanceof WatchlistWithContentResponseTO;
	}

	@Override
	public WatchlistWithContentResponseTO copy(TransferObject source) {
		this.prepareCopy();
		WatchlistWithContentResponseTO result = new WatchlistWithContentResponseTO();
		this.copyTo(source, result);
		return result;
	}

	public ListTO getInstruments() {
		return this.instruments;
	}

	public WatchlistWithContentTO getWatchlistWithContent() {
		return this.watchlistWithContent;
	}

	@Override
	public boolean equals(Object object) {
		if(object == this) {
			return true;
		}

		if(!(object instanceof WatchlistWithContentResponseTO)) {
			return false;
		}

		// Consulting the other side's canEqual keeps equality symmetric with subclasses that
		// narrow it.
		if(!((WatchlistWithContentResponseTO)object).canEqual(this)) {
			return false;
		}

		if(!super.equals(object)) {
			return false;
		}

		// Both fields are compared with null-safe equality. The order of comparison here is
		// independent of the wire order, which only writeTo and readFrom must share.
		Object own = this.watchlistWithContent;
		Object other = ((WatchlistWithContentResponseTO)object).watchlistWithContent;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		own = this.instruments;
		other = ((WatchlistWithContentResponseTO)object).instruments;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Worked example: a base hash of 0 and both fields null give (0 + 59) * 59 = 3481, then
		// 3481 * 59 + 0 = 205379.
		int result = super.hashCode() + 59;
		Object value = this.watchlistWithContent;
		int fieldHash = value == null ? 0 : value.hashCode();
		result = result * 59 + fieldHash;
		value = this.instruments;
		fieldHash = value != null ? value.hashCode() : 0;

		return result * 59 + fieldHash;
	}

	@Override
	public boolean makeReadOnly() {
		// Both children are frozen only when the base call returns true, and each null child is
		// skipped.
		if(super.makeReadOnly()) {
			if(Objects.nonNull(this.instruments)) {
				this.instruments.makeReadOnly();
			}

			if(Objects.nonNull(this.watchlistWithContent)) {
				this.watchlistWithContent.makeReadOnly();
			}

			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		return "WatchlistWithContentResponseTO(super=" + super.toString() + ", watchlistWithContentTO=" + this.watchlistWithContent + ", instruments=" + this.instruments + ")";
	}

	@Override
	public void readFrom(StreamDecoder decoder) throws IOException {
		super.readFrom(decoder);
		int version = decoder.getFormat();
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Below format 47, instruments keeps its current value rather than being reset.
		if(version >= 47) {
			this.instruments = ((ListTO)decoder.readObject());
		}

		// Read last, matching writeTo, which emits it after the optional instruments.
		this.watchlistWithContent = ((WatchlistWithContentTO)decoder.readObject());
	}
}
