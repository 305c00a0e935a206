/*
 * Passes the attributes to the continue callback; it is marked suspend but never suspends itself.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import fr.quanenix.franceidentite.features.connect.core.Connect

internal suspend fun LoadingScreenContinue(onContinue: (Connect.Data.Attributes) -> Unit,attributes: Connect.Data.Attributes) {
    onContinue(attributes)
}
