/*
 * Declares a Retrofit POST that sends the audience as a query parameter and decodes the reply into
 * a single token.
 */
package fr.quanenix.franceidentite.core.wallet.implementation

import kotlinx.serialization.Serializable
import retrofit2.http.POST
import retrofit2.http.Query

internal interface WalletApi {
  @POST("device-check/v1/verification/token") suspend fun getToken(@Query("audience") audience: String): TokenResponse

  @Serializable data class TokenResponse(val token: String)
}
