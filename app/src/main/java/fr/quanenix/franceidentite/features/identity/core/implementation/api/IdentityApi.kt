/*
 * Declares the Retrofit endpoints and kotlinx.serialization models for enrolling a mobile identity
 * with the server. initialize opens a transaction and returns its identifiers and a TTL. create
 * and register both take an appId header and a sid path segment: create sends a public key, mobile
 * ID and consent flag, and gets back a request to be signed; register returns a signature and gets
 * back a JWT. getPolicy fetches the enrollment policy under a separate mid path segment.
 */
package fr.quanenix.franceidentite.features.identity.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface IdentityApi {

    /**
     * Sends no header, path value or body. The upper-case ASID, TTL and BSID keys are mapped to
     * readable property names.
     */
    @POST("ascpv2/auth/api/authentication/afm/mobile/initenroll")
    suspend fun initialize(): Initialize.Response

    /**
     * The appId header and the sid path segment must be supplied on every call; the body is
     * serialized from Create.Body.
     */
    @POST("ascpv2/auth/api/authentication/afm/sid/{sid}/mobile/v2/creation/begin")
    suspend fun create(
        @Header(value = "appId") appId: String,
        @Path("sid") sid: String,
        @Body body: Create.Body
    ): Create.Response

    /**
     * The request body holds only the signature string, and the reply holds only the issued JWT as
     * a plain string.
     */
    @POST("ascpv2/auth/api/authentication/afm/sid/{sid}/mobile/v2/creation/registeraf")
    suspend fun register(
        @Header(value = "appId") appId: String,
        @Path("sid") sid: String,
        @Body body: Register.Body
    ): Register.Response

    /**
     * This endpoint is keyed by mid rather than sid.
     */
    @GET("ascpv2/auth/api/authentication/afm/mobile/{mid}/v2/policy")
    suspend fun getPolicy(
        @Header(value = "appId") appId: String,
        @Path("mid") mid: String
    ): Policy.Response

    class Initialize {
        /**
         * Decoding depends on these SerialName keys matching the server's JSON exactly.
         */
        @Serializable
        internal data class Response(
            @SerialName(value = "ASID") val transactionId: String,
            @SerialName(value = "TTL") val duration: Long,
            @SerialName(value = "BSID") val sessionId: String
        )
    }

    class Create {
        @Serializable
        internal data class Body(
            @SerialName(value = "PublicKey") val publicKey: String,
            @SerialName(value = "MobileID") val mobileId: String,
            @SerialName(value = "derivedIdentityUserConsent") val userConsent: Boolean
        )

        @Serializable
        internal data class Response(
            @SerialName(value = "AFMobileRequestToBeSigned") val requestToBeSigned: String
        )
    }

    class Register {
        @Serializable
        internal data class Body(
            @SerialName(value = "AFMobileRequestSignature") val requestSignature: String
        )

        @Serializable
        internal data class Response(
            @SerialName(value = "IssuedAFMobileJWTData") val jwt: String
        )
    }

    /**
     * Policy.Response has no SerialName annotations, so its JSON keys must be exactly policy and
     * mode.
     */
    class Policy {
        @Serializable
        internal data class Response(
            val policy: MobilePolicy,
            val mode: Mode
        ) {
            @Serializable
            internal data class MobilePolicy(
                @SerialName(value = "Name") val name: String,
                @SerialName(value = "AuthLocale") val authLocale: List<AuthLocale>,
                @SerialName(value = "AuthLocaleMandatory") val authLocaleMandatory: Boolean,
                @SerialName(value = "KeyParams") val algorithm: List<Algorithm>,
                @SerialName(value = "CertificateLifeDuration") val duration: Int,
                @SerialName(value = "CertificateRolloverDuration") val durationBeforeExpiration: Int,
                @SerialName(value = "AuthAutoRollover") val authAutoRollOver: Boolean,
                @SerialName(value = "LightEnrollMaxCount") val maxCount: Int,
                @SerialName(value = "derivedIdentityPolicy") val identityPolicy: IdentityPolicy
            ) {
                /**
                 * identityPredefinedSet and scopeId are nullable but have no defaults, so under
                 * default Json settings their keys must still be present, possibly as null.
                 */
                @Serializable
                internal data class IdentityPolicy(
                    val activated: Boolean,
                    @SerialName(value = "identityCollectMode") val mode: Mode,
                    @SerialName(value = "predefinedCollectSet") val predefinedSet: PolicySet,
                    @SerialName(value = "DerivedIdentityPredefinedSetstring") val identityPredefinedSet: PolicySet?,
                    @SerialName(value = "customCollectScopeID") val scopeId: String?
                )

                /** A signing algorithm the server accepts for the mobile key. */
                @Serializable
                internal enum class Algorithm { @SerialName("SIGN_ECDSA_P256_HASH_SHA256") EcdsaP256Sha256 }
            }
        }
    }
}

// The policy's collect mode, authentication locales and collect sets, which the app passes on
// without reading: kept as the server sends them.
internal typealias Mode = String
internal typealias AuthLocale = String
/**
 * JsonElement decodes any JSON value, whether an object, array or primitive, without a fixed
 * schema.
 */
internal typealias PolicySet = JsonElement
