/*
 * Request payload for the reload call: an immutable holder of the mobile id with value-based
 * equality. The serializer uses one constructor and callers use the other.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

import unnamed.ToStringHelper;

@Serializable
public final class FranceConnectApi$Reload$Body {
    public static final FranceConnectApi$Reload$Body$Companion Companion = new FranceConnectApi$Reload$Body$Companion();
    public final String mobileId;

    public FranceConnectApi$Reload$Body(int seenMask, String mobileId) {
        // Bit 0 of the mask shows whether the decoder saw MobileId; without it, construction
        // fails.
        if (1 != (seenMask & 1)) {
            TuplesKt.throwMissingFieldException(seenMask, 1, FranceConnectApi$Reload$Body$$serializer.descriptor);
            // Guards against control returning from the missing-field helper, so the field is
            // never assigned from an incomplete decode.
            throw null;
        }
        this.mobileId = mobileId;
    }

    public FranceConnectApi$Reload$Body(String mobileId) {
        // The caller-facing constructor requires a non-null id.
        TuplesKt.checkNotNullParameter(mobileId, "mobileId");
        this.mobileId = mobileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FranceConnectApi$Reload$Body)) {
            return false;
        }
        FranceConnectApi$Reload$Body body = (FranceConnectApi$Reload$Body) other;
        if (!TuplesKt.areEqual(mobileId, body.mobileId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only mobileId, which keeps it consistent with equals.
        return mobileId.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("Body(mobileId="), mobileId, ")");
    }
}
