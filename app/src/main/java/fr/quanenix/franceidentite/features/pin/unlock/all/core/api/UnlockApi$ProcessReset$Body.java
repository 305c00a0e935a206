/*
 * Request body for the process-reset call. It holds a single version string that defaults to v2,
 * both when built directly and when decoded without that key.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$ProcessReset$Body {
    public static final UnlockApi$ProcessReset$Body$Companion Companion;
    public final String version;

    static {
        Companion = new UnlockApi$ProcessReset$Body$Companion();
    }

    public UnlockApi$ProcessReset$Body() {
        this.version = "v2";
    }

    public UnlockApi$ProcessReset$Body(final int n, final String version) {
        // There is no required-field check here. A clear bit 0 means the version key was absent,
        // so v2 is used; with bit 0 set, the decoded value is kept.
        this.version = ((n & 0x1) == 0x0) ? "v2" : version;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$ProcessReset$Body)) {
            return false;
        }
        final UnlockApi$ProcessReset$Body body = (UnlockApi$ProcessReset$Body)o;
        return TuplesKt.areEqual((Object)this.version, (Object)body.version);
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Body(version=");
        sb.append(this.version);
        sb.append(')');
        return sb.toString();
    }
}
