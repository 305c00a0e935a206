package com.mivero.tap2check.common

/** Whether the app accepted the peer's tap data, given with its answer. */
enum class AppResponseStatus {
    ACCEPTED,
    REFUSED,
}
