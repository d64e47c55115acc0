/*
 * Base for responses that can be dispatched by concrete type through a visitor.
 */
package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.api.protocol.data.action.ActionResult;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

public abstract class Response extends BaseTransferObject {

    /**
     * Receives a response according to its concrete type.
     */
    public interface ResponseVisitor {

        void visitSubscriptionResponse(SubscriptionResponse response);

        void visitSessionClosedNotification(SessionClosedNotification response);

        void visitActionResult(ActionResult response);
    }

    /**
     * Each subclass calls the one visit method for its own type, passing itself.
     */
    public abstract void accept(ResponseVisitor json);

}
