package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface AuthenticationApi {

    @PUT("ascpv2/auth/api/authenticator/transaction/start")
    suspend fun startTransaction(
        @Body body: StartTransaction.Body
    ): StartTransaction.Response

    /**
     * The response body is kept raw and wrapped in Response, so callers read the HTTP status
     * themselves. A non-2xx reply does not throw here.
     */
    @PUT("ascpv2/auth/api/authenticator/transaction/stop")
    suspend fun stopTransaction(
        @Body body: StopTransaction.Body
    ): Response<ResponseBody>

    @PUT("ascpv2/auth/api/authenticator/transaction/code/validate")
    suspend fun validateTransaction(
        @Body body: ValidateTransaction.Body
    ): Response<ResponseBody>

    /**
     * The sessionId is inserted into the URL path and encoded by Retrofit.
     */
    @GET("ascpv2/auth/api/authenticator/external/transactions/{sessionId}")
    suspend fun getTransactionParameters(
        @Path("sessionId") sessionId: String
    ): TransactionParameters.Response

    class StartTransaction {

        /**
         * Fields left at their defaults may be omitted from the JSON, depending on the serializer
         * configuration. In that case selectedAfSuite null and version "v2" are not sent unless
         * explicitly set.
         */
        @Serializable
        data class Body(
            @SerialName("SessionID")
            val sessionId: String,
            @SerialName("AuthMethod")
            val authMethod: Authentication.Method,
            @SerialName("SelectedAFSuite")
            val selectedAfSuite: List<String>? = null,
            @SerialName("MobileID")
            val mobileId: String,
            @SerialName("QRCodeID")
            val qrCodeId: String,
            @SerialName("IdentityVerifierID")
            val identityVerifierId: String,
            @SerialName("CardControllerVersion")
            val version: String = "v2",
            @SerialName("MobileInfos")
            val mobileInfo: MobileInfo
        ) {

            @Serializable
            data class MobileInfo(
                val deviceType: String = "DT_ANDROID",
                val osVersion: String,
                val appId: String,
                val appVersion: String
            )
        }
    }

    @Serializable
    data class IdentityVerifier(
        @SerialName("ID")
        val id: String,
        @SerialName("Name")
        val name: String
    )
}
