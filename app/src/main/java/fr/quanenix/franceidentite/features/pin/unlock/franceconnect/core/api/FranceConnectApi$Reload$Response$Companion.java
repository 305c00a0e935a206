/*
 * Returns the shared serializer instance for Reload$Response.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlinx.serialization.KSerializer;

public final class FranceConnectApi$Reload$Response$Companion {
    public final KSerializer serializer() {
        return FranceConnectApi$Reload$Response$$serializer.INSTANCE;
    }
}
