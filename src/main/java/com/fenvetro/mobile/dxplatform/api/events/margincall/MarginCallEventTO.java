/*
 * Describes one margin-call event for an account: a subtype from MarginCallEventTypeEnum, the
 * account, and two long values for a risk threshold and the actual risk level, added to EventTO's
 * fields. Every method calls the EventTO version first and then handles these four fields.
 * Streaming, merging, copying, equality and hashing therefore cover the parent's data plus this
 * class's. writeTo and readFrom must keep one field order, and the static DEFAULT is frozen before
 * use.
 */
package com.fenvetro.mobile.dxplatform.api.events.margincall;

import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class MarginCallEventTO extends EventTO {
	
	/**
	 * Built from the field defaults below and made read-only in the static block, giving callers
	 * one shared starting value.
	 */
	public static final MarginCallEventTO DEFAULT = new MarginCallEventTO();

	static {
		DEFAULT.makeReadOnly();
	}
	
	/**
	 * Both risk values default to 0 and are compared, hashed and streamed as plain longs. Nothing
	 * here checks their range or how they relate to each other.
	 */
	public long riskLevelThreshold;
	public long actualRiskLevel;
	/**
	 * The object fields start at UNDEFINED and AccountTO.DEFAULT rather than null.
	 */
	public MarginCallEventTypeEnum eventSubType = MarginCallEventTypeEnum.UNDEFINED;
	public AccountTO account = AccountTO.DEFAULT;

	public MarginCallEventTO() {}

	@Override
	public boolean makeReadOnly() {
		// A false result from the base call is passed on without touching account or the subtype.
		// Otherwise both are frozen as well, skipping nulls; the two longs need no freezing.
		if(!super.makeReadOnly()) return false;
		if (Objects.nonNull(this.account))
			this.account.makeReadOnly();
		if (Objects.nonNull(this.eventSubType))
			this.eventSubType.makeReadOnly();
		return true;
	}

	@Override
	public void writeTo(StreamEncoder output) throws IOException {
		super.writeTo(output);
		// The stream order account, actualRiskLevel, eventSubType, riskLevelThreshold must match
		// readFrom. Swapping the two longs on one side alone would silently exchange their values,
		// since both are read as longs.
		output.write(this.account);
		output.writeLong(this.actualRiskLevel);
		output.write(this.eventSubType);
		output.writeLong(this.riskLevelThreshold);
	}

	@Override
	public void readFrom(StreamDecoder input) throws IOException {
		super.readFrom(input);
		this.account = (AccountTO) input.readObject();
		this.actualRiskLevel = input.readLong();
		this.eventSubType = (MarginCallEventTypeEnum) input.readObject();
		// Any object other than a MarginCallEventTypeEnum in the subtype slot fails the cast with
		// ClassCastException.
		this.riskLevelThreshold = input.readLong();
	}

	@Override
	public void mergeFrom(BaseTransferObject baseTO) {
		super.mergeFrom(baseTO);
		// super.mergeFrom runs before this cast, which throws ClassCastException for a baseTO of
		// another class.
		MarginCallEventTO copy = (MarginCallEventTO)baseTO;
		this.account = MergeUtils.mergeObject(copy.account, this.account);
		// Long fields go through mergeLong and copyLong, while object fields go through
		// mergeObject and copyObject.
		this.actualRiskLevel = MergeUtils.mergeLong(copy.actualRiskLevel, this.actualRiskLevel);
		this.eventSubType = MergeUtils.mergeObject(copy.eventSubType, this.eventSubType);
		this.riskLevelThreshold = MergeUtils.mergeLong(copy.riskLevelThreshold, this.riskLevelThreshold);
	}

	@Override
	public void copyTo(TransferObject that, TransferObject copy) {
		super.copyTo(that, copy);
		MarginCallEventTO from = (MarginCallEventTO)that;
		MarginCallEventTO to = (MarginCallEventTO)copy;
		// A null from leaves the new object with this object's own values. Otherwise
		// MergeUtils.copyObject or copyLong receives the source value and this object's value.
		to.account = ((from != null) ? MergeUtils.copyObject(from.account, this.account) : this.account);
		to.actualRiskLevel = ((from != null) ? MergeUtils.copyLong(from.actualRiskLevel, this.actualRiskLevel) : this.actualRiskLevel);
		to.eventSubType = ((from != null) ? MergeUtils.copyObject(from.eventSubType, this.eventSubType) : this.eventSubType);
		to.riskLevelThreshold = ((from != null) ? MergeUtils.copyLong(from.riskLevelThreshold, this.riskLevelThreshold) : this.riskLevelThreshold);
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof MarginCallEventTO;
	}

	@Override
	public MarginCallEventTO copy(TransferObject copy) {
		// prepareCopy runs first, then copyTo fills the fresh instance, with this object supplying
		// values when the argument is null.
		prepareCopy();
		MarginCallEventTO result = new MarginCallEventTO();
		copyTo(copy, result);
		return result;
	}

	public long getActualRiskLevel() {
		return this.actualRiskLevel;
	}

	public MarginCallEventTypeEnum getEventSubType() {
		return this.eventSubType;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MarginCallEventTO)) return false;
		MarginCallEventTO other = (MarginCallEventTO) o;
		// The reverse canEqual check keeps equality symmetric if a subclass restricts what it may
		// equal.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (this.eventSubType == null ? other.eventSubType != null : !this.eventSubType.equals(other.eventSubType)) return false;
		if (this.account == null ? other.account != null : !this.account.equals(other.account)) return false;
		if (this.riskLevelThreshold != other.riskLevelThreshold) return false;
		return this.actualRiskLevel == other.actualRiskLevel;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode() + 59;
		result = result * 59 + (this.eventSubType == null ? 0 : this.eventSubType.hashCode());
		result = result * 59 + (this.account == null ? 0 : this.account.hashCode());
		// Each long is folded by XORing its high and low 32 bits. For example, an actualRiskLevel
		// of 0x1_00000002 contributes 3, so different values can produce the same hash.
		result = result * 59 + (int) (this.riskLevelThreshold ^ (this.riskLevelThreshold >>> 32));
		return result * 59 + (int) (this.actualRiskLevel ^ (this.actualRiskLevel >>> 32));
	}

	@Override
	public String toString() {
		return "MarginCallEventTO(super=" + super.toString() + ", eventSubType=" + this.eventSubType + ", account=" + this.account + ", riskLevelThreshold=" + this.riskLevelThreshold + ", actualRiskLevel=" + this.actualRiskLevel + ")";
	}
}
