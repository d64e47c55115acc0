/*
 * Carries a theme, a link and a list of parameters as one stream-serializable request. The fields
 * are written after the base data in the order theme, url, urlParams, and readFrom reads them back
 * in that same order. mergeFrom and copyTo handle all three fields through MergeUtils, with this
 * instance's value as the second argument. makeReadOnly freezes the theme and the list once the
 * base call returns true. DEFAULT is frozen as soon as it is built.
 */
package com.fenvetro.mobile.dxplatform.api.menu;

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
 * Asks the server to fill the parameters of a link for a theme.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class UrlParamsRequestTO extends BaseTransferObject {

    public static final UrlParamsRequestTO DEFAULT = new UrlParamsRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Fresh requests ask for the light theme, with an empty link and an empty parameter list.
     */
    public ThemeEnum theme = ThemeEnum.LIGHT;
    public String url = "";
    public ListTO urlParams = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(theme);
        out.writeString(url);
        out.write(urlParams);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        theme = (ThemeEnum) in.readObject();
        url = in.readString();
        // Cast to ListTO only; the types of the list's elements are not checked here.
        urlParams = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        UrlParamsRequestTO that = (UrlParamsRequestTO) source;
        theme = MergeUtils.mergeObject(that.theme, theme);
        url = MergeUtils.mergeString(that.url, url);
        // The list is merged as a whole object through mergeObject, not element by element in this
        // method.
        urlParams = MergeUtils.mergeObject(that.urlParams, urlParams);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        UrlParamsRequestTO that = (UrlParamsRequestTO) source;
        UrlParamsRequestTO copy = (UrlParamsRequestTO) target;
        // With a null source, all three fields of the target come from this instance, so the
        // target shares this instance's list reference.
        copy.theme = that != null ? MergeUtils.copyObject(that.theme, theme) : theme;
        copy.url = that != null ? MergeUtils.copyString(that.url, url) : url;
        copy.urlParams = that != null ? MergeUtils.copyObject(that.urlParams, urlParams) : urlParams;
    }

    @Override
    public boolean makeReadOnly() {
        // url is a string and needs no freezing. Only the theme and the list are frozen here, and
        // each is guarded against null.
        if (super.makeReadOnly()) {
            if (theme != null) {
                theme.makeReadOnly();
            }
            if (urlParams != null) {
                urlParams.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof UrlParamsRequestTO;
    }

    @Override
    public UrlParamsRequestTO copy(TransferObject source) {
        prepareCopy();
        UrlParamsRequestTO result = new UrlParamsRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setTheme(ThemeEnum theme) {
        checkWritable();
        this.theme = checkNotNull(theme);
    }

    public void setUrl(String url) {
        checkWritable();
        this.url = checkNotNull(url);
    }

    public void setUrlParams(ListTO urlParams) {
        // checkWritable runs before checkNotNull, as in the other two setters.
        checkWritable();
        this.urlParams = checkNotNull(urlParams);
    }
}
