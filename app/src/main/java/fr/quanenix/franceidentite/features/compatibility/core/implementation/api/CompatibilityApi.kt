/*
 * Declares a suspending Retrofit service that fetches two JSON files, one listing blocked and
 * limited device models and one giving minimum and recommended build numbers, decoded into the
 * nested serializable classes.
 */
package fr.quanenix.franceidentite.features.compatibility.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET

interface CompatibilityApi {
    /**
     * The relative path is resolved against the base URL of whichever Retrofit instance builds
     * this interface.
     */
    @GET("ascpv2/labels-web/compatibilite/compatibilite_android.json")
    suspend fun getDeviceCompatibility(): DeviceCompatibilityResponse

    @GET("ascpv2/labels-web/version/version_android.json")
    suspend fun getVersion(): AppVersion

    @Serializable
    data class AppVersion(
        @SerialName("build.minimum")
        val minimum: Int,
        @SerialName("build.release")
        val recommended: Int,
        @SerialName("version.release")
        val name: String,
    )

    @Serializable
    data class DeviceCompatibilityResponse(
        val blocked: List<String>,
        val limited: List<LimitedDevice>,
    ) {
        @Serializable
        data class LimitedDevice(
            val model: String,
            val description: String,
        )
    }
}
