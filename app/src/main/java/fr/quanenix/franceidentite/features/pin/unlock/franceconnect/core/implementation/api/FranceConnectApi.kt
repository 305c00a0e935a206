/*
 * Declares a Retrofit endpoint that POSTs a mobile identifier and, as a suspend call made from a
 * coroutine, returns a session identifier; Reload groups the serializable request and response
 * types.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

interface FranceConnectApi {

    /**
     * Reloads the session ID.
     * @param body with mobileId
     * @return a session ID
     */
    @POST(value = "ascpv2/auth/api/authentication/afm/pinactivation/reload")
    suspend fun reload(@Body body: Reload.Body): Reload.Response

    interface Reload {

        @Serializable
        data class Body(
            @SerialName(value = "MobileId") val mobileId: String
        )

        /**
         * The field is read from the BSID key and has no default, so a response without it fails
         * to deserialize.
         */
        @Serializable
        data class Response(
            @SerialName(value = "BSID") val sessionId: String
        )
    }
}
