/*
 * Passes the attributes to the invalid-identity callback; it is marked suspend but never suspends
 * itself.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import fr.quanenix.franceidentite.features.connect.core.Connect

internal suspend fun LoadingScreenInvalidIdentity(onInvalidIdentity: (Connect.Data.Attributes) -> Unit,attributes: Connect.Data.Attributes) {
    onInvalidIdentity(attributes)
}
