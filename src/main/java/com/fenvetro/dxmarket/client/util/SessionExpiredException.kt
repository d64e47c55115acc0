/*
 * A RequestException preset with the session-expired server error string resource.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.library.R

class SessionExpiredException : RequestException(R.string.server_code_error_session_expired)
