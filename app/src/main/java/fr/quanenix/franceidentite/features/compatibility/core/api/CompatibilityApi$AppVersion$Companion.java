/*
 * Gives callers the single shared AppVersion serializer instance through the companion's
 * serializer method.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

import kotlinx.serialization.KSerializer;

public final class CompatibilityApi$AppVersion$Companion {
    public final KSerializer serializer() {
        return CompatibilityApi$AppVersion$$serializer.INSTANCE;
    }
}
