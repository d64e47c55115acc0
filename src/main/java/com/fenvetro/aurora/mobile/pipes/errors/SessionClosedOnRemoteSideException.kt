/*
 * A PipeBrokenException built from the ErrorTO sent when the remote side closes the session.
 */
package com.fenvetro.aurora.mobile.pipes.errors

import com.fenvetro.pipestone.api.util.ErrorTO

class SessionClosedOnRemoteSideException(error: ErrorTO) : PipeBrokenException(error)
