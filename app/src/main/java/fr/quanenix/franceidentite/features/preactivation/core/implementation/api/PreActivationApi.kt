/*
 * Declares four Retrofit endpoints under one shared path prefix, each a suspend function that
 * returns the decoded reply body. Their request and reply types use kotlinx.serialization and are
 * grouped in holder objects and classes named after each call. The enrollment starts with
 * initialize or askEnroll, each returning an enrollment id with a ttl. registerDevice and
 * getUserInfo then put that id in their path. Serial names map the server's JSON keys onto the
 * Kotlin properties, so renaming a property is safe but changing a serial name changes the wire
 * format.
 */
package fr.quanenix.franceidentite.features.preactivation.core.implementation.api

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The paths have no leading slash, so they resolve against the path of the base URL that the
 * Retrofit instance is built with.
 */
internal interface PreActivationApi {

    /**
     * Retrofit fills {selfCareId} from the parameter and URL-encodes it, so the value is sent as
     * one path segment.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{selfCareId}/askenroll")
    suspend fun askEnroll(
        @Path(value = "selfCareId") selfCareId: String,
    ): AskEnroll.Response

    /**
     * enrollmentId is the enrollId returned by askEnroll, so this call only works after a
     * successful askEnroll.
     */
    @POST("ascpv2/auth/api/authentication/afm/{enrollmentId}/push/fcm/token")
    suspend fun registerDevice(
        @Path(value = "enrollmentId") enrollmentId: String,
        @Body body: RegisterDevice.Body,
    ): RegisterDevice.Response

    /**
     * No body is sent. The enrollment id alone selects the identity returned.
     */
    @GET("ascpv2/auth/api/authentication/afm/{enrollmentId}/identitydata")
    suspend fun getUserInfo(
        @Path(value = "enrollmentId") enrollmentId: String,
    ): GetUserInfo.Response

    /**
     * No path parameter is used here; the identifiers travel in the JSON body. The ttl comes back
     * as a Long, unlike askEnroll's Int.
     */
    @POST("ascpv2/auth/api/authentication/afm/mobile/initpreenroll")
    suspend fun initialize(
        @Body request: Initialize.Request,
    ): Initialize.Response

    /**
     * Only a holder for the reply type; the object carries no state.
     */
    object AskEnroll {
        /**
         * Both fields are non-null with no default, so a reply missing enrollID or ttl fails to
         * decode.
         */
        @Serializable
        data class Response(
            @SerialName("enrollID")
            val enrollId: String,
            val ttl: Int,
        )
    }

    /**
     * Only a holder; the reply needs both Result and IdentityData.
     */
    object GetUserInfo {
        @Serializable
        class Response(
            @SerialName("Result")
            val result: String,
            @SerialName("IdentityData")
            val userInfo: UserInfo,
        ) {
            /**
             * Every field is nullable, so a field may come back null and callers must handle a
             * partial identity.
             */
            @Serializable
            class UserInfo(
                val familyName: String?,
                val givenNames: List<String>?,
                val usageName: String?,
                val birthdate: String?,
                val expiryDate: String?,
                val nationality: String?,
                val gender: Gender?,
                val addresses: List<Address>?,
                val photo: String?,
                val docType: String?,
                val docNumber: String?,
                val docNumberSHA256: String?,
                val issuingDate: String?,
                val birthPlaceCity: String?,
                val birthPlaceDept: String?,
                @SerialName("additionalInformation")
                val data: Map<String, String>?,
            ) {
                // Wire names follow the French address fields of the backend
                @Serializable
                data class Address(
                    val raw: String?,
                    @SerialName("numVoie")
                    val number: String?,
                    @SerialName("nomVoie1")
                    val street: String?,
                    @SerialName("nomVoie2")
                    val additionalInfo: String?,
                    @SerialName("codePostal")
                    val zipCode: String?,
                    @SerialName("ville")
                    val city: String?,
                    @SerialName("codeDepartementPays")
                    val region: String?,
                    @SerialName("libellePays")
                    val country: String?,
                )

                /**
                 * Decoded by the names M and F. Any other text in gender makes the whole reply
                 * fail to decode unless the Json instance is set to coerce it.
                 */
                @Serializable
                enum class Gender { M, F }
            }
        }
    }

    /**
     * Used only as a namespace for its nested types and never instantiated here.
     */
    class Initialize {
        @Serializable
        internal data class Request(
            @Required
            val payload: String = "ear",
            val data: String,
            val identifier: String,
            val identifierKey: String,
        )

        /**
         * ttl is a Long; its unit is not fixed here, so callers must agree on it.
         */
        @Serializable
        internal data class Response(
            @SerialName("enrollID")
            val enrollId: String,

            @SerialName("ttl")
            val duration: Long
        )
    }

    /**
     * Like Initialize, only a namespace for the body and reply types.
     */
    class RegisterDevice {
        @Serializable
        internal data class Body(
            @SerialName("DeviceType")
            val deviceType: String = "DT_ANDROID",

            @SerialName("DeviceId")
            val deviceId: String,

            @SerialName("DeviceModel")
            val deviceModel: String,

            @SerialName("DeviceName")
            val deviceName: String,

            @SerialName("DeviceOSVersion")
            val deviceOsVersion: String
        )

        /**
         * IsNewMobile and IsWaitingEmailConfirmation are nullable, so a reply without them still
         * decodes; Result and MobileId are required.
         */
        @Serializable
        internal data class Response(
            @SerialName("Result") val result: String,
            @SerialName("MobileId") val mobileId: String,
            @SerialName("IsNewMobile") val isNewMobile: Boolean?,
            @SerialName("IsWaitingEmailConfirmation") val isWaitingEmailConfirmation: Boolean?,
        )
    }
}
