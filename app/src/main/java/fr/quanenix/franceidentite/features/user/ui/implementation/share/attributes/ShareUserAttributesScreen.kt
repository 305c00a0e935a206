/*
 * A Region carrying two navigation callbacks, matched and read by TransportShareRegion's provider.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import fr.quanenix.franceidentite.core.ui.region.Region

object ShareUserAttributes {

    class Screen(
        val onUserInfo: () -> Unit,
        val onAttestation: () -> Unit
    ) : Region
}
