/*
 * Declares the Retrofit endpoints for an authenticator transaction and the kotlinx-serializable
 * bodies they send and receive. The GET reads a session's allowed methods, AF suites and identity
 * verifiers. The three PUTs start, validate or stop that transaction, and each identifies it by
 * the same session ID. Start and stop also carry the mobile and QR code IDs. Only the start and
 * parameter calls decode a typed response; stop and validate hand back the raw HTTP response for
 * the caller to inspect.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.Authentication.AfMobile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Internal to the module, so only code in this module builds the Retrofit client from it.
 */
internal interface AuthenticationApi {

    /**
     * Because the return type is the decoded body, Retrofit throws an HttpException on a non-2xx
     * status instead of returning, and a body that doesn't match Response fails during
     * deserialization.
     */
    @PUT("ascpv2/auth/api/authenticator/transaction/start")
    suspend fun startTransaction(
        @Body body: StartTransaction.Body
    ): StartTransaction.Response

    /**
     * Returning Response<ResponseBody> means error statuses come back as values, not exceptions;
     * the caller must check the status and close the body it receives.
     */
    @PUT("ascpv2/auth/api/authenticator/transaction/stop")
    suspend fun stopTransaction(
        @Body body: StopTransaction.Body
    ): Response<ResponseBody>

    /**
     * Like stopTransaction, no body is decoded here; a refused validation is read by parsing the
     * raw error body into ValidateTransaction.Error.
     */
    @PUT("ascpv2/auth/api/authenticator/transaction/code/validate")
    suspend fun validateTransaction(
        @Body body: ValidateTransaction.Body
    ): Response<ResponseBody>

    /**
     * Retrofit URL-encodes sessionId before placing it in the path, so IDs with reserved
     * characters stay in one path segment.
     */
    @GET("ascpv2/auth/api/authenticator/external/transactions/{sessionId}")
    suspend fun getTransactionParameters(
        @Path("sessionId") sessionId: String
    ): TransactionParameters.Response

    /**
     * The start request names the chosen method and, optionally, the AF suites, for example a
     * selectedAfSuite taken from TransactionParameters.Response.
     */
    class StartTransaction {

        @Serializable
        data class Body(
            @SerialName("SessionID")
            val sessionId: String,
            @SerialName("AuthMethod")
            val authMethod: Authentication.Method,
            @SerialName("SelectedAFSuite")
            val selectedAfSuite: List<Authentication.AFSuite>? = null,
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

            /**
             * These fields have no SerialName, so their JSON keys are the property names, unlike
             * every other field in this interface.
             */
            @Serializable
            data class MobileInfo(
                val deviceType: String = "DT_ANDROID",
                val osVersion: String,
                val appId: String,
                val appVersion: String
            )
        }

        /**
         * AuthStatus and Result stay plain strings, so status or result codes the client doesn't
         * know still decode instead of failing the whole response.
         */
        @Serializable
        data class Response(
            @SerialName("SessionID") val sessionId: String,
            @SerialName("AuthStatus") val authStatus: String,
            @SerialName("SelectedAFSuite") val selectedAFSuite: Authentication.AFSuite?,
            @SerialName("ValidatedAFSuite") val validatedAFSuite: Authentication.AFSuite?,
            @SerialName("Result") val result: String,
            @SerialName("CardScenarioID") val cardScenarioId: String?,
            @SerialName("IdentityVerifierLocation") val identityVerifierLocation: String?,
            @SerialName("AFData") val data: AfData?,
        ) {
            @Serializable
            data class AfData(
                @SerialName("Mobile") val mobile: Mobile?,
            ) {
                /**
                 * Mode has a single constant and no default, so any AFMobileMode other than JWT
                 * makes the entire start response fail to decode.
                 */
                @Serializable
                data class Mobile(
                    @SerialName("RandomChallenge") val randomChallenge: String,
                    @SerialName("AFMobileMode") val mode: Mode,
                    @SerialName("RolloverResult") val result: Result?,
                ) {
                    @Serializable
                    enum class Mode { JWT }
                }
            }
        }
    }

    @Serializable
    data class IdentityVerifier(
        @SerialName("ID")
        val id: String,
        @SerialName("Name")
        val name: String
    )


    object TransactionParameters {

        /**
         * A missing QRCodeID decodes as an empty string, and the three optional lists decode as
         * null when absent; AFSuiteConfigs is a list of suite lists.
         */
        @Serializable
        data class Response(
            @SerialName("SessionID") val sessionId: String,
            @SerialName("AuthStatus") val authenticationStatus: Authentication.Status,
            @SerialName("QRCodeID") val qrCodeId: String = "",
            @SerialName("AuthMethods") val authMethods: List<Authentication.Method>,
            @SerialName("SelectedAuthenticationMethod") val selectedAuthenticationMethod: Authentication.Method?,
            @SerialName("AFSuiteConfigs") val afSuiteConfigs: List<List<Authentication.AFSuite>>? = null,
            @SerialName("SelectedAFSuite") val selectedAfSuite: List<Authentication.AFSuite>? = null,
            @SerialName("IdentityVerifiers") val identityVerifiers: List<IdentityVerifier>? = null,
        )
    }

    object StopTransaction {

        @Serializable
        data class Body(
            @SerialName("SessionID") val sessionId: String,
            @SerialName("MobileID") val mobileId: String,
            @SerialName("QRCodeID") val qrCodeId: String,
            @SerialName("Error") val errorCause: ErrorCause,
        ) {
            /**
             * The SerialName values are the error codes sent on the wire, while the Kotlin names
             * drop the prefix.
             */
            enum class ErrorCause {
                @SerialName("E_AUTH_USER_EXPLICITLY_REFUSED")
                USER_EXPLICITLY_REFUSED,

                @SerialName("E_AUTH_MOBILE_ERROR")
                MOBILE_ERROR,
            }
        }
    }


    class ValidateTransaction {
        /**
         * Every string field defaults to empty, so a body can be built from just the three AF
         * objects; AFMOBILE may be null.
         */
        @Serializable
        data class Body(
            @SerialName("SessionID")
            val sessionId: String = "",
            @SerialName("AFACTIVATIONCODE")
            val activationCode: String = "",

            @SerialName("AFIDVERIFIER")
            val afIdVerifier: AfVerifier,

            @SerialName("AFCARD")
            val afCard: AfCard,

            @SerialName("AFMOBILE")
            val mobile: AfMobile?
        ) {
            @Serializable
            data class AfVerifier(
                @SerialName("IdentityVerifierID")
                val identityVerifierId: String = ""
            )

            @Serializable
            data class AfCard(
                @SerialName("CardScenarioID")
                val cardScenarioId: String = "")

        }

        /** The body of a refused validation (HTTP 442): the server's result code. */
        @Serializable
        data class Error(@SerialName("Result") val result: String? = null)
    }
}
