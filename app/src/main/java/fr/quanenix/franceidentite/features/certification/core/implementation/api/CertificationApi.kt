/*
 * Declares the Retrofit endpoints for obtaining, reading and cancelling a certification, together
 * with the kotlinx.serialization classes their JSON bodies decode into. authenticate returns
 * sign-in parameters, including a state value. download takes an authorization code and a state,
 * and returns a number, a QR code string and an optional expiry. Both getCertification overloads
 * return the same Update.Response, whose three sections default to null, so a reply may carry any
 * subset of them. The nested Request class reuses Certification.Status for its status, while Dto
 * declares its own Status enum.
 */
package fr.quanenix.franceidentite.features.certification.core.implementation.api

import fr.quanenix.franceidentite.features.certification.core.Certification
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides services related with certification processes
 */
@Suppress("unused")
interface CertificationApi {

    /**
     * Authentication service
     */
    @GET("ascpv2/mie-oidc-api/api/opidc/v1/auth")
    suspend fun authenticate(): Authentication.Response

    /**
     * Download service
     */
    @GET("ascpv2/mie-oidc-api/api/opidc/v1/create_demand")
    suspend fun download(
        @Query("code_authorization") code: String,
        @Query("state") state: String
    ): Download.Response

    /**
     * Fetches a QR code for an existing request, identified by the path number and the idTitre
     * query. It decodes into the same number, qrcode and expiry shape as download.
     */
    @GET("ascpv2/mie-oidc-api/api/mie/v1/request/{requestNumber}/cev")
    suspend fun downloadQrCode(
        @Path("requestNumber") requestNumber: String,
        @Query("idTitre") idTitre: String,
    ): Download.Response

    /**
     * Update service
     */
    @POST("ascpv2/mie-oidc-api/api/mie/v1/titres")
    suspend fun getCertification(@Body request: Update.Request): Update.Response

    /**
     * Sends a PUT with no body. The Unit return makes Retrofit discard any response body, and in a
     * suspend function a non-2xx status surfaces as an exception.
     */
    @PUT("ascpv2/mie-oidc-api/api/mie/v1/cancel-request/{requestToken}")
    suspend fun cancelRequest(@Path("requestToken") requestToken: String): Unit

    /**
     * Overloads getCertification: this one looks a document up by number in the path, while the
     * POST version sends a delivery id in the body. Kotlin tells them apart by the parameter type,
     * String versus Update.Request.
     */
    @GET("ascpv2/mie-oidc-api/api/mie/v1/titres/{docNumber}")
    suspend fun getCertification(@Path("docNumber") docNumber: String): Update.Response


    /**
     * Authentication service
     */
    class Authentication {
        /**
         * Maps the snake_case JSON keys onto camelCase properties. scopeWithoutPin is the only
         * nullable field, so it is the only one that may be JSON null.
         */
        @Serializable
        data class Response(
            @SerialName("client_id") val clientId: String,
            @SerialName("redirect_uri") val redirectUri: String,
            @SerialName("response_type") val responseType: String,
            @SerialName("scope_with_pin") val scopeWithPin: String,
            @SerialName("scope_without_pin") val scopeWithoutPin: String?,
            val nonce: String,
            val state: String,
        )
    }

    /**
     * Download service
     */
    class Download {
        /**
         * expirationDate is read from the dateExpiration key and decoded by the kotlinx Instant
         * serializer from an ISO-8601 string. A null value is accepted.
         */
        @Serializable
        data class Response(
            val number: String,
            val qrcode: String,
            @SerialName("dateExpiration") val expirationDate: Instant?,
        )
    }

    /**
     * Update service
     */
    class Update {
        /**
         * Request
         */
        @Serializable
        data class Request(@SerialName("idDelivery") val id: String)

        /**
         * Response
         */
        @Serializable
        data class Response(
            @SerialName("mie") val certification: Dto? = null,
            @SerialName("demande") val request: Request? = null,
            @SerialName("counter") val counter: Counter? = null,
        ) {
            /**
             * Certification data transfer object.
             */
            @Serializable
            data class Dto(
                val id: Int,
                @SerialName("numero") val number: String,
                @SerialName("niveau") val level: Level,
                @SerialName("etat") val status: Status,
                @SerialName("usager") val user: String? = null,
                @SerialName("docnumber") val docNumber: String? = null,
                val creationDate: Instant,
                @SerialName("majDate") val updateDate: Instant,
                val expirationDate: Instant? = null,
                @SerialName("terminationDate") val endDate: Instant? = null,
            ) {
                /**
                 * These constants are matched by name, so the JSON must hold exactly Low, Medium
                 * or High. With default Json settings, any other value makes the whole response
                 * fail to decode.
                 */
                @Serializable
                enum class Level { Low, Medium, High }

                /** Only an active title keeps the certification. */
                @Serializable
                enum class Status { Active, Inactive }
            }

            /**
             * Request data transfer object.
             */
            @Serializable
            data class Request(
                val id: Int,
                @SerialName("numero") val number: String,
                @SerialName("demandeur") val requester: String?,
                @SerialName("etat") val status: Certification.Status,
                @SerialName("docnumber") val docNumber: String?,
                val type: String?,
                @SerialName("dossier") val directory: String?,
                val creationDate: Instant,
                @SerialName("majDate") val updateDate: Instant,
                val expirationDate: Instant,
            )

            /**
             * Counter data transfer object
             */
            @Serializable
            data class Counter(
                @SerialName("numberAttemptsRemaining") val remaining: Int?,
            )
        }
    }
}
