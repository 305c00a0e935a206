/*
 * Retrofit call that starts a PIN change, a bodyless suspend POST whose JSON reply carries a
 * session id under the "ASID" key.
 */
package fr.quanenix.franceidentite.features.pin.modify.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.POST

interface ModifyApi {

    @POST("ascpv2/auth/api/authentication/afm/pinchange/init")
    suspend fun initialize(): Initialize.Response

    class Initialize {

        @Serializable
        data class Response(
            @SerialName("ASID")
            val sessionId: String
        )
    }
}
