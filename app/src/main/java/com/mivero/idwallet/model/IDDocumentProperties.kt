package com.mivero.idwallet.model

/**
 * The class which contains the document properties
 * @property issuingDate Issuance date / start of validity
 * @property expiryDate Expiration date
 * @property minimalUpdateDate Minimal update date of the certificate document
 * @property recommendedUpdateDate Recommended update date of the certificate document
 */
data class IDDocumentProperties(var issuingDate: String = "", var expiryDate: String = "", var minimalUpdateDate: String = "", var recommendedUpdateDate: String = "")
