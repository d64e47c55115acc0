/*
 * Carries the menu as one list field, in a transfer object that can be serialized, merged, copied
 * and frozen. readFrom must read the list at the same position where writeTo writes it, right
 * after the base data. Freezing the response also freezes the list. setMenuItems goes through
 * checkWritable before it replaces the list.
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
 * The server's menu.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MenuResponseTO extends BaseTransferObject {

    public static final MenuResponseTO DEFAULT = new MenuResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts as the list from ListTO.empty(), so a fresh response holds a list rather than null.
     */
    public ListTO menuItems = ListTO.empty();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(menuItems);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The cast to ListTO throws ClassCastException if the stream holds a non-null object of
        // another type at this position. The types of the elements are not checked here.
        menuItems = (ListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        MenuResponseTO that = (MenuResponseTO) source;
        menuItems = MergeUtils.mergeObject(that.menuItems, menuItems);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MenuResponseTO that = (MenuResponseTO) source;
        MenuResponseTO copy = (MenuResponseTO) target;
        copy.menuItems = that != null ? MergeUtils.copyObject(that.menuItems, menuItems) : menuItems;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            // The null check lets freezing proceed even when the public field has been set to null
            // directly.
            if (menuItems != null) {
                menuItems.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof MenuResponseTO;
    }

    @Override
    public MenuResponseTO copy(TransferObject source) {
        prepareCopy();
        MenuResponseTO result = new MenuResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setMenuItems(ListTO menuItems) {
        checkWritable();
        this.menuItems = checkNotNull(menuItems);
    }
}
