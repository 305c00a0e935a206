/*
 * Implements one function object that does one of two jobs, chosen by kind: it either registers
 * the update flow's screens or describes state for accessibility. Each branch casts its receiver
 * without a check, so the caller must pass the receiver type that matches the kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.wallet.ui.implementation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.stateDescription
import fr.quanenix.franceidentite.core.ui.components.GuideScreen3
import fr.quanenix.franceidentite.core.ui.router.Router

// Kind 0 registers the update screens on a router builder; any other kind
// exposes the last item of the list as a live state description.
internal class WalletUpdateDocumentKtExternalSyntheticLambda0(
  private val kind: Int,
  private val items: List<*>,
) : (Any?) -> Unit {
  override operator fun invoke(receiver: Any?) {
    when (kind) {
      0 -> {
        val builder = receiver as Router.Builder
        builder.screen(UpdateRoutes.SelectType::class.java, ComposableSingletonsWalletUpdateDocumentKt.lambda1)
        // Only the UpdateType route gets a screen built from the captured items; the other two
        // routes reuse shared singleton lambdas.
        builder.screen(
          UpdateRoutes.UpdateType::class.java,
          ComposableLambdaImpl(2109516254, true, GuideScreen3(3, items)),
        )
        builder.screen(UpdateRoutes.Failure::class.java, ComposableSingletonsWalletUpdateDocumentKt.lambda2)
      }
      else -> {
        val configuration = receiver as SemanticsConfiguration
        // An empty list or a null last item gives an empty description, while a non-string last
        // item makes the cast throw.
        configuration.stateDescription = items.lastOrNull() as String? ?: ""
        // Polite makes accessibility services announce changes without interrupting speech already
        // in progress.
        configuration.liveRegion = LiveRegionMode.Polite
      }
    }
  }
}
