package com.mivero.idnetwork.exceptions

/**
 * A failed network call: its HTTP or internal [code], the error body ([extraInfo]), the response
 * headers and the trace context.
 */
class NetworkException(
    val errorName: String? = null,
    override val message: String? = null,
    val errorCode: Int = 0,
) : Exception(message) {
    constructor(message: String?, errorCode: Int) : this(null, message, errorCode)

    val code: Int get() = errorCode
    var extraInfo: String? = null
    var headers: Map<String, List<String>>? = null
    var traceparent: String? = null
}
