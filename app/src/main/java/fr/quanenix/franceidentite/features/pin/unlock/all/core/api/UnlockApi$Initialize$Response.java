/*
 * Holds the two identifiers returned by the init call, transactionId and resetPinToken. It is
 * built only by its serializer through the mask constructor. The resetPinToken field shares its
 * name with the path parameter that six of the eight UnlockApi calls take.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$Initialize$Response {
    public static final UnlockApi$Initialize$Response$Companion Companion;
    public final String resetPinToken;
    public final String transactionId;

    static {
        Companion = new UnlockApi$Initialize$Response$Companion();
    }

    public UnlockApi$Initialize$Response(final int n, final String transactionId, final String resetPinToken) {
        // Both bits are required, and a missing key aborts construction.
        if (3 != (n & 0x3)) {
            TuplesKt.throwMissingFieldException(n, 3, UnlockApi$Initialize$Response$$serializer.descriptor);
            throw null;
        }
        this.transactionId = transactionId;
        this.resetPinToken = resetPinToken;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$Initialize$Response)) {
            return false;
        }
        final UnlockApi$Initialize$Response response = (UnlockApi$Initialize$Response)o;
        return TuplesKt.areEqual((Object)this.transactionId, (Object)response.transactionId) && TuplesKt.areEqual((Object)this.resetPinToken, (Object)response.resetPinToken);
    }

    @Override
    public final int hashCode() {
        // Neither field can be null after decoding, so both hashes are taken directly: the
        // transactionId hash times 31 plus the resetPinToken hash.
        return this.transactionId.hashCode() * 31 + this.resetPinToken.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Response(transactionId=");
        sb.append(this.transactionId);
        sb.append(", resetPinToken=");
        sb.append(this.resetPinToken);
        sb.append(')');
        return sb.toString();
    }
}
