/*
 * Holds the create-request payload: an email, a report id and a continue flag, with value-based
 * equality, hashing and text form. It is built either directly from the caller's values or from
 * decoded fields plus a bitmask of which fields were present.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReportApi$Create$Body {
    public static final ReportApi$Create$Body$Companion Companion = new ReportApi$Create$Body$Companion();
    public final String email;
    public final String reportId;
    public final boolean userContinue;

    /**
     * Arguments come in the order email, flag, id, which differs from the field order. Only
     * reportId is null-checked here.
     */
    public ReportApi$Create$Body(String email, boolean userContinue, String reportId) {
        TuplesKt.checkNotNullParameter(reportId, "reportId");
        this.email = email;
        this.reportId = reportId;
        this.userContinue = userContinue;
    }

    // Used by the generated serializer; the mask tells which fields were present
    public ReportApi$Create$Body(int mask, String email, String reportId, boolean userContinue) {
        // All three low bits must be set. A mask of 5, for example, means reportId was absent, and
        // it leads to the missing-field error built from the descriptor.
        if (7 != (mask & 7)) {
            TuplesKt.throwMissingFieldException(mask, 7, ReportApi$Create$Body$$serializer.descriptor);
            throw null;
        }
        this.email = email;
        this.reportId = reportId;
        this.userContinue = userContinue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportApi$Create$Body)) {
            return false;
        }
        ReportApi$Create$Body body = (ReportApi$Create$Body) o;
        if (!TuplesKt.areEqual(this.email, body.email) || !TuplesKt.areEqual(this.reportId, body.reportId) || this.userContinue != body.userContinue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with the usual multiplier of 31, over the same fields
        // that equals compares.
        return (((this.email.hashCode() * 31) + this.reportId.hashCode()) * 31) + Boolean.hashCode(this.userContinue);
    }

    @Override
    public final String toString() {
        return "Body(email=" + this.email + ", reportId=" + this.reportId + ", userContinue=" + this.userContinue + ")";
    }
}
