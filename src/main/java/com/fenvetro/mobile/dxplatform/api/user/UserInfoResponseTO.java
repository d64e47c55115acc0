/*
 * Holds the user's menu items, key-value user data and user name. After the base state the stream
 * carries the menu list, then the user data object, then the name as a string, and readFrom reads
 * them in that same order. mergeFrom and copyTo treat the three fields alike through MergeUtils.
 * makeReadOnly freezes the two object fields along with the base state.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.util.KeyValuesTO;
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
 * The user's name, data and menu.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class UserInfoResponseTO extends BaseTransferObject {

    public static final UserInfoResponseTO DEFAULT = new UserInfoResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Each new instance starts with non-null fields: an empty list, the shared KeyValuesTO.DEFAULT
     * and an empty name.
     */
    public ListTO menuItems = ListTO.empty();
    public KeyValuesTO userData = KeyValuesTO.DEFAULT;
    public String userName = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(menuItems);
        out.write(userData);
        // The name uses writeString, while the two objects use write; readFrom has to match with
        // readString and readObject.
        out.writeString(userName);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        menuItems = (ListTO) in.readObject();
        userData = (KeyValuesTO) in.readObject();
        // The three reads follow the write order; swapping any two would cast the wrong value.
        userName = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        UserInfoResponseTO that = (UserInfoResponseTO) source;
        menuItems = MergeUtils.mergeObject(that.menuItems, menuItems);
        userData = MergeUtils.mergeObject(that.userData, userData);
        // The cast rejects a foreign source type. The strings are merged by mergeString and the
        // objects by mergeObject, each given the source value first.
        userName = MergeUtils.mergeString(that.userName, userName);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        UserInfoResponseTO that = (UserInfoResponseTO) source;
        UserInfoResponseTO copy = (UserInfoResponseTO) target;
        copy.menuItems = that != null ? MergeUtils.copyObject(that.menuItems, menuItems) : menuItems;
        copy.userData = that != null ? MergeUtils.copyObject(that.userData, userData) : userData;
        // For a null source all three target fields take this object's values. Otherwise each pair
        // goes to the matching MergeUtils copy method.
        copy.userName = that != null ? MergeUtils.copyString(that.userName, userName) : userName;
    }

    @Override
    public boolean makeReadOnly() {
        // userName needs no freezing because a String cannot change. The two objects are frozen
        // only when the base call returns true.
        if (super.makeReadOnly()) {
            if (menuItems != null) {
                menuItems.makeReadOnly();
            }
            if (userData != null) {
                userData.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof UserInfoResponseTO;
    }

    @Override
    public UserInfoResponseTO copy(TransferObject source) {
        prepareCopy();
        UserInfoResponseTO result = new UserInfoResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setMenuItems(ListTO menuItems) {
        checkWritable();
        this.menuItems = checkNotNull(menuItems);
    }

    public void setUserData(KeyValuesTO userData) {
        checkWritable();
        this.userData = checkNotNull(userData);
    }

    public void setUserName(String userName) {
        checkWritable();
        // checkNotNull keeps the name non-null, so writeString never sees null from this setter.
        this.userName = checkNotNull(userName);
    }
}
