package fr.quanenix.franceidentite.features.preactivation.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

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
        @Body body: RegisterDeviceBody,
    ): RegisterDeviceResponse

    @GET("ascpv2/auth/api/authentication/afm/{enrollmentId}/identitydata")
    suspend fun getUserInfo(
        @Path(value = "enrollmentId") enrollmentId: String,
    ): GetUserInfo.Response

    @POST("ascpv2/auth/api/authentication/afm/mobile/initpreenroll")
    suspend fun initialize(
        @Body request: InitializeRequest,
    ): InitializeResponse

    object AskEnroll {
        @Serializable
        data class Response(
            @SerialName("enrollID")
            val enrollId: String,
            val ttl: Int,
        )
    }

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
                val gender: GetUserInfoResponseUserInfoGender?,
                val addresses: List<GetUserInfoResponseUserInfoAddress>?,
                val photo: String?,
                val docType: GetUserInfoResponseUserInfoDocType?,
                val docNumber: String?,
                val docNumberSHA256: String?,
                val issuingDate: String?,
                val birthPlaceCity: String?,
                val birthPlaceDept: String?,
                @SerialName("additionalInformation")
                val data: Map<String, String>?,
            )
        }
    }
}
