package com.fenvetro.pipestone.api.util;

import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.TransferObject;

/**
 * No data: the payload of requests and results that carry nothing. VALUE goes on the wire as an
 * instance id.
 */
public class VoidTO extends BaseTransferObject {

    public static final VoidTO VALUE = new VoidTO();

    static {
        VALUE.makeReadOnly();
    }

    @Override
    public VoidTO copy(TransferObject source) {
        prepareCopy();
        return new VoidTO();
    }
}
