/*
 * Serializable request with an optional authorization code and an optional string map of collected
 * user infos, both null by default.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDocIssuanceRequest(
    var authorizationCode: String? = null,
    var userInfosCollected: Map<String, String>? = null
)
