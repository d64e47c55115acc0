/*
 * Pairs a message string with a list of markups in one stream-serializable transfer object.
 * writeTo and readFrom put the list first and the text second, after the base data. mergeFrom and
 * copyTo handle both fields through MergeUtils. makeReadOnly also freezes the list once the base
 * call returns true.
 */
package com.fenvetro.mobile.dxplatform.api.message;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.ListTO;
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
 * A message text with its markups.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MessageTO extends BaseTransferObject {

    public static final MessageTO DEFAULT = new MessageTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * This class does not fix the list's element type; readFrom only checks that the object read
     * is a ListTO.
     */
    public ListTO markup = ListTO.empty();
    public String message = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(markup);
        out.writeString(message);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The list is read as one object and cast to ListTO, so a non-null object of another type
        // at this position throws ClassCastException.
        markup = (ListTO) in.readObject();
        message = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MessageTO that = (MessageTO) source;
        // The list is merged as a whole through mergeObject, and the text through mergeString,
        // each with the source value first.
        markup = MergeUtils.mergeObject(that.markup, markup);
        message = MergeUtils.mergeString(that.message, message);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MessageTO that = (MessageTO) source;
        MessageTO copy = (MessageTO) target;
        // With a null source, the copy shares this instance's markup list reference and its text.
        copy.markup = that != null ? MergeUtils.copyObject(that.markup, markup) : markup;
        copy.message = that != null ? MergeUtils.copyString(that.message, message) : message;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // The null check lets freezing proceed even if the public field was set to null
            // directly.
            if (markup != null) {
                markup.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof MessageTO;
    }

    @Override
    public MessageTO copy(TransferObject source) {
        prepareCopy();
        MessageTO result = new MessageTO();
        copyTo(source, result);
        return result;
    }

    public void setMarkup(ListTO markup) {
        // checkWritable runs before checkNotNull, as in setMessage.
        checkWritable();
        this.markup = checkNotNull(markup);
    }

    public void setMessage(String message) {
        checkWritable();
        this.message = checkNotNull(message);
    }
}
