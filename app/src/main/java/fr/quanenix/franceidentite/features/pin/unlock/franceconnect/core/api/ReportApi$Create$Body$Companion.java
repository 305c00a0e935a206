/*
 * Returns the shared generated serializer for the create body through its companion object.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlinx.serialization.KSerializer;

public final class ReportApi$Create$Body$Companion {
    public final KSerializer serializer() {
        return ReportApi$Create$Body$$serializer.INSTANCE;
    }
}
