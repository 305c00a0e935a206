/*
 * Holds the device compatibility data: a list of blocked entries decoded as strings, and a list of
 * limited devices, each a LimitedDevice.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

import java.util.List;

import kotlin.TuplesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CompatibilityApi$DeviceCompatibilityResponse {
    public static final CompatibilityApi$DeviceCompatibilityResponse$Companion Companion = new CompatibilityApi$DeviceCompatibilityResponse$Companion();
    /**
     * Index 0 decodes blocked as a list of strings and index 1 decodes limited as a list of
     * LimitedDevice; the serializer reads this array by index, so reordering it would swap the
     * field types.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE, 0), new ArrayListSerializer(CompatibilityApi$DeviceCompatibilityResponse$LimitedDevice$$serializer.INSTANCE, 0)};
    public final List blocked;
    public final List limited;

    public CompatibilityApi$DeviceCompatibilityResponse(int seenFields, List blocked, List limited) {
        // Both lists are required: the mask must contain bits 1 and 2, so a mask of 2, from input
        // without blocked, throws.
        if (3 != (seenFields & 3)) {
            TuplesKt.throwMissingFieldException(seenFields, 3, CompatibilityApi$DeviceCompatibilityResponse$$serializer.descriptor);
            throw null;
        }
        this.blocked = blocked;
        this.limited = limited;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatibilityApi$DeviceCompatibilityResponse)) {
            return false;
        }
        CompatibilityApi$DeviceCompatibilityResponse compatibilityApi$DeviceCompatibilityResponse = (CompatibilityApi$DeviceCompatibilityResponse) obj;
        return TuplesKt.areEqual(this.blocked, compatibilityApi$DeviceCompatibilityResponse.blocked) && TuplesKt.areEqual(this.limited, compatibilityApi$DeviceCompatibilityResponse.limited);
    }

    @Override
    public final int hashCode() {
        // Combines the two lists' hashes, blocked's times 31 plus limited's, matching the fields
        // that equals compares.
        return this.limited.hashCode() + (this.blocked.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceCompatibilityResponse(blocked=" + this.blocked + ", limited=" + this.limited + ")";
    }
}
