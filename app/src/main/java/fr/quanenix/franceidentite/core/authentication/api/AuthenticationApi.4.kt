/*
 * Declares the Retrofit calls of an authenticator transaction: start it, read its parameters by
 * session id, validate a code and stop it. Each path is relative to the Retrofit base URL, and the
 * bodies are kotlinx.serialization classes whose SerialName values set the JSON keys.
 */
package fr.quanenix.franceidentite.core.authentication.api

import fr.quanenix.franceidentite.core.authentication.Authentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthenticationApi {

    /**
     * As a suspend call with a parsed return type, a non-2xx reply is thrown as an HttpException.
     */
    @PUT("ascpv2/auth/api/authenticator/transaction/start")
    suspend fun startTransaction(
        @Body body: StartTransaction.Body
    ): StartTransaction.Response

    @GET("ascpv2/auth/api/authenticator/external/transactions/{sessionId}")
    suspend fun getTransactionParameters(@Path("sessionId") sessionId: String): TransactionParameters.Response

    /**
     * Returning Response<ResponseBody> means a non-2xx status comes back to the caller instead of
     * being thrown, and the body stays unparsed.
     */
    @PUT("ascpv2/auth/api/authenticator/transaction/stop")
    suspend fun stopTransaction(
        @Body body: StopTransaction.Body
    ): Response<ResponseBody>

    @PUT("ascpv2/auth/api/authenticator/transaction/code/validate")
    suspend fun validateTransaction(
        @Body body: ValidateTransaction.Body
    ): Response<ResponseBody>

    @Serializable
    data class IdentityVerifiers(
        @SerialName("ID") val id: String,
        @SerialName("Name") val name: String
    )

    class StartTransaction {
        @Serializable
        data class Body(
            @SerialName("SessionID") val sessionId: String,
            @SerialName("AuthMethod") val authMethod: Authentication.Method,
            @SerialName("SelectedAFSuite") val selectedAfSuite: List<String>? = null,
            @SerialName("MobileID") val mobileId: String,
            @SerialName("QRCodeID") val qrCodeId: String,
            @SerialName("IdentityVerifierID") val identityVerifierId: String,
            @SerialName("CardControllerVersion") val version: String = "v2",
            @SerialName("MobileInfos") val mobileInfo: MobileInfo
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

}
