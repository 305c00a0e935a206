/*
 * Declares the Retrofit calls to an attestation service and their kotlinx.serialization payloads.
 * Two GET endpoints return the same set of OpenID Connect style parameters, one on a picture-based
 * path. A POST then sends an authorization code, recipient, validity duration, reason and state,
 * and gets the document back as an encoded string with its MIME type. Relative paths resolve
 * against the base URL of the Retrofit instance that builds this interface.
 */
package fr.quanenix.franceidentite.features.attestation.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AttestationApi {

    /**
     * As suspend functions returning a body type, a non-2xx HTTP status throws HttpException
     * rather than returning.
     */
    @GET("ascpv2/attestation-oidc/api/opidc/v1/auth")
    suspend fun authenticate(): Authentication.Response

    @GET("ascpv2/attestation-oidc/api/opidc/v1/authPicture")
    suspend fun authenticateWithPicture(): Authentication.Response

    @POST("ascpv2/attestation-oidc/api/attestation/v1/downloadAttestation")
    suspend fun downloadDocument(@Body request: Pdf.Request): Pdf.Response

    class Authentication {
        /**
         * SerialName maps each property to its JSON key, while nonce and state keep their Kotlin
         * names.
         */
        @Serializable
        data class Response(
            @SerialName("client_id")
            val clientId: String,
            @SerialName("redirect_uri")
            val redirectUri: String,
            @SerialName("response_type")
            val responseType: String,
            @SerialName("scope_with_pin")
            val scopeWithPin: String,
            @SerialName("scope_without_pin")
            val scopeWithoutPin: String,
            val nonce: String,
            val state: String
        )
    }

    class Pdf {
        @Serializable
        data class Response(
            @SerialName("mimetype")
            val mimeType: String,
            @SerialName("pdfEncoded")
            val encodedPdf: String
        )

        @Serializable
        data class Request(
            @SerialName("codeAuthorization")
            val code: String,
            @SerialName("destinataire")
            val recipient: String,
            @SerialName("duration")
            val validityDuration: String,
            val reason: String,
            val state: String
        )
    }

}
