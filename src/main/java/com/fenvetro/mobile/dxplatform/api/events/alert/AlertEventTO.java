/*
 * Describes one alert event: a subtype drawn from AlertEventTypeEnum, the alert involved and an
 * error, layered over the fields of EventTO. Each method first delegates to EventTO and then
 * handles its own three fields. As a result, the streamed form, merge, copy, equality and hashing
 * all carry the parent's data followed by these fields. writeTo and readFrom share one fixed field
 * order, and the static DEFAULT is frozen before use, with its fields pointing at other classes'
 * default instances.
 */
package com.fenvetro.mobile.dxplatform.api.events.alert;

import com.fenvetro.mobile.dxplatform.api.alert.AlertTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class AlertEventTO extends EventTO {
	
	/**
	 * Built with the field defaults below and frozen by the static block, so it can serve as a
	 * shared starting value.
	 */
	public static final AlertEventTO DEFAULT = new AlertEventTO();

	static {
		DEFAULT.makeReadOnly();
	}
	
	/**
	 * Each field starts at a shared constant or DEFAULT instance rather than null, so a newly
	 * built event has UNDEFINED as its subtype.
	 */
	public AlertEventTypeEnum eventSubType = AlertEventTypeEnum.UNDEFINED;
	public AlertTO alert = AlertTO.DEFAULT;
	public ErrorTO error = ErrorTO.DEFAULT;

	public AlertEventTO() {}

	@Override
	public boolean makeReadOnly() {
		// When the base call returns false, nothing nested is touched. Otherwise alert, error and
		// the subtype constant are frozen as well, skipping nulls.
		if(!super.makeReadOnly()) return false;
		if (Objects.nonNull(this.alert))
			this.alert.makeReadOnly();
		if (Objects.nonNull(this.error))
			this.error.makeReadOnly();
		if (Objects.nonNull(this.eventSubType))
			this.eventSubType.makeReadOnly();
		return true;
	}

	@Override
	public void writeTo(StreamEncoder output) throws IOException {
		super.writeTo(output);
		// The order alert, error, eventSubType must stay identical to readFrom's. Changing one
		// side alone misaligns every field after the change.
		output.write(this.alert);
		output.write(this.error);
		output.write(this.eventSubType);
	}

	@Override
	public void readFrom(StreamDecoder input) throws IOException {
		super.readFrom(input);
		this.alert = (AlertTO) input.readObject();
		this.error = (ErrorTO) input.readObject();
		// A stream carrying another type at this position fails the cast with ClassCastException.
		this.eventSubType = (AlertEventTypeEnum) input.readObject();
	}

	@Override
	public void mergeFrom(BaseTransferObject baseTO) {
		super.mergeFrom(baseTO);
		// super.mergeFrom runs first, then this cast, which throws ClassCastException for a baseTO
		// of another class.
		AlertEventTO copy = (AlertEventTO)baseTO;
		this.alert = MergeUtils.mergeObject(copy.alert, this.alert);
		this.error = MergeUtils.mergeObject(copy.error, this.error);
		this.eventSubType = MergeUtils.mergeObject(copy.eventSubType, this.eventSubType);
	}

	@Override
	public void copyTo(TransferObject that, TransferObject copy) {
		super.copyTo(that, copy);
		AlertEventTO from = (AlertEventTO)that;
		AlertEventTO to = (AlertEventTO)copy;
		// With from null, the new object receives this object's current values. Otherwise each
		// field goes through MergeUtils.copyObject with this object's value as the second
		// argument.
		to.alert = ((from != null) ? MergeUtils.copyObject(from.alert, this.alert) : this.alert);
		to.error = ((from != null) ? MergeUtils.copyObject(from.error, this.error) : this.error);
		to.eventSubType = ((from != null) ? MergeUtils.copyObject(from.eventSubType, this.eventSubType) : this.eventSubType);
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof AlertEventTO;
	}

	@Override
	public AlertEventTO copy(TransferObject copy) {
		// prepareCopy runs before the new instance is filled, and this object's fields act as the
		// fallback when the argument is null.
		prepareCopy();
		AlertEventTO result = new AlertEventTO();
		copyTo(copy, result);
		return result;
	}

	public AlertTO getAlert() {
		return this.alert;
	}

	public AlertEventTypeEnum getEventSubType() {
		return this.eventSubType;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AlertEventTO)) return false;
		AlertEventTO other = (AlertEventTO) o;
		// The reverse canEqual check stops a subclass instance and an AlertEventTO from comparing
		// equal in one direction only.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (this.eventSubType == null ? other.eventSubType != null : !this.eventSubType.equals(other.eventSubType)) return false;
		if (this.alert == null ? other.alert != null : !this.alert.equals(other.alert)) return false;
		if (this.error == null ? other.error != null : !this.error.equals(other.error)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, starting from the parent's hash, so
		// equal objects give equal hashes.
		int result = super.hashCode() + 59;
		result = result * 59 + (this.eventSubType == null ? 0 : this.eventSubType.hashCode());
		result = result * 59 + (this.alert == null ? 0 : this.alert.hashCode());
		return result * 59 + (this.error == null ? 0 : this.error.hashCode());
	}

	@Override
	public String toString() {
		// The labels alertTO and errorTO differ from the field names alert and error, so anything
		// reading this text must look for the labels.
		return "AlertEventTO(super=" + super.toString() + ", eventSubType=" + this.eventSubType + ", alertTO=" + this.alert + ", errorTO=" + this.error + ")";
	}
}
