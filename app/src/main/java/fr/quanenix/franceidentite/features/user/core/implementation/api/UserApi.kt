package fr.quanenix.franceidentite.features.user.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Api that can get user specific information like the mobile activation status.
 */
interface UserApi {

    enum class Status {
        /**
         * The JSON status strings map to these constants; renaming a SerialName breaks decoding of
         * backend responses.
         */
        @SerialName("S_ACTIVE")
        Active,

        @SerialName("S_INACTIVE")
        Inactive;

        /**
         * A response with no status field decodes as Inactive, so a missing value never counts as
         * active.
         */
        @Serializable
        data class Response(
            val status: UserApi.Status = UserApi.Status.Inactive
        )
    }

    /**
     * @param mobileId the backend recognize the user by the mobileId
     */
    @GET("ascpv2/auth/api/authentication/afm/mobile/{mobileId}/status")
    suspend fun getStatus(@Path(PATH_MOBILE_ID) mobileId: String): Status.Response

    /**
     * Must match the placeholder name in the GET path, or the call fails.
     */
    companion object {
        private const val PATH_MOBILE_ID = "mobileId"
    }
}
