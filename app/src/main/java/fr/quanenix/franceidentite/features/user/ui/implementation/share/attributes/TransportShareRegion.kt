package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import fr.quanenix.franceidentite.core.ui.region.Region

/**
 * Handles only ShareUserAttributes.Screen regions, at priority 1, passing both callbacks
 * straight to TransportShareScreen.
 */
object TransportShareRegion : Region.Provider(
    Region.priority(1)
        .onlyWhen { it is ShareUserAttributes.Screen }
        .compose {
            val region = this as ShareUserAttributes.Screen
            TransportShareScreen(region.onUserInfo, region.onAttestation)
        }
)
