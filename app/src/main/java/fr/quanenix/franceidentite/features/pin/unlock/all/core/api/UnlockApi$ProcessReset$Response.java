/*
 * Holds the scenario identifier returned by the process-reset call. It is built only through the
 * mask constructor that its serializer calls, and equality and hashing use that one string.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$ProcessReset$Response {
    public static final UnlockApi$ProcessReset$Response$Companion Companion;
    public final String scenarioId;

    static {
        Companion = new UnlockApi$ProcessReset$Response$Companion();
    }

    public UnlockApi$ProcessReset$Response(final int n, final String scenarioId) {
        // Bit 0 must be set, otherwise construction is aborted, so a decoded response has a
        // scenarioId that was read from input.
        if (1 != (n & 0x1)) {
            TuplesKt.throwMissingFieldException(n, 1, UnlockApi$ProcessReset$Response$$serializer.descriptor);
            throw null;
        }
        this.scenarioId = scenarioId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$ProcessReset$Response)) {
            return false;
        }
        final UnlockApi$ProcessReset$Response response = (UnlockApi$ProcessReset$Response)o;
        return TuplesKt.areEqual((Object)this.scenarioId, (Object)response.scenarioId);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares scenarioId alone.
        return this.scenarioId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Response(scenarioId=");
        sb.append(this.scenarioId);
        sb.append(')');
        return sb.toString();
    }
}
