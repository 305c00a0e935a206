/*
 * Immutable value grouping an enrollment id, an optional can string and an optional session
 * duration, with equals, hashCode and toString over all three fields.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card;

import kotlin.jvm.internal.Intrinsics;

public final class CardScreen$Result {

    public final String enrollmentId;

    public final String can;

    public final Long sessionDuration;

    /**
     * The constructor takes sessionDuration first, unlike the field order, so positional calls
     * must follow this parameter order.
     */
    public CardScreen$Result(Long sessionDuration, String enrollmentId, String can) {
        this.enrollmentId = enrollmentId;
        this.can = can;
        this.sessionDuration = sessionDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardScreen$Result)) {
            return false;
        }
        CardScreen$Result other = (CardScreen$Result) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals copes with null in any of the
        // three fields.
        if (!Intrinsics.areEqual(this.enrollmentId, other.enrollmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.can, other.can)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionDuration, other.sessionDuration);
    }

    @Override
    public final int hashCode() {
        // enrollmentId is dereferenced without a null check, so hashCode needs it non-null, while
        // a null can or sessionDuration counts as 0; with both null the result is enrollmentId's
        // hash times 961 (31 · 31).
        int result = this.enrollmentId.hashCode() * 31;
        String can = this.can;
        int result2 = (result + (can == null ? 0 : can.hashCode())) * 31;
        Long duration = this.sessionDuration;
        return result2 + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Result(enrollmentId=" + this.enrollmentId + ", can=" + this.can + ", sessionDuration=" + this.sessionDuration + ")";
    }
}
