/*
 * Marks a span of message text with two int bounds, a key and a markup string, as a
 * stream-serializable transfer object. writeTo and readFrom use the order from, key, markup, to
 * after the base data, with writeInt and readInt for the bounds, so any change must keep both
 * methods in step. All fields are ints or strings, so the class relies on the inherited
 * makeReadOnly. mergeFrom and copyTo use the int and string helpers of MergeUtils.
 */
package com.fenvetro.mobile.dxplatform.api.message;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A markup of a part of a message text.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MessageMarkupTO extends BaseTransferObject {

    public static final MessageMarkupTO DEFAULT = new MessageMarkupTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Both bounds start at 0. Nothing in this class checks from against to, or either bound
     * against the length of any text.
     */
    public int from = 0;
    public String key = "";
    public String markup = "";
    public int to = 0;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeInt(from);
        out.writeString(key);
        out.writeString(markup);
        out.writeInt(to);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        from = in.readInt();
        key = in.readString();
        markup = in.readString();
        to = in.readInt();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MessageMarkupTO that = (MessageMarkupTO) source;
        // The ints go through mergeInt and the strings through mergeString, each with the source
        // value first.
        from = MergeUtils.mergeInt(that.from, from);
        key = MergeUtils.mergeString(that.key, key);
        markup = MergeUtils.mergeString(that.markup, markup);
        to = MergeUtils.mergeInt(that.to, to);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MessageMarkupTO that = (MessageMarkupTO) source;
        MessageMarkupTO copy = (MessageMarkupTO) target;
        // A null source copies this instance's four values. Otherwise the bounds go through
        // copyInt and the strings through copyString, each with the source value first.
        copy.from = that != null ? MergeUtils.copyInt(that.from, from) : from;
        copy.key = that != null ? MergeUtils.copyString(that.key, key) : key;
        copy.markup = that != null ? MergeUtils.copyString(that.markup, markup) : markup;
        copy.to = that != null ? MergeUtils.copyInt(that.to, to) : to;
    }

    public boolean canEqual(Object other) {
        return other instanceof MessageMarkupTO;
    }

    @Override
    public MessageMarkupTO copy(TransferObject source) {
        prepareCopy();
        MessageMarkupTO result = new MessageMarkupTO();
        copyTo(source, result);
        return result;
    }

    public void setFrom(int from) {
        // The int setters skip checkNotNull because a primitive cannot be null, but they still
        // call checkWritable first.
        checkWritable();
        this.from = from;
    }

    public void setKey(String key) {
        checkWritable();
        this.key = checkNotNull(key);
    }

    public void setMarkup(String markup) {
        checkWritable();
        this.markup = checkNotNull(markup);
    }

    public void setTo(int to) {
        checkWritable();
        this.to = to;
    }
}
