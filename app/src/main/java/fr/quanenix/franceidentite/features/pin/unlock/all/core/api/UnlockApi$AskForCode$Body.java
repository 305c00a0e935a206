/*
 * Holds the body sent when asking for a code: an optional contact address, a required mode and a
 * flag. Callers build it with the three-argument constructor. The serializer rebuilds it through
 * the mask constructor after reading input.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.core.api;

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock$Transaction$Mode;

import java.lang.annotation.Annotation;

import kotlin.TuplesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class UnlockApi$AskForCode$Body {
    public static final UnlockApi$AskForCode$Body$Companion Companion;
    /**
     * This array is indexed like the descriptor's elements. Only slot 1 is filled, with the enum
     * serializer for mode, and the generated serializer reads that slot when both encoding and
     * decoding.
     */
    public static final KSerializer[] $childSerializers;
    public final UnlockApi$Common$ContactAddress address;
    public final Unlock$Transaction$Mode mode;
    public final boolean useUsageName;

    static {
        Companion = new UnlockApi$AskForCode$Body$Companion();
        // Serial names are paired by position with Mode.values(), so reordering the enum constants
        // changes the name each constant is written as.
        $childSerializers = new KSerializer[] { null, TuplesKt.createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.Transaction" + ".Mode", Unlock$Transaction$Mode.values(), new String[] { "PAM_LETTER", "PAM_AGENT", "PAM_IDVERIFIER" }, new Annotation[][] { null, null, null }), null };
    }

    /**
     * Only mode is null-checked; address may be null.
     */
    public UnlockApi$AskForCode$Body(final UnlockApi$Common$ContactAddress address, final Unlock$Transaction$Mode mode, final boolean useUsageName) {
        super();
        TuplesKt.checkNotNullParameter(mode, "mode");
        this.address = address;
        this.mode = mode;
        this.useUsageName = useUsageName;
    }

    public UnlockApi$AskForCode$Body(final int n, final UnlockApi$Common$ContactAddress address, final Unlock$Transaction$Mode mode, final boolean useUsageName) {
        // All three bits must be set. A missing key, even for the nullable address, aborts
        // construction instead of leaving a field unset.
        if (0x7 != (n & 0x7)) {
            TuplesKt.throwMissingFieldException(n, 7, UnlockApi$AskForCode$Body$$serializer.descriptor);
            throw null;
        }
        this.address = address;
        this.mode = mode;
        this.useUsageName = useUsageName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnlockApi$AskForCode$Body)) {
            return false;
        }
        final UnlockApi$AskForCode$Body body = (UnlockApi$AskForCode$Body)o;
        return TuplesKt.areEqual((Object)this.address, (Object)body.address) && this.mode == body.mode && this.useUsageName == body.useUsageName;
    }

    @Override
    public final int hashCode() {
        final UnlockApi$Common$ContactAddress address = this.address;
        int hashCode = 0;
        if (address == null) {
            hashCode = 0;
        }
        else {
            hashCode = address.hashCode();
        }
        // Example: with a null address and useUsageName true, the result is (0*31 + mode hash)*31
        // + 1231, because Boolean.hashCode gives 1231 for true and 1237 for false.
        return ((hashCode * 31 + this.mode.hashCode()) * 31 + Boolean.hashCode(this.useUsageName));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Body(address=");
        sb.append((Object)this.address);
        sb.append(", mode=");
        sb.append((Object)this.mode);
        sb.append(", useUsageName=");
        sb.append(this.useUsageName);
        sb.append(')');
        return sb.toString();
    }
}
