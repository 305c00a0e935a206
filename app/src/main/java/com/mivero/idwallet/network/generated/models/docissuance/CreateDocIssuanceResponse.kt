/*
 * Issuance creation response: the id and OAuth URL are non-null, while authData and
 * userInfosToCollect may be null.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

@Serializable
data class CreateDocIssuanceResponse (
    public var issuanceId: String,
    public var oauthUrl: String,
    public var authData: AuthStructure?,
    public var userInfosToCollect: List<String>?
)
