package app.network

import app.auth.ErrorBody

/**
 * A backend reply outside 2xx: [code] is the HTTP status, [errorBody] the parsed error body when
 * there was one. Not an IOException, so callers can tell it apart from transport failures.
 */
class ApiException(val code: Int, val errorBody: ErrorBody?) : Throwable("HTTP $code")
