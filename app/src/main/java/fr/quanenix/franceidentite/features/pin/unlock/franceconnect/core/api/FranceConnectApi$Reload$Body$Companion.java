/*
 * Provides the serializer for Reload$Body through its single shared instance.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlinx.serialization.KSerializer;

public final class FranceConnectApi$Reload$Body$Companion {
    public final KSerializer serializer() {
        return FranceConnectApi$Reload$Body$$serializer.INSTANCE;
    }
}
