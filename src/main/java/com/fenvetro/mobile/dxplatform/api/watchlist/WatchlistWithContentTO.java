/*
 * Pairs a WatchlistTO with a StringListTO named content and gives both fields the standard
 * transfer-object handling after the base state. On the wire the order is content then watchlist,
 * while equals, hashCode and toString go watchlist then content. Only the wire order must match
 * between writeTo and readFrom. Formats below 8 throw in both directions. Both fields start at
 * their types' DEFAULT values, and the two-argument constructor replaces them with checked
 * arguments.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.StringListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class WatchlistWithContentTO extends BaseTransferObject {
	public static final WatchlistWithContentTO defaultInstance = new WatchlistWithContentTO();
	/**
	 * Starts at WatchlistTO.DEFAULT and is serialized second, after content.
	 */
	public WatchlistTO watchlist = WatchlistTO.DEFAULT;
	/**
	 * Starts at StringListTO.DEFAULT and is serialized first.
	 */
	public StringListTO content = StringListTO.DEFAULT;

	static {
		// This frozen instance is the starting field value in WatchlistUpdateRequestTO and
		// WatchlistWithContentResponseTO. Every such instance that keeps its default shares it.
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

		// content is written before watchlist, and readFrom reads in the same order. Swapping only
		// one side would cast each decoded object to the wrong type.
		encoder.write(this.content);
		encoder.write(this.watchlist);
	}

	@Override
	public void mergeFrom(BaseTransferObject object) {
		super.mergeFrom(object);
		// The cast throws ClassCastException for other types. Each field is merged with the
		// incoming value first.
		this.content = MergeUtils.mergeObject(((WatchlistWithContentTO)object).content, this.content);
		this.watchlist = MergeUtils.mergeObject(((WatchlistWithContentTO)object).watchlist, this.watchlist);
	}

	@Override
	public void copyTo(TransferObject source, TransferObject target) {
		// A null source hands the target this instance's content and watchlist references.
		super.copyTo(source, target);
		((WatchlistWithContentTO)target).content = source != null ? MergeUtils.copyObject(((WatchlistWithContentTO)source).content, this.content) : this.content;
		((WatchlistWithContentTO)target).watchlist = source != null ? MergeUtils.copyObject(((WatchlistWithContentTO)source).watchlist, this.watchlist) :
				this.watchlist;
	}

	public boolean canEqual(Object object) {
		return object instanceof WatchlistWithContentTO;
	}

	@Override
	public WatchlistWithContentTO copy(TransferObject source) {
		this.prepareCopy();
		WatchlistWithContentTO result = new WatchlistWithContentTO();
		this.copyTo(source, result);
		return result;
	}

	public StringListTO getContent() {
		return this.content;
	}

	public WatchlistTO getWatchlist() {
		return this.watchlist;
	}

	@Override
	public boolean equals(Object object) {
		if(object == this) {
			return true;
		}

		if(!(object instanceof WatchlistWithContentTO)) {
			return false;
		}

		// Consulting the other side's canEqual keeps equality symmetric with subclasses that
		// narrow it.
		if(!((WatchlistWithContentTO)object).canEqual(this)) {
			return false;
		}

		if(!super.equals(object)) {
			return false;
		}

		Object own = this.watchlist;
		Object other = ((WatchlistWithContentTO)object).watchlist;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		own = this.content;
		other = ((WatchlistWithContentTO)object).content;
		if(own == null ? other != null : !own.equals(other)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Worked example: a base hash of 1, a watchlist hash of 2 and a content hash of 3 give (1
		// + 59) * 59 + 2 = 3542, then 3542 * 59 + 3 = 208981.
		int result = super.hashCode() + 59;
		Object value = this.watchlist;
		int fieldHash = value == null ? 0 : value.hashCode();
		result = result * 59 + fieldHash;
		value = this.content;
		fieldHash = value != null ? value.hashCode() : 0;

		return result * 59 + fieldHash;
	}

	@Override
	public boolean makeReadOnly() {
		// The children are frozen only when the base call returns true, and null children are
		// skipped.
		if(super.makeReadOnly()) {
			if(Objects.nonNull(this.content)) {
				this.content.makeReadOnly();
			}

			if(Objects.nonNull(this.watchlist)) {
				this.watchlist.makeReadOnly();
			}

			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		return "WatchlistWithContentTO(super=" + super.toString() + ", watchlist=" + this.watchlist + ", content=" + this.content + ")";
	}

	@Override
	public void readFrom(StreamDecoder decoder) throws IOException {
		super.readFrom(decoder);
		int version = decoder.getFormat();
		if(version < 8) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		// Keeps the order of writeTo: content first, then watchlist.
		this.content = ((StringListTO)decoder.readObject());
		this.watchlist = ((WatchlistTO)decoder.readObject());
	}

	/**
	 * Both arguments are stored as returned by BaseTransferObject.checkNotNull, replacing the
	 * DEFAULT initializers.
	 */
	public WatchlistWithContentTO(WatchlistTO watchlistTO, StringListTO content) {
		super();
		this.watchlist = BaseTransferObject.checkNotNull(watchlistTO);
		this.content = BaseTransferObject.checkNotNull(content);
	}

	public WatchlistWithContentTO() {
		super();
	}
}
