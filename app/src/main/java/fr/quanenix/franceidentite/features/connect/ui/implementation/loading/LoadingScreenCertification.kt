/*
 * Passes the attributes to the certification callback; it is marked suspend but never suspends
 * itself.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import fr.quanenix.franceidentite.features.connect.core.Connect

internal suspend fun LoadingScreenCertification(onCertification: (Connect.Data.Attributes) -> Unit,attributes: Connect.Data.Attributes) {
    onCertification(attributes)
}
