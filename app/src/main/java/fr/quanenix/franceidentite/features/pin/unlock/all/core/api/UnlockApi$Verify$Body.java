/*
 * Request body for the verify call. It holds a mode string that defaults to VUM_SELFCARE when
 * built with no arguments or decoded without the key.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$Verify$Body {
    public static final UnlockApi$Verify$Body$Companion Companion;
    public final String mode;

    static {
        Companion = new UnlockApi$Verify$Body$Companion();
    }

    public UnlockApi$Verify$Body() {
        this.mode = "VUM_SELFCARE";
    }

    public UnlockApi$Verify$Body(final int n, final String mode) {
        // Unlike the response types, there is no required-field check. A clear bit 0 means the key
        // was absent, so the default is used.
        this.mode = ((n & 0x1) == 0x0) ? "VUM_SELFCARE" : mode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$Verify$Body)) {
            return false;
        }
        final UnlockApi$Verify$Body body = (UnlockApi$Verify$Body)o;
        return TuplesKt.areEqual((Object)this.mode, (Object)body.mode);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Body(mode=");
        sb.append(this.mode);
        sb.append(')');
        return sb.toString();
    }
}
