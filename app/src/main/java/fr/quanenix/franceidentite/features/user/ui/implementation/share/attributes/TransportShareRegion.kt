package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import fr.quanenix.franceidentite.core.ui.region.Region

class TransportShareRegion(def: Region.Provider.Definition) : Region.Provider(
    def,
) {
    companion object {
        /**
         * Handles only ShareUserAttributes.Screen regions, at priority 1, passing both callbacks
         * straight to TransportShareScreen.
         */
        @JvmField
        val INSTANCE = TransportShareRegion(
            Region.priority(1)
                .onlyWhen<ShareUserAttributes.Screen>()
                .compose { region ->
                    TransportShareScreen(
                        region.onUserInfo,
                        region.onAttestation
                    )
                }
        )
    }
}
