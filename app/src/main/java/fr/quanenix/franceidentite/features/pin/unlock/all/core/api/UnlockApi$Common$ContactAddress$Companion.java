/*
 * Hands out the shared serializer instance for the contact address.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlinx.serialization.KSerializer;

public final class UnlockApi$Common$ContactAddress$Companion {
    public final KSerializer serializer() {
        return UnlockApi$Common$ContactAddress$$serializer.INSTANCE;
    }
}
