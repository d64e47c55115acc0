/*
 * A transfer object identifying an account by id, code and platformType. The wire order is the
 * base fields, then code, id and platformType, and writeTo and readFrom must agree on it.
 * mergeFrom and copyTo treat each field alike: the source's value is weighed against this object's
 * value, and a null source in copyTo keeps this object's values. DEFAULT is a shared read-only
 * instance built with the no-arg constructor.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class AccountKeyTO extends BaseTransferObject {

    public static final AccountKeyTO DEFAULT;

    public String code = "";
    public int id;
    public PlatformTypeEnum platformType = PlatformTypeEnum.UNKNOWN;

    /**
     * Sets platformType to UNKNOWN and delegates, so a null code is still rejected by the
     * three-argument constructor.
     */
    public AccountKeyTO(int id, String code) {
        this(id, code, PlatformTypeEnum.UNKNOWN);
    }

    static {
        DEFAULT = new AccountKeyTO();
        DEFAULT.makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // This order must match readFrom exactly: string, int, then object.
        out.writeString(this.code);
        out.writeInt(this.id);
        out.write(this.platformType);
    }

    @Override
    public void mergeFrom(BaseTransferObject baseTransferObject) {
        super.mergeFrom(baseTransferObject);
        AccountKeyTO sourceTO = (AccountKeyTO) baseTransferObject;
        // Each field is merged separately, source value first and current value second; the
        // results are then assigned back in place.
        String newCode = MergeUtils.mergeString(sourceTO.code, this.code);
        this.code = newCode;
        int newId = MergeUtils.mergeInt(sourceTO.id, this.id);
        this.id = newId;
        PlatformTypeEnum newPlatformType = MergeUtils.mergeObject(sourceTO.platformType, this.platformType);
        this.platformType = newPlatformType;
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        AccountKeyTO sourceTO = (AccountKeyTO) source;
        AccountKeyTO targetTO = (AccountKeyTO) target;
        // When source is null, every field is taken from this object; id follows the same rule
        // through an explicit if/else instead of a conditional expression.
        targetTO.code = sourceTO == null ? this.code : MergeUtils.copyString(sourceTO.code, this.code);
        if (sourceTO != null) {
            int copyInt = MergeUtils.copyInt(sourceTO.id, this.id);
            targetTO.id = copyInt;
        } else {
            targetTO.id = this.id;
        }
        targetTO.platformType = sourceTO == null ? this.platformType : MergeUtils.copyObject(sourceTO.platformType, this.platformType);
    }

    public boolean canEqual(Object o) {
        return o instanceof AccountKeyTO;
    }

    @Override
    public AccountKeyTO copy(TransferObject source) {
        prepareCopy();
        AccountKeyTO target = new AccountKeyTO();
        copyTo(source, target);
        return target;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public PlatformTypeEnum getPlatformType() {
        return platformType;
    }

    /**
     * id is the only field with a setter here, and checkWritable runs before the change.
     */
    public void setId(int id) {
        checkWritable();
        this.id = id;
    }

    @Override
    public boolean makeReadOnly() {
        // Besides the base state, only platformType is frozen; code is a String and id is a
        // primitive.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(platformType)) {
                platformType.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountKeyTO)) {
            return false;
        }
        AccountKeyTO accountKeyTO = (AccountKeyTO) o;
        // Equal keys need canEqual on the other side, equal base state, the same id, and null-safe
        // equal code and platformType.
        if (!accountKeyTO.canEqual(this) || !super.equals(o) || this.id != accountKeyTO.id) {
            return false;
        }
        String code = this.code;
        String otherCode = accountKeyTO.code;
        if (code == null) {
            if (otherCode != null) {
                return false;
            }
        } else if (!code.equals(otherCode)) {
            return false;
        }
        PlatformTypeEnum platformType = this.platformType;
        PlatformTypeEnum otherPlatformType = accountKeyTO.platformType;
        if (platformType == null) {
            if (otherPlatformType != null) {
                return false;
            }
        } else if (!platformType.equals(otherPlatformType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the base hash, id, code and platformType with 59, and a null field adds 0.
        // Example: base 0, id 3, code hash 10 and platform hash 2 give ((59*59+3)*59+10)*59+2 =
        // 12128396.
        int hashCode = ((((super.hashCode() + 59) * 59) + this.id) * 59) + (this.code == null ? 0 : this.code.hashCode());
        return (hashCode * 59) + (this.platformType != null ? this.platformType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountKeyTO(super=" + super.toString() + ", id=" + this.id + ", code=" + this.code + ", platformType=" + this.platformType + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        this.code = in.readString();
        this.id = in.readInt();
        // Reads the fields back in writeTo's order; a mismatch would shift every later field.
        this.platformType = (PlatformTypeEnum) in.readObject();
    }

    /**
     * A null code or platformType is rejected through checkNotNull; id is stored without a range
     * check.
     */
    public AccountKeyTO(int id, String code, PlatformTypeEnum platformType) {
        this.id = id;
        this.code = BaseTransferObject.checkNotNull(code);
        this.platformType = BaseTransferObject.checkNotNull(platformType);
    }

    /**
     * Keeps the field defaults: an empty code, id 0 and platformType UNKNOWN; DEFAULT and copy
     * start from this constructor.
     */
    public AccountKeyTO() {
    }
}
