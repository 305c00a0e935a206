/*
 * Declares the HTTP calls of the PIN unlock flow for Retrofit. Each is a suspending method whose
 * result type is one of the response classes in this package or a type from the core package. Six
 * of the eight calls place a token in the path under the name resetPinToken, the same name as the
 * field filled by the init, askcode and verify responses. verify takes an unlockId instead, and
 * initialize takes no path value.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock$PinRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UnlockApi {

    @POST("ascpv2/auth/api/authentication/afm/pinactivation/init")
    Object initialize(Continuation<? super UnlockApi$Initialize$Response> continuation);

    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/askreset")
    Object askForReset(@Path("resetPinToken") String resetPinToken,
            Continuation<? super UnlockApi$AskForReset$Response> continuation);

    /**
     * The body and the path token are both required. The body's address may be null, but the mode
     * may not.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/askcode")
    Object askForCode(@Body UnlockApi$AskForCode$Body body, @Path("resetPinToken") String resetPinToken,
            Continuation<? super UnlockApi$AskForCode$Response> continuation);

    /**
     * updateRequest uses GET and returns an Unlock$PinRequest rather than a response class from
     * this package.
     */
    @GET("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/status")
    Object updateRequest(@Path("resetPinToken") String resetPinToken,
            Continuation<? super Unlock$PinRequest> continuation);

    @GET("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/data")
    Object getUserData(@Path("resetPinToken") String resetPinToken,
            Continuation<? super UnlockApi$GetUserData$Response> continuation);

    /**
     * cancel completes with Unit, so no response type is mapped.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/cancel")
    Object cancel(@Path("resetPinToken") String resetPinToken, Continuation<? super Unit> continuation);

    @POST("ascpv2/auth/api/authentication/afm/{unlockId}/user/verify")
    Object verify(@Path("unlockId") String unlockId, @Body UnlockApi$Verify$Body body,
            Continuation<? super UnlockApi$Verify$Response> continuation);

    /**
     * The body's version defaults to v2 when built with no arguments.
     */
    @POST("ascpv2/auth/api/authentication/afm/pinactivation/{resetPinToken}/processreset")
    Object processReset(@Path("resetPinToken") String resetPinToken, @Body UnlockApi$ProcessReset$Body body,
            Continuation<? super UnlockApi$ProcessReset$Response> continuation);
}
