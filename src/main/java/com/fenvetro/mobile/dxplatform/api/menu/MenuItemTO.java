/*
 * Holds one menu entry as a transfer object that can be written to and read from a stream, merged,
 * copied and frozen. writeTo and readFrom handle the base data and then the same eight fields in
 * the same order, so the two methods must change together. Every setter calls checkWritable before
 * it stores a value. makeReadOnly also freezes the nested enums and lists, and it runs on DEFAULT
 * when the class is initialized. copy builds a new instance and fills it through copyTo.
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
 * An item of the server's menu: what it opens (type, url) and how it is shown.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MenuItemTO extends BaseTransferObject {

    /**
     * Built with the field defaults below and frozen by the static block right after it is
     * created.
     */
    public static final MenuItemTO DEFAULT = new MenuItemTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * The enum defaults are the shared constants themselves, not copies, so every new item refers
     * to MENU_ITEM and IN_APP.
     */
    public MenuItemDisplayTypeEnum displayType = MenuItemDisplayTypeEnum.MENU_ITEM;
    public String icon = "";
    public ListTO menuItems = ListTO.empty();
    public String name = "";
    public ListTO params = ListTO.empty();
    public String subtitle = "";
    public MenuItemTypeEnum type = MenuItemTypeEnum.IN_APP;
    public String url = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // readFrom reads the fields back in exactly this order after the base data. A field added
        // or moved in only one of the two methods would misread the stream.
        super.writeTo(out);
        out.write(displayType);
        out.writeString(icon);
        out.write(menuItems);
        out.writeString(name);
        out.write(params);
        out.writeString(subtitle);
        out.write(type);
        out.writeString(url);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        displayType = (MenuItemDisplayTypeEnum) in.readObject();
        icon = in.readString();
        menuItems = (ListTO) in.readObject();
        name = in.readString();
        params = (ListTO) in.readObject();
        subtitle = in.readString();
        type = (MenuItemTypeEnum) in.readObject();
        url = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // The cast requires a MenuItemTO source. Each field is then combined by MergeUtils, with
        // the source value first and this item's value second.
        MenuItemTO that = (MenuItemTO) source;
        displayType = MergeUtils.mergeObject(that.displayType, displayType);
        icon = MergeUtils.mergeString(that.icon, icon);
        menuItems = MergeUtils.mergeObject(that.menuItems, menuItems);
        name = MergeUtils.mergeString(that.name, name);
        params = MergeUtils.mergeObject(that.params, params);
        subtitle = MergeUtils.mergeString(that.subtitle, subtitle);
        type = MergeUtils.mergeObject(that.type, type);
        url = MergeUtils.mergeString(that.url, url);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        MenuItemTO that = (MenuItemTO) source;
        MenuItemTO copy = (MenuItemTO) target;
        // With a null source, the target takes this item's own values and shares its list and enum
        // references. Otherwise MergeUtils chooses each value, with the source value first.
        copy.displayType = that != null ? MergeUtils.copyObject(that.displayType, displayType) : displayType;
        copy.icon = that != null ? MergeUtils.copyString(that.icon, icon) : icon;
        copy.menuItems = that != null ? MergeUtils.copyObject(that.menuItems, menuItems) : menuItems;
        copy.name = that != null ? MergeUtils.copyString(that.name, name) : name;
        copy.params = that != null ? MergeUtils.copyObject(that.params, params) : params;
        copy.subtitle = that != null ? MergeUtils.copyString(that.subtitle, subtitle) : subtitle;
        copy.type = that != null ? MergeUtils.copyObject(that.type, type) : type;
        copy.url = that != null ? MergeUtils.copyString(that.url, url) : url;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only when the base call returns true. For DEFAULT, this calls
        // makeReadOnly on the shared MENU_ITEM and IN_APP constants themselves.
        if (super.makeReadOnly()) {
            if (displayType != null) {
                displayType.makeReadOnly();
            }
            if (menuItems != null) {
                menuItems.makeReadOnly();
            }
            if (params != null) {
                params.makeReadOnly();
            }
            if (type != null) {
                type.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof MenuItemTO;
    }

    @Override
    public MenuItemTO copy(TransferObject source) {
        // copyTo runs on this item, so its fields are the fallback when source is null. For
        // example, DEFAULT.copy(null) yields a new item that holds DEFAULT's field values.
        prepareCopy();
        MenuItemTO result = new MenuItemTO();
        copyTo(source, result);
        return result;
    }

    public void setDisplayType(MenuItemDisplayTypeEnum displayType) {
        // checkWritable runs before checkNotNull, the same order that every setter here uses.
        checkWritable();
        this.displayType = checkNotNull(displayType);
    }

    public void setIcon(String icon) {
        checkWritable();
        this.icon = checkNotNull(icon);
    }

    public void setMenuItems(ListTO menuItems) {
        checkWritable();
        this.menuItems = checkNotNull(menuItems);
    }

    public void setName(String name) {
        checkWritable();
        this.name = checkNotNull(name);
    }

    public void setParams(ListTO params) {
        checkWritable();
        this.params = checkNotNull(params);
    }

    public void setSubtitle(String subtitle) {
        checkWritable();
        this.subtitle = checkNotNull(subtitle);
    }

    public void setType(MenuItemTypeEnum type) {
        checkWritable();
        this.type = checkNotNull(type);
    }

    public void setUrl(String url) {
        checkWritable();
        this.url = checkNotNull(url);
    }
}
