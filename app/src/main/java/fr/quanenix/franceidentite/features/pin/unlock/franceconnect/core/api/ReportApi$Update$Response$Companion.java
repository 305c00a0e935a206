/*
 * Returns the shared generated serializer for the status response through its companion object.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlinx.serialization.KSerializer;

public final class ReportApi$Update$Response$Companion {
    public final KSerializer serializer() {
        return ReportApi$Update$Response$$serializer.INSTANCE;
    }
}
