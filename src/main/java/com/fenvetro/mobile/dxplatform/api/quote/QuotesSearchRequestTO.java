/*
 * Holds the parameters of an instrument search: a text fragment and a search type, which default
 * to an empty string and NAME_DESCRIPTION. Each override handles the inherited state first and
 * then these two fields. On the stream, searchType comes before substring, the reverse of the
 * field declaration order, and readFrom reads them in that same order so each value lands in its
 * own field. makeReadOnly freezes the enum value when present and returns only the inherited
 * result.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

/** Contains data for a quotes search. */
public class QuotesSearchRequestTO
  extends BaseTransferObject
{
    /**
     * Shared instance made read-only by the static block, holding the default empty substring and
     * NAME_DESCRIPTION search type.
     */
    public static final QuotesSearchRequestTO DEFAULT = new QuotesSearchRequestTO();
    static {
        DEFAULT.makeReadOnly();
    }

    /** Substring to search for.
     */
    public String substring = "";

    /** A search type.
     */
    public InstrumentsSearchTypeEnum searchType = InstrumentsSearchTypeEnum.NAME_DESCRIPTION;

    @Override
    public void mergeFrom(final BaseTransferObject source) {
        super.mergeFrom(source);
        QuotesSearchRequestTO src = (QuotesSearchRequestTO) source;

        // Both fields are merged with the source value as the first argument: the enum through
        // mergeObject, the string through mergeString.
        searchType = MergeUtils.mergeObject(src.searchType, this.searchType);
        substring = MergeUtils.mergeString(src.substring, this.substring);
    }

    @Override
    public void copyTo(final TransferObject fieldSet, final TransferObject src) {
        super.copyTo(fieldSet, src);
        QuotesSearchRequestTO dst = (QuotesSearchRequestTO) src;

        dst.searchType = (fieldSet != null) ? MergeUtils.copyObject(((QuotesSearchRequestTO) fieldSet).searchType, this.searchType) : this.searchType;
        // With a field set, each field goes through MergeUtils with the field set's value first;
        // without one, the target simply receives the same String and enum references.
        dst.substring = (fieldSet != null) ? MergeUtils.copyString(((QuotesSearchRequestTO) fieldSet).substring, this.substring) : this.substring;
    }

    public boolean canEqual(final Object other) {
        return other instanceof QuotesSearchRequestTO;
    }

    @Override
    public QuotesSearchRequestTO copy(final TransferObject fieldSet) {
        prepareCopy();
        QuotesSearchRequestTO to = new QuotesSearchRequestTO();
        copyTo(fieldSet, to);
        return to;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QuotesSearchRequestTO)) return false;
        final QuotesSearchRequestTO other = (QuotesSearchRequestTO) o;
        // Checking canEqual from the other side keeps equals symmetric between this class and any
        // subclass.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$substring = this.substring;
        final Object other$substring = other.substring;
        if (this$substring == null ? other$substring != null : !this$substring.equals(other$substring)) return false;
        final Object this$searchType = this.searchType;
        final Object other$searchType = other.searchType;
        if (this$searchType == null ? other$searchType != null : !this$searchType.equals(other$searchType))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + super.hashCode();
        // Each step multiplies by 59 and adds the next field's hash, counting null as 0; with a
        // super hash of 0 and both fields null this gives 1*59 = 59, then 59*59 = 3481, then
        // 3481*59 = 205379.
        result = result * 59 + (substring == null ? 0 : substring.hashCode());
        result = result * 59 + (searchType == null ? 0 : searchType.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        boolean result = false;

        if (super.makeReadOnly()) {
            // All validations have passed.
            result = true;

            if (Objects.nonNull(this.searchType)) {
                // The enum value has its own makeReadOnly; its return value is not used in the
                // result.
                this.searchType.makeReadOnly();
            }

        }
        return result;
    }

    @Override
    public String toString() {
        return "QuotesSearchRequestTO(super=" + super.toString() + ", substring=" + this.substring + ", searchType=" + this.searchType + ")";
    }

    @Override
    public void writeTo(final StreamEncoder stream) throws IOException {
        super.writeTo(stream);
        // searchType is written before substring, so the two fields must be read back in exactly
        // this order.
        stream.write(this.searchType);
        stream.writeString(this.substring);
    }

    @Override
    public void readFrom(final StreamDecoder stream) throws IOException {
        super.readFrom(stream);
        // The decoded object is cast to the enum type, so any other object at this position fails
        // with ClassCastException.
        this.searchType = (com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum) stream.readObject();
        this.substring = stream.readString();

    }
}
