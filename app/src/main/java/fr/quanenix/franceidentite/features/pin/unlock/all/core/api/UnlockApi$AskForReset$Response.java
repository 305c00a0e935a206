/*
 * Carries the session identifier returned by the askreset call. It is built only by its serializer
 * through the mask constructor, and it compares by that single string.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$AskForReset$Response {
    public static final UnlockApi$AskForReset$Response$Companion Companion;
    public final String sessionId;

    static {
        Companion = new UnlockApi$AskForReset$Response$Companion();
    }

    public UnlockApi$AskForReset$Response(final int n, final String sessionId) {
        // Bit 0 marks ASID as read. Without it construction is aborted, so decoding cannot leave
        // sessionId unset.
        if (1 != (n & 0x1)) {
            TuplesKt.throwMissingFieldException(n, 1, UnlockApi$AskForReset$Response$$serializer.descriptor);
            throw null;
        }
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$AskForReset$Response)) {
            return false;
        }
        final UnlockApi$AskForReset$Response response = (UnlockApi$AskForReset$Response)o;
        return TuplesKt.areEqual((Object)this.sessionId, (Object)response.sessionId);
    }

    @Override
    public final int hashCode() {
        // Delegates to the string's hash, which matches equals, since equals compares only
        // sessionId.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Response(sessionId=");
        sb.append(this.sessionId);
        sb.append(')');
        return sb.toString();
    }
}
