package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

/**
 * Base of what a client puts into a packet for the server: options, assembler (feed) commands,
 * subscriptions and action requests.
 */
public abstract class Request extends BaseTransferObject {
}
