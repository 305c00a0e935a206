package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four dates are required, non-null strings. They are carried as raw text with no date
 * parsing, so any format the server sends is kept as is.
 */
@Serializable
/**
 * Document properties
 */
public data class DocumentProperties(
    /**
     * Document issuing date.
     */
    @SerialName(value = "issuingDate")
    public var issuingDate: String,
    /**
     * Document expiry date.
     */
    @SerialName(value = "expiryDate")
    public var expiryDate: String,
    /**
     * Minimal update date.
     */
    @SerialName(value = "minimalUpdateDate")
    public var minimalUpdateDate: String,
    /**
     * Recommended update date.
     */
    @SerialName(value = "recommendedUpdateDate")
    public var recommendedUpdateDate: String,
)
