/*
 * Declares two coroutine-based Retrofit GET calls that fetch the device compatibility lists and
 * the app version data as JSON files, with paths relative to the client's base URL.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface CompatibilityApi {
    @GET("ascpv2/labels-web/compatibilite/compatibilite_android.json")
    Object getDeviceCompatibility(Continuation<? super CompatibilityApi$DeviceCompatibilityResponse> continuation);

    @GET("ascpv2/labels-web/version/version_android.json")
    Object getVersion(Continuation<? super CompatibilityApi$AppVersion> continuation);
}
