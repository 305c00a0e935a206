/*
 * Declares the Retrofit interface for the login and consent steps under the ascpv2/auth server
 * paths, plus the kotlinx.serialization models its replies are decoded into. Client info, scope,
 * status and completion calls are all keyed by the same login challenge string, while the two
 * consent calls use a separate consent challenge. Calls typed Response<ResponseBody> hand back the
 * raw status, headers and body, while the rest are decoded directly into the nested classes.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite
import fr.quanenix.franceidentite.features.authentication.core.Authentication.Method
import fr.quanenix.franceidentite.features.authentication.core.Authentication.Session.Level
import fr.quanenix.franceidentite.features.authentication.core.Authentication.Status
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OpenIdApi {

    @POST("ascpv2/auth/custom/client/info")
    suspend fun getClientInfo(@Query("login_challenge") loginChallenge: String): ClientInfoResponse

    @POST("ascpv2/auth/custom/client/scope")
    suspend fun getClientAttributes(@Query("login_challenge") loginChallenge: String): ClientAttributesResponse

    @GET("ascpv2/auth/login/status/{loginChallenge}")
    suspend fun getSession(@Path("loginChallenge") loginChallenge: String): SessionResponse

    /**
     * Same status path as the overload above, with qrcodeId and mobileId added as query
     * parameters.
     */
    @GET("ascpv2/auth/login/status/{loginChallenge}")
    suspend fun getSession(@Path("loginChallenge") loginChallenge: String, @Query("qrcodeId") qrcodeId: String, @Query("mobileId") mobileId: String): SessionResponse

    /**
     * The raw response is returned undecoded, so the caller can inspect the status code, headers
     * and body itself.
     */
    @GET("ascpv2/auth/oauth2/auth")
    suspend fun getUrl(
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("response_type") responseType: String,
        @Query("scope") scope: String,
        @Query("nonce") nonce: String,
        @Query("state") state: String
    ): Response<ResponseBody>

    @GET
    suspend fun getUrl(@Url url: String): Response<ResponseBody>

    @GET("ascpv2/auth/login/complete")
    suspend fun complete(@Query("login_challenge") loginChallenge: String): Response<ResponseBody>

    @POST("ascpv2/auth/consent/claims")
    suspend fun claimAttributesToConsent(
        @Query("consent_challenge") consentChallenge: String
    ): ClaimAttributesResponse

    @POST("ascpv2/auth/consent/accept")
    suspend fun sendConsentAttributes(
        @Query("consent_challenge") consentChallenge: String,
        @Body consentAttributes: ConsentAttributes
    ): Response<ResponseBody>

    @Serializable
    data class ClientInfoResponse(
        @SerialName("ID")
        val id: String,
        @SerialName("Name")
        val service: String,
        @SerialName("session_begin_utc")
        val sessionDate: Instant
    )

    @Serializable
    data class ClientAttributesResponse(val attributes: List<Attribute>) {

        @Serializable
        data class Attribute(val attribute: Data) {
            @Serializable
            data class Data(
                val client: String,
                val description: String,
                val name: String,
                val labels: Map<String, String>?
            )
        }
    }

    @Serializable
    data class SessionResponse(
        @SerialName("SessionID")
        val sessionId: String,
        @SerialName("AuthStatus")
        val authenticationStatus: Status,
        @SerialName("QRCodeID")
        val qrCodeId: String = "",
        @SerialName("AuthMethods")
        val authMethods: List<Method>,
        @SerialName("SelectedAuthenticationMethod")
        val selectedAuthenticationMethod: Method?,
        @SerialName("AFSuiteConfigs")
        val afSuiteConfigs: List<List<AFSuite>>? = null,
        @SerialName("SelectedAFSuite")
        val selectedAFSuite: List<AFSuite>? = null,
        @SerialName("IdentityVerifiers")
        val identityVerifiers: List<IdentityVerifiers>? = null,
        val authenticationLevel: AuthenticationLevel? = null
    )

    @Serializable
    data class IdentityVerifiers(
        @SerialName("ID") val id: String,
        @SerialName("Name") val name: String,
    )

    /**
     * Claims are kept as a raw JsonObject, so any set of claim keys can be read without a fixed
     * schema.
     */
    @Serializable
    data class ClaimAttributesResponse(
        @SerialName("Claims")
        val attributes: JsonObject
    )

    @Serializable
    data class AuthenticationLevel(val knownLevel: Level?, val expectedLevel: Level?)

    /**
     * Encodes as {"attributes": {"<name>": true or false}}, giving one consent flag per attribute
     * name.
     */
    @Serializable
    data class ConsentAttributes(val attributes: Map<String, Boolean>)
}
