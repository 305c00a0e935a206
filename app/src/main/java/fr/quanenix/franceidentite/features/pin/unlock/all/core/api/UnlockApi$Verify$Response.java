/*
 * Holds the string returned by the verify call in a field named resetPinToken, decoded from the
 * SelfCareId key. Only the serializer builds it, through the mask constructor.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$Verify$Response {
    public static final UnlockApi$Verify$Response$Companion Companion;
    public final String resetPinToken;

    static {
        Companion = new UnlockApi$Verify$Response$Companion();
    }

    public UnlockApi$Verify$Response(final int n, final String resetPinToken) {
        // Bit 0 must be set, otherwise construction is aborted.
        if (1 != (n & 0x1)) {
            TuplesKt.throwMissingFieldException(n, 1, UnlockApi$Verify$Response$$serializer.descriptor);
            throw null;
        }
        this.resetPinToken = resetPinToken;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$Verify$Response)) {
            return false;
        }
        final UnlockApi$Verify$Response response = (UnlockApi$Verify$Response)o;
        return TuplesKt.areEqual((Object)this.resetPinToken, (Object)response.resetPinToken);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only resetPinToken.
        return this.resetPinToken.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Response(resetPinToken=");
        sb.append(this.resetPinToken);
        sb.append(')');
        return sb.toString();
    }
}
