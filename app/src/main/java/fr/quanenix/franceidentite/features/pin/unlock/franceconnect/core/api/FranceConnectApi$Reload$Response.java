/*
 * Reload response holding the session id decoded from the BSID key, with equality and hashing
 * based on that single value. It is built only through the mask-checking constructor.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

import unnamed.ToStringHelper;

@Serializable
public final class FranceConnectApi$Reload$Response {
    public static final FranceConnectApi$Reload$Response$Companion Companion = new FranceConnectApi$Reload$Response$Companion();
    public final String sessionId;

    public FranceConnectApi$Reload$Response(int seenMask, String sessionId) {
        // Construction requires bit 0, so a Response whose BSID was never decoded cannot exist.
        if (1 != (seenMask & 1)) {
            TuplesKt.throwMissingFieldException(seenMask, 1, FranceConnectApi$Reload$Response$$serializer.descriptor);
            // Stops execution should the missing-field helper ever return.
            throw null;
        }
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FranceConnectApi$Reload$Response)) {
            return false;
        }
        FranceConnectApi$Reload$Response response = (FranceConnectApi$Reload$Response) other;
        if (!TuplesKt.areEqual(sessionId, response.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses sessionId alone, matching equals.
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows sessionId in full.
        return ToStringHelper.build(new StringBuilder("Response(sessionId="), sessionId, ")");
    }
}
