/*
 * Market-order template that adds a marketType field to the priced template. The field follows
 * every inherited field in writeTo and readFrom, and mergeFrom and copyTo handle it after the
 * superclass. It also takes part in equals and hashCode, and makeReadOnly passes it along with the
 * object. It starts at MarketTypeEnum.DEFAULT, and setMarketType passes the value through
 * checkNotNull.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.mobile.dxplatform.api.order.MarketTypeEnum;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class MarketOrderTemplateTO extends PricedOrderTemplateTO {

    public static final MarketOrderTemplateTO DEFAULT = new MarketOrderTemplateTO();
    static { DEFAULT.makeReadOnly(); }
    
    public MarketTypeEnum marketType = MarketTypeEnum.DEFAULT;
    
    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // Written with the generic write, so readFrom reads it back with readObject and a cast.
        // Both must keep this position after the superclass data.
        encoder.write(marketType);
    }
    
    @Override
    public void mergeFrom(BaseTransferObject tor) {
        super.mergeFrom(tor);
        MarketOrderTemplateTO src = (MarketOrderTemplateTO) tor;
        // Casting means a source of any other template type throws ClassCastException. mergeObject
        // gets the source value first and the current value second.
        this.marketType = MergeUtils.mergeObject(src.marketType, marketType);
    }
    
    @Override
    public void copyTo(TransferObject ctx, TransferObject target) {
        super.copyTo(ctx, target);
        MarketOrderTemplateTO copyTarget = (MarketOrderTemplateTO) target;
        MarketOrderTemplateTO copyThis = (MarketOrderTemplateTO) ctx;
        // A null ctx copies the reference straight across. Otherwise copyObject is given ctx's
        // value and this one.
        copyTarget.marketType = copyThis != null ? MergeUtils.copyObject(copyThis.marketType, this.marketType) : this.marketType;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MarketOrderTemplateTO;
    }

    @Override
    public MarketOrderTemplateTO copy(TransferObject target) {
        prepareCopy();
        MarketOrderTemplateTO to = new MarketOrderTemplateTO();
        copyTo(target, to);
        return to;
    }

    public void setMarketType(MarketTypeEnum marketType) {
        checkWritable();
        this.marketType = BaseTransferObject.checkNotNull(marketType);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketOrderTemplateTO)) return false;
        final MarketOrderTemplateTO other = (MarketOrderTemplateTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$marketType = this.marketType;
        final Object other$marketType = other.marketType;
        // Two null market types count as equal; a null on one side only does not.
        if (this$marketType == null ? other$marketType != null : !this$marketType.equals(other$marketType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode() + PRIME;
        final Object $marketType = this.marketType;
        // A null marketType adds 0. With a superclass hash of 1 the result is (1 + 59) * 59 =
        // 3540.
        result = result * PRIME + ($marketType == null ? 0 : $marketType.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // marketType is made read-only only when the superclass call returns true, and that same
        // boolean is returned to the caller.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(marketType)) {
                marketType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "MarketOrderTemplateTO(super=" + super.toString() + ", " +
                "marketTypeEnum=" + marketType+")";
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The cast throws ClassCastException if the stream holds another type at this position.
        marketType = (MarketTypeEnum) decoder.readObject();
    }

}
