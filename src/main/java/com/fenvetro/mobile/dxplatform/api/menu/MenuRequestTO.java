/*
 * Carries the single theme value of a menu request as a stream-serializable transfer object.
 * writeTo and readFrom handle the base data and then the theme, in the same order. mergeFrom and
 * copyTo combine the theme through MergeUtils. makeReadOnly freezes the theme constant together
 * with the object.
 */
package com.fenvetro.mobile.dxplatform.api.menu;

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
 * Asks for the menu for a theme.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MenuRequestTO extends BaseTransferObject {

    public static final MenuRequestTO DEFAULT = new MenuRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Defaults to LIGHT, so a request built without calling setTheme asks for the light theme.
     */
    public ThemeEnum theme = ThemeEnum.LIGHT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(theme);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        theme = (ThemeEnum) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MenuRequestTO that = (MenuRequestTO) source;
        theme = MergeUtils.mergeObject(that.theme, theme);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MenuRequestTO that = (MenuRequestTO) source;
        MenuRequestTO copy = (MenuRequestTO) target;
        // With a null source, the target gets this instance's theme. Otherwise MergeUtils chooses
        // between the source's theme and this one, with the source first.
        copy.theme = that != null ? MergeUtils.copyObject(that.theme, theme) : theme;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (theme != null) {
                theme.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof MenuRequestTO;
    }

    @Override
    public MenuRequestTO copy(TransferObject source) {
        prepareCopy();
        MenuRequestTO result = new MenuRequestTO();
        copyTo(source, result);
        return result;
    }

    public void setTheme(ThemeEnum theme) {
        // Writability is checked before the argument goes through checkNotNull.
        checkWritable();
        this.theme = checkNotNull(theme);
    }
}
