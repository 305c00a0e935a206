package fr.quanenix.franceidentite.features.enrollment.core.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface; every call is a suspend function, and every endpoint except initialize
 * addresses one enrollment by the id placed in its path.
 */
interface EnrollmentApi {
    @POST("ascpv2/auth/api/authentication/afm/mobile/initenroll")
    suspend fun initialize(@Body request: EnrollmentApiInitializeRequest): EnrollmentApiInitializeResponse

    /**
     * The id is inserted as a path segment, so it must be the enrollmentId value for this
     * enrollment and not any other identifier.
     */
    @GET("ascpv2/auth/api/authentication/afm/{enrollmentId}/user/afs")
    suspend fun getAfsStatus(@Path("enrollmentId") enrollmentId: String): EnrollmentApiAfsStatusResponse

    @POST("ascpv2/auth/api/authentication/afm/{enrollmentId}/push/fcm/token")
    suspend fun registerDevice(
        @Path("enrollmentId") enrollmentId: String,
        @Body body: EnrollmentApiRegisterDeviceBody
    ): EnrollmentApiRegisterDeviceResponse


    @GET("ascpv2/auth/api/authentication/afm/{enrollmentId}/identitydata")
    suspend fun getUserInfo(@Path("enrollmentId") enrollmentId: String): EnrollmentApiGetUserInfoResponse

    @POST("ascpv2/auth/api/authentication/afm/{enrollmentId}/user/verify")
    suspend fun verify(
        @Path("enrollmentId") enrollmentId: String,
        @Body body: EnrollmentApiVerifyBody
    ): EnrollmentApiVerifyResponse
}
