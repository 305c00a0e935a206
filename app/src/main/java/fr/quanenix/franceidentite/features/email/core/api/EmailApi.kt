package fr.quanenix.franceidentite.features.email.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The server's email API: a session to certify the email, the mail with its validation link, the
 * state of that link's operation, and the email the account already holds.
 */
interface EmailApi {
    @POST("ascpv2/auth/api/authentication/afm/email/initialize")
    suspend fun initialize(@Body request: Initialize.Request): Initialize.Response

    @POST("ascpv2/auth/api/authentication/afm/email/send")
    suspend fun send(@Body request: Send.Request): Send.Response

    @GET("ascpv2/auth/api/authentication/afm/email/operations/{operationId}/status")
    suspend fun getStatus(@Header("accessCode") accessCode: String, @Path("operationId") operationId: String): Status

    @PUT("ascpv2/auth/api/authentication/afm/email/operations/{operationId}/cancel")
    suspend fun cancel(@Header("accessCode") accessCode: String, @Path("operationId") operationId: String)

    @GET("ascpv2/auth/api/authentication/afm/{ticket}/user/afs")
    suspend fun getEmail(@Path("ticket") ticket: String?): Email.Response

    class Initialize {
        @Serializable
        class Request

        /** duration: how long the session lasts, in seconds. */
        @Serializable
        data class Response(val sessionId: String, val transactionId: String, val duration: Long? = null)
    }

    class Send {
        @Serializable
        data class Request(val idFrench: String?, val message: Message)

        @Serializable
        data class Message(val email: String)

        @Serializable
        data class Response(val linkOperationData: LinkOperationData, val cancelLink: String? = null) {
            @Serializable
            data class LinkOperationData(val operationId: String, val accessCode: String)
        }
    }

    /** operationStatus: OS_VALIDATED once the user opened the link of the mail. */
    @Serializable
    data class Status(val operationStatus: String)

    /** The same user/afs answer the enrollment reads (its capitalised keys). */
    class Email {
        @Serializable
        data class Response(@SerialName("IDsStatus") val info: IdStatus) {
            @Serializable
            data class IdStatus(@SerialName("EMAIL") val email: IdInfo) {
                @Serializable
                data class IdInfo(@SerialName("Type") val type: Type, @SerialName("Value") val value: String? = null) {
                    @Serializable
                    enum class Type { @SerialName("EMAIL") Email, @SerialName("PHONENUMBER") PhoneNumber }
                }
            }
        }
    }
}
