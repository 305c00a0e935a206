/*
 * Exposes the single LimitedDevice serializer instance, letting other code obtain it through the
 * companion's serializer method.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

import kotlinx.serialization.KSerializer;

public final class CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$Companion {
    public final KSerializer serializer() {
        return CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$$serializer.INSTANCE;
    }
}
