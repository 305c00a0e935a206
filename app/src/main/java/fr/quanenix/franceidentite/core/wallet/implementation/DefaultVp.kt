/*
 * Runs each VP operation on the lazily resolved wallet's instant-issuing service inside the shared
 * executor, then casts whatever the executor returns to String.
 */
package fr.quanenix.franceidentite.core.wallet.implementation

import com.mivero.idwallet.model.IDAbortError
import fr.quanenix.franceidentite.core.wallet.Wallet.VP
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IDWalletVPInstantIssuing

internal class DefaultVp(
  idWallet: Lazy<IDWalletVPInstantIssuing>,
  private val executor: Lazy<WalletExecutor>
) : VP {
  /**
   * Delegating to the Lazy defers creating the wallet until the first operation reads it.
   */
  private val idWallet by idWallet

  /**
   * The cast fails at runtime unless the executor's result is a non-null String.
   */
  override suspend fun execute(url: String): String =
    executor.value.execute {
      val service = idWallet.idInstantIssuing
      service.executeVP(url)
    } as String

  override suspend fun authorize(code: String): String =
    executor.value.execute {
      val service = idWallet.idInstantIssuing
      service.getVPResponse(code)
    } as String

  /** A refusal tells the verifier the holder cancelled; a failure, that the wallet has no credential to present. */
  override suspend fun abort(reason: VP.AbortReason): String =
    executor.value.execute {
      idWallet.idInstantIssuing.abortVP(if (reason == VP.AbortReason.AccessDenied) IDAbortError.USER_CANCELLED else IDAbortError.NO_CREDENTIAL)
    } as String

  @Serializable internal data class Config(
    @SerialName("server_domain") val serverDomain: String,
    @SerialName("idc_path") val path: String
  ) {
    /**
     * Supplies the default path when only the domain is given.
     */
    constructor(serverDomain: String) : this(serverDomain, "/ascpv2/auth")
  }
}
