package com.mivero.iddvk.models

/** Where a PIN of the scenario is entered: on the phone, on the server's keypad, both, or not at all. */
enum class iDTypeCredentials {
    LOCAL,
    REMOTE,
    LOCAL_AND_REMOTE,
    NOT_NEEDED,
}
