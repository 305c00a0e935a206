package com.mivero.idwallet.model

/** How the holder authenticates for an issuance: through OpenID (the default), or by scanning a QR code. */
enum class IDDocCreationType { OPENID, SCAN_QR_CODE }
