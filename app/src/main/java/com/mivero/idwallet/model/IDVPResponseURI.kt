/*
 * Holds the redirect URI decoded from the JSON field "redirect_uri" via kotlinx.serialization.
 */
package com.mivero.idwallet.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class  IDVPResponseURI(@SerialName("redirect_uri") val redirectURI: String)
