/*
 * Declares the Retrofit endpoints for enrolling a mobile device with the authentication backend,
 * along with the kotlinx.serialization models each endpoint sends and receives. The calls share
 * one enrollment id. Initialize.Response returns it under the key BSID, and each later endpoint
 * puts it into its URL path. That response is the only place here that yields the id, so
 * initialize comes before the other calls. Each nested class groups the body and response types
 * for one endpoint, and @SerialName maps the backend's JSON keys to Kotlin property names.
 */
package fr.quanenix.franceidentite.features.enrollment.core.api

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the configured base URL.
 * Every method is a suspend function that returns the decoded response or throws.
 */
internal interface EnrollmentApi {
    /**
     * docNumber is nullable, so the caller can start an enrollment without a document number.
     */
    @POST("ascpv2/auth/api/authentication/afm/mobile/initenroll")
    suspend fun initialize(@Body request: Initialize.Request): Initialize.Response

    /**
     * Returns the validation state of the email address and phone number, plus the PIN status for
     * this enrollment.
     */
    @GET("ascpv2/auth/api/authentication/afm/{enrollmentId}/user/afs")
    suspend fun getAfsStatus(@Path("enrollmentId") enrollmentId: String): AfsStatus.Response

    /**
     * The body's deviceType has a default value, so callers supply only the device-specific
     * fields.
     */
    @POST("ascpv2/auth/api/authentication/afm/{enrollmentId}/push/fcm/token")
    suspend fun registerDevice(
        @Path("enrollmentId") enrollmentId: String,
        @Body body: RegisterDevice.Body
    ): RegisterDevice.Response


    @GET("ascpv2/auth/api/authentication/afm/{enrollmentId}/identitydata")
    suspend fun getUserInfo(@Path("enrollmentId") enrollmentId: String): GetUserInfo.Response

    @POST("ascpv2/auth/api/authentication/afm/{enrollmentId}/user/verify")
    suspend fun verify(
        @Path("enrollmentId") enrollmentId: String,
        @Body body: Verify.Body
    ): Verify.Response

    @Keep
    class Initialize {
        @Keep
        @Serializable
        data class Request(
            @SerialName("DocNumber")
            val docNumber: String?
        )

        /**
         * pinStatus defaults to null, so a response without the DocPinStatus key still decodes. A
         * string that matches none of the four constants makes decoding fail unless the Json
         * instance coerces unknown values.
         */
        @Keep
        @Serializable
        data class Response(
            @SerialName("ASID")
            val transactionId: String,
            @SerialName("TTL")
            val duration: Long,
            @SerialName("BSID")
            val enrollmentId: String,
            @SerialName("DocPinStatus")
            val pinStatus: PinStatus? = null
        ) {
            /**
             * Status of the NFC PIN (Personal Identification Number)
             */
            @Keep
            @Serializable
            enum class PinStatus {
                /**
                 * The PIN of the NFC tag is activated
                 */
                PS_ACTIVATED,

                /**
                 * The PIN of the NFC tag is blocked
                 */
                PS_BLOCKED,

                /**
                 * the state of the NFC PIN is unknown
                 */
                PS_UNKNOWN,

                _PS_DONOTUSE
            }
        }

    }

    @Keep
    class RegisterDevice {
        @Keep
        @Serializable
        data class Body(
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
         * The two Boolean fields are nullable but have no default. With the library's default
         * settings, their keys must be present, although an explicit null is accepted.
         */
        @Serializable
        data class Response(
            @SerialName("Result")
            val result: String,
            @SerialName("MobileId")
            val mobileId: String,
            @SerialName("IsNewMobile")
            val isNewMobile: Boolean?,
            @SerialName("IsWaitingEmailConfirmation")
            val isWaitingEmailConfirmation: Boolean?
        )
    }

    /**
     * The response maps ASID to registerId, while Initialize maps the same key to transactionId.
     */
    class Verify {

        @Serializable
        data class Body(
            @SerialName("Mode")
            val mode: String = "VUM_AUTHENTICATION"
        )

        @Serializable
        data class Response(
            @SerialName("ASID")
            val registerId: String
        )
    }

    /**
     * pinStatus is required and non-null. This enum lists only three constants, so a response
     * carrying _PS_DONOTUSE fails to decode, whereas Initialize's PinStatus accepts it.
     */
    class AfsStatus {
        @Serializable
        data class Response(
            @SerialName("IDsStatus")
            val info: IdStatus,
            @SerialName("SelfCareId")
            val selfCareId: String?,
            @SerialName("ComparisonReportId")
            val reportId: String?,
            @SerialName("UserStatus")
            val userStatus: String?,
            @SerialName("PinStatus")
            val pinStatus: PinStatus,
        ) {
            /**
             * Both the EMAIL and PHONENUMBER entries are required, and each must hold a type, a
             * status and a non-null value.
             */
            @Serializable
            data class IdStatus(
                @SerialName("EMAIL")
                val email: IdInfo,
                @SerialName("PHONENUMBER")
                val phoneNumber: IdInfo,
            ) {
                @Serializable
                data class IdInfo(@SerialName("Type") val type: Type, @SerialName("Status") val status: Status, @SerialName("Value") val value: String) {
                    @Serializable
                    enum class Type { @SerialName("EMAIL") Email, @SerialName("PHONENUMBER") PhoneNumber }

                    @Serializable
                    enum class Status {
                        /**
                         * Each constant maps one backend status string to a Kotlin name. For
                         * example, "IDS_NEED_VALIDATION" decodes to NeedValidation.
                         */
                        @SerialName("_IDS_DONOTUSE") DoNotUse, @SerialName("IDS_NONE") None, @SerialName("IDS_NEED_VALIDATION") NeedValidation,
                        @SerialName("IDS_VALIDATED") Validated, @SerialName("IDS_VALIDATED_FROM_IDV") ValidatedFromIdv
                    }
                }
            }

            @Serializable
            enum class PinStatus {
                @SerialName("PS_ACTIVATED") Activated,
                @SerialName("PS_BLOCKED") Blocked,
                @SerialName("PS_UNKNOWN") Unknown,
            }
        }
    }

    class GetUserInfo {
        @Serializable
        data class Response(
            @SerialName("Result")
            val result: String,
            @SerialName("IdentityData")
            val userInfo: UserInfo
        ) {
            @Serializable
            data class UserInfo(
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
                val data: Map<String, String>?
            ) {
                // JSON keys follow the backend's French field names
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
                    val country: String?
                )

                /**
                 * Only "M" and "F" are accepted. Any other gender string fails decoding, while a
                 * JSON null decodes to a null gender.
                 */
                @Serializable
                enum class Gender { @SerialName("M") Male, @SerialName("F") Female }
            }
        }
    }
}
