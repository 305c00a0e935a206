/*
 * Serializable data with a required integer wait delay and an optional long expiresIn that
 * defaults to null.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

@Serializable
data class WaitingData (
    var waitDelay: Int,
    var expiresIn: Long? = null,
)
