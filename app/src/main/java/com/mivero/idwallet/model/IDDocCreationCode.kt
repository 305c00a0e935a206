package com.mivero.idwallet.model

/** The code of the authentication an issuance asks for. */
enum class IDDocCreationCode { MD_20, MD_21 }
