/*
 * Forwards a possibly null output straight to the decline callback and does no other work.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes

import fr.quanenix.franceidentite.features.connect.core.Connect

internal suspend fun AttributesViewModel.onDeclineAttributes(
  onDecline: (Connect.Data.Output?) -> Unit,
  output: Connect.Data.Output?
) {
  onDecline.invoke(output)
}
