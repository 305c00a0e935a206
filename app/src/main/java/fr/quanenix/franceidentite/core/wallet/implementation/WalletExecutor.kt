/*
 * Runs a wallet call on the IO dispatcher and returns its untyped result for the caller to cast.
 * Each failure except coroutine cancellation is logged and rethrown as Wallet.Exception; an
 * IDWalletException also updates the current trace id first.
 */
package fr.quanenix.franceidentite.core.wallet.implementation

import com.mivero.idwallet.model.IDWalletException
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.wallet.Wallet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletExecutor(private val traceParent: Lazy<TraceParent>) {

  suspend fun execute(
    function: suspend () -> Any
  ): Any {
    try {
      return withContext(Dispatchers.IO) { function() }
    } catch (e: IDWalletException) {
      // A blank traceparent is ignored so the current trace id is not replaced with an empty one.
      e.traceparent?.takeIf(String::isNotBlank)?.also {
        traceParent.value.setCurrent(it)
      }
      Logger.error(
        "IDWalletException: ${e.typeError} / ${e.code} = ${e.message}", e
      )
      throw Wallet.Exception(
        e = e
      )
    } catch (e: Wallet.Exception) {
      // An existing Wallet.Exception is logged and rethrown as is, so it is never wrapped twice.
      Logger.error("Wallet.Exception: ${e.message}", e)
      throw e
    } catch (e: CancellationException) {
      // Cancellation is rethrown untouched and unlogged; this catch must stay above the Throwable
      // one.
      throw e
    } catch (e: Throwable) {
      Logger.error("Unexpected wallet exception", e)
      throw Wallet.Exception(
        e = e
      )
    }
  }
}
