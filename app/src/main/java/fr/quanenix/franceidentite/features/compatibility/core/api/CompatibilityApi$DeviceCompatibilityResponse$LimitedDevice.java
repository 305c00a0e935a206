/*
 * Holds one device that the compatibility data marks as limited, pairing a model string with a
 * description. It provides value equality, hashing and a readable text form.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

import unnamed.StringBuilderHelper;

@Serializable
public final class CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice {
    public static final CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$Companion Companion = new CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$Companion();
    public final String model;
    public final String description;

    /**
     * Called by the serializer with a mask of the keys seen; both bits, value 3, must be set, so a
     * mask of 2, with model absent, is refused.
     */
    public CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice(int seenFields, String model, String description) {
        if (3 != (seenFields & 3)) {
            TuplesKt.throwMissingFieldException(seenFields, 3, CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$$serializer.descriptor);
            // If the helper returned, throw null would raise a NullPointerException, so
            // construction never finishes with a field missing.
            throw null;
        }
        this.model = model;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice)) {
            return false;
        }
        CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice compatibilityApi$DeviceCompatibilityResponse$LimitedDevice = (CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice) obj;
        return TuplesKt.areEqual(this.model, compatibilityApi$DeviceCompatibilityResponse$LimitedDevice.model) && TuplesKt.areEqual(this.description, compatibilityApi$DeviceCompatibilityResponse$LimitedDevice.description);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares: model's hash times 31, plus
        // description's hash.
        return this.description.hashCode() + (this.model.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("LimitedDevice(model=").append(this.model).append(", description="), this.description, ")");
    }
}
