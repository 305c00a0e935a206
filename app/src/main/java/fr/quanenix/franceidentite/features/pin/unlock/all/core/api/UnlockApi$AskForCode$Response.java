/*
 * Holds the answer to a code request: a required resetPinToken and an optional number. It is
 * created only through the mask constructor that its serializer calls, and equality covers both
 * fields.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$AskForCode$Response {
    public static final UnlockApi$AskForCode$Response$Companion Companion;
    public final String number;
    public final String resetPinToken;

    static {
        Companion = new UnlockApi$AskForCode$Response$Companion();
    }

    public UnlockApi$AskForCode$Response(final int n, final String resetPinToken, final String number) {
        // Both bits must be set. A key that never appeared aborts construction, while a null that
        // was present for number is kept.
        if (3 != (n & 0x3)) {
            TuplesKt.throwMissingFieldException(n, 3, UnlockApi$AskForCode$Response$$serializer.descriptor);
            throw null;
        }
        this.resetPinToken = resetPinToken;
        this.number = number;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$AskForCode$Response)) {
            return false;
        }
        final UnlockApi$AskForCode$Response response = (UnlockApi$AskForCode$Response)o;
        return TuplesKt.areEqual((Object)this.resetPinToken, (Object)response.resetPinToken) && TuplesKt.areEqual((Object)this.number, (Object)response.number);
    }

    @Override
    public final int hashCode() {
        // The result is the resetPinToken hash times 31 plus the hash of number, with 0 used when
        // number is null.
        final int hashCode = this.resetPinToken.hashCode();
        final String number = this.number;
        int hashCode2;
        if (number == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = number.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Response(resetPinToken=");
        sb.append(this.resetPinToken);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(')');
        return sb.toString();
    }
}
