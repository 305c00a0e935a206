/*
 * Declares the consent flow's navigation destinations as serializable routes, so that their
 * arguments travel with navigation.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.connect.core.Connect
import kotlinx.serialization.Serializable

internal object Routes {
  @Serializable data class Card(
    val service: String
  ) : Route

  @Serializable object Consent : Route

  /**
   * Carries the service name and an output that may be null.
   */
  @Serializable data class Success(
    val service: String,
    val result: Connect.Data.Output?
  ) : Route
}
