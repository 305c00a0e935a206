/*
 * Retrofit interface for the reload endpoint, taking a Body with the mobile id and returning a
 * Response with the session id.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FranceConnectApi {
    /**
     * The path is relative to the Retrofit base URL; the call suspends and resumes with the
     * decoded Response.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/reload")
    Object reload(@Body FranceConnectApi$Reload$Body request, Continuation<? super FranceConnectApi$Reload$Response> continuation);
}
