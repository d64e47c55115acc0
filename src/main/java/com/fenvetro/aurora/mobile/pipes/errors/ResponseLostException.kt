/*
 * Signals a lost response as an IOException with a fixed message.
 */
package com.fenvetro.aurora.mobile.pipes.errors

import com.fenvetro.aurora.mobile.core.exceptions.IOException

class ResponseLostException : IOException("Response has been lost in the depths")
