/*
 * Sends one WatchlistTO as the request for a watchlist together with its content. It uses the same
 * transfer-object operations as its siblings, handling base state first and then the watchlist
 * field. Formats below 8 are refused in both directions. The watchlist field has no initializer.
 * The no-arg constructor sets it to WatchlistTO.DEFAULT, and the other constructor sets it to its
 * argument as given.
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

public class WatchlistWithContentRequestTO extends BaseTransferObject {
	public static final WatchlistWithContentRequestTO defaultInstance = new WatchlistWithContentRequestTO();
	/**
	 * Has no initializer, so its starting value comes only from the constructors below. Those run
	 * before defaultInstance is frozen by the static block.
	 */
	public WatchlistTO watchlist;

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

		encoder.write(this.watchlist);
	}

	@Override
	public void mergeFrom(BaseTransferObject object) {
		super.mergeFrom(object);
		// The cast throws ClassCastException for other types. The incoming watchlist is passed to
		// mergeObject first and the current one second.
		this.watchlist = MergeUtils.mergeObject(((WatchlistWithContentRequestTO)object).watchlist,
				this.watchlist);
	}

	@Override
	public void copyTo(TransferObject source, TransferObject target) {
		// A null source hands the target this instance's watchlist reference.
		super.copyTo(source, target);
		((WatchlistWithContentRequestTO)target).watchlist = source != null ? MergeUtils.copyObject(((WatchlistWithContentRequestTO)source).watchlist, this.watchlist) :
				this.watchlist;
	}

	public boolean canEqual(Object object) {
		return object instanceof WatchlistWithContentRequestTO;
	}

	@Override
	public WatchlistWithContentRequestTO copy(TransferObject source) {
		this.prepareCopy();
		WatchlistWithContentRequestTO result = new WatchlistWithContentRequestTO();
		this.copyTo(source, result);
		return result;
	}

	@Override
	public boolean equals(Object object) {
		if(object == this) {
			return true;
		}

		if(!(object instanceof WatchlistWithContentRequestTO)) {
			return false;
		}

		// Consulting the other side's canEqual keeps equality symmetric with subclasses that
		// narrow it.
		if(!((WatchlistWithContentRequestTO)object).canEqual(this)) {
			return false;
		}

		if(!super.equals(object)) {
			return false;
		}

		Object own = this.watchlist;
		Object other = ((WatchlistWithContentRequestTO)object).watchlist;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int fieldHash;
		// Worked example: a base hash of 0 and a null watchlist give (0 + 59) * 59 + 0 = 3481.
		int result = super.hashCode() + 59;
		Object value = this.watchlist;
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
		// watchlist is frozen only when the base call returns true, and a null watchlist is
		// skipped.
		if(super.makeReadOnly()) {
			if(Objects.nonNull(this.watchlist)) {
				this.watchlist.makeReadOnly();
			}

			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		return "WatchlistWithContentRequestTO(super=" + super.toString() + ", watchlistTO=" + this.watchlist + ")";
	}

	@Override
	public void readFrom(StreamDecoder decoder) throws IOException {
		super.readFrom(decoder);
		int version = decoder.getFormat();
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Must read the same single object writeTo emits, in the same position after the base
		// fields.
		this.watchlist = ((WatchlistTO)decoder.readObject());
	}

	public WatchlistWithContentRequestTO(WatchlistTO watchlistTO) {
		super();
		// This DEFAULT assignment is overwritten by the next line, so the stored value is always
		// the argument, null included.
		this.watchlist = WatchlistTO.DEFAULT;
		this.watchlist = watchlistTO;
	}

	public WatchlistWithContentRequestTO() {
		super();
		// This no-arg path, which defaultInstance also uses, sets WatchlistTO.DEFAULT.
		this.watchlist = WatchlistTO.DEFAULT;
	}
}
