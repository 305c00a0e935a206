/*
 * Declares the Retrofit endpoints of the PIN unlock flow, together with the kotlinx.serialization
 * bodies and responses they exchange. initialize starts a transaction and returns two ids; every
 * later path except verify fills its {resetPinToken} segment with a token. verify is keyed by an
 * unlock id and answers with a new token under SelfCareId. The nested classes only group each
 * call's Body and Response, and the SerialName annotations map the JSON keys to Kotlin names.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Source form of UnlockApi.java and its UnlockApi$…$Body/Response classes (their compiled form):
 * the PIN unlock endpoints. Every path after init carries the token that init or verify gave.
 */
interface UnlockApi {

    /**
     * Sends no body; the BSID in the response is the token that the later paths expect.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/init")
    suspend fun initialize(): Initialize.Response

    /**
     * The parameter named sessionId fills the {resetPinToken} segment; a null value is passed to
     * Retrofit as it stands.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/askreset")
    suspend fun askForReset(@Path("resetPinToken") sessionId: String?): AskForReset.Response

    /**
     * The body carries the delivery mode, the usage-name choice and an address that may be null.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/askcode")
    suspend fun askForCode(@Body body: AskForCode.Body, @Path("resetPinToken") sessionId: String?): AskForCode.Response

    /**
     * The status is decoded straight into Unlock.PinRequest, whose fields all default, so missing
     * keys decode as null.
     */
    @GET("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/status")
    suspend fun updateRequest(@Path("resetPinToken") sessionId: String?): Unlock.PinRequest

    @GET("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/data")
    suspend fun getUserData(@Path("resetPinToken") sessionId: String?): GetUserData.Response

    /**
     * Unlike the other token paths, this one takes a non-null token and returns nothing.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/cancel")
    suspend fun cancel(@Path("resetPinToken") token: String)

    /** Keyed by unlockId rather than resetPinToken. */
    @POST("ascpv2/auth/api/authentication/afm/{unlockId}/user/verify")
    suspend fun verify(@Path("unlockId") sessionId: String, @Body body: Verify.Body): Verify.Response

    /**
     * Sends ProcessReset.Body, whose version defaults to v2.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/processreset")
    suspend fun processReset(@Path("resetPinToken") sessionId: String, @Body body: ProcessReset.Body): ProcessReset.Response

    class Initialize {
        /**
         * ASID maps to transactionId and BSID to resetPinToken; both are required, so a response
         * missing either key fails decoding.
         */
        @Serializable
        data class Response(@SerialName("ASID") val transactionId: String, @SerialName("BSID") val resetPinToken: String)
    }

    class AskForReset {
        /**
         * Here ASID maps to sessionId.
         */
        @Serializable
        data class Response(@SerialName("ASID") val sessionId: String)
    }

    class AskForCode {
        /**
         * mode is Unlock.Transaction.Mode, so only PAM_LETTER or PAM_AGENT can be sent.
         */
        @Serializable
        data class Body(val address: Common.ContactAddress?, val mode: Unlock.Transaction.Mode, val useUsageName: Boolean)

        /** certification: the agent's code (PAM_AGENT), absent for a letter. */
        @Serializable
        data class Response(
            @SerialName("BSID") val resetPinToken: String,
            @SerialName("sendingId") val number: String?,
            val certification: Certification? = null,
        ) {
            /**
             * All three fields default to null, so an empty certification object still decodes.
             */
            @Serializable
            data class Certification(val number: String? = null, val expiryData: String? = null, val qrcode: String? = null)
        }
    }

    class GetUserData {
        /**
         * Only usageName may be null; a missing family name, given name, address or gender fails
         * decoding.
         */
        @Serializable
        data class Response(
            val familyName: String,
            val givenName: String,
            val usageName: String?,
            val address: Common.ContactAddress,
            val gender: Common.Gender,
        )
    }

    class ProcessReset {
        /**
         * The JSON key is CardControllerVersion, and the default is v2.
         */
        @Serializable
        data class Body(@SerialName("CardControllerVersion") val version: String = "v2")

        /**
         * CardScenarioID is required in the response.
         */
        @Serializable
        data class Response(@SerialName("CardScenarioID") val scenarioId: String)
    }

    class Verify {
        /**
         * The JSON key is Mode, and the default is VUM_SELFCARE.
         */
        @Serializable
        data class Body(@SerialName("Mode") val mode: String = "VUM_SELFCARE")

        @Serializable
        data class Response(@SerialName("SelfCareId") val resetPinToken: String)
    }

    class Common {
        /**
         * raw and additionalInfo are nullable, number defaults to an empty string, and street,
         * zipCode, city and country are required.
         */
        @Serializable
        data class ContactAddress(
            val raw: String?,
            @SerialName("numVoie") val number: String? = "",
            @SerialName("nomVoie1") val street: String,
            @SerialName("nomVoie2") val additionalInfo: String?,
            @SerialName("codePostal") val zipCode: String,
            @SerialName("ville") val city: String,
            @SerialName("codeDepartementPays") val regionCode: String?,
            @SerialName("libellePays") val country: String,
        )

        @Serializable
        enum class Gender {
            /**
             * The wire names are lower case, so a value such as Male is sent and read as male.
             */
            @SerialName("male") Male,
            @SerialName("female") Female,
            @SerialName("notspecified") NotSpecified,
        }
    }
}
