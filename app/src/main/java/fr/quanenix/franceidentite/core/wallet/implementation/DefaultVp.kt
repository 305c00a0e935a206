package fr.quanenix.franceidentite.core.wallet.implementation

import fr.quanenix.franceidentite.core.wallet.Wallet.VP
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.IDWalletVPInstantIssuing

internal class DefaultVp(
  idWallet: Lazy<IDWalletVPInstantIssuing>,
  private val executor: Lazy<WalletExecutor>
) : VP {
  private val idWallet by idWallet

  /**
   * Runs on the IO dispatcher through the executor, so wallet failures arrive as Wallet.Exception.
   */
  override suspend fun executeVp(vpAuthRefUrl: String) {
    executor.requireValue().execute {
      val service = idWallet.idInstantIssuing
      service.executeVP(vpAuthRefUrl)
    }
  }

  override suspend fun getVpResponse(vpAuthRefUrl: String): String =
    executor.requireValue().execute {
      val service = idWallet.idInstantIssuing
      service.getVPResponse(vpAuthRefUrl)
    } as String

  @Serializable internal data class Config(
    @SerialName("server_domain") val serverDomain: String,
    @SerialName("idc_path") val path: String
  ) {
    /**
     * Callers giving only the domain get the fixed "/ascpv2/auth" path; when decoding, both fields
     * are still required.
     */
    constructor(serverDomain: String) : this(serverDomain, "/ascpv2/auth")
  }
}
