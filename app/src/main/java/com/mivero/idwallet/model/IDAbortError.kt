package com.mivero.idwallet.model

/** Why the wallet aborts a presentation (the server's abort error of the same name). */
enum class IDAbortError { USER_CANCELLED, NO_CREDENTIAL }
