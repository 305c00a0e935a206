/*
 * Declares three suspending Retrofit calls: creating a request from a body, then marking it
 * consumed or polling its status by id.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ReportApi {

  @POST("ascpv2/fc-verifier-user-api/api/demande/v1/create")
  Object create(@Body ReportApi$Create$Body body, Continuation<? super Response<Unit>> continuation);

  @PUT("ascpv2/fc-verifier-user-api/api/demande/v1/consumed/{id}")
  Object consume(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

  /**
   * Unlike create and consume, which return the raw Response for status checks, this call returns
   * the decoded body directly.
   */
  @GET("ascpv2/fc-verifier-user-api/api/demande/v1/status/{id}")
  Object update(@Path("id") String id, Continuation<? super ReportApi$Update$Response> continuation);
}
