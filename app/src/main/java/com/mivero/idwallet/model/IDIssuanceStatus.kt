package com.mivero.idwallet.model

/** Where the issuance of a document stands (the server's status of the same name; IS_UNKNOWN for any other). */
enum class IDIssuanceStatus { WORK_IN_PROGRESS, READY_TO_DELIVER, ERROR, IS_UNKNOWN }
