/*
 * Holds a decoded status reply: the request state, its creation time, an optional acceptance time,
 * an optional message and an optional comparison report. It is built only from decoded fields plus
 * a presence mask. It compares, hashes and prints itself by all five fields.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport$Data$Report;

import java.lang.annotation.Annotation;

import kotlin.TuplesKt;

import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReportApi$Update$Response {
    public static final ReportApi$Update$Response$Companion Companion = new ReportApi$Update$Response$Companion();
    // Status values travel in upper case on the wire
    public static final KSerializer[] $childSerializers = {TuplesKt.createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api.ReportApi.Update.Response.Status", ReportApi$Update$Response$Status.values(), new String[]{"PENDING", "ACCEPTED", "REFUSED", "CONSUMED", "EXPIRED"}, new Annotation[][]{null, null, null, null, null}), null, null, null, null};
    public final Instant acceptedDate;
    public final Instant creationDate;
    public final String message;
    public final FranceConnectReport$Data$Report report;
    public final ReportApi$Update$Response$Status status;

    // Used by the generated serializer; the mask tells which fields were present
    public ReportApi$Update$Response(int mask, ReportApi$Update$Response$Status status, Instant creationDate, Instant acceptedDate, String message, FranceConnectReport$Data$Report report) {
        // All five bits are required, even for the nullable fields, so a reply must send
        // dateTraitement, userMessage and comparisonReport, if only as null. Mask 15, for example,
        // lacks comparisonReport and throws.
        if (31 != (mask & 31)) {
            TuplesKt.throwMissingFieldException(mask, 31, ReportApi$Update$Response$$serializer.descriptor);
            throw null;
        }
        this.status = status;
        this.creationDate = creationDate;
        this.acceptedDate = acceptedDate;
        this.message = message;
        this.report = report;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportApi$Update$Response)) {
            return false;
        }
        ReportApi$Update$Response response = (ReportApi$Update$Response) o;
        if (this.status != response.status || !TuplesKt.areEqual(this.creationDate, response.creationDate) || !TuplesKt.areEqual(this.acceptedDate, response.acceptedDate) || !TuplesKt.areEqual(this.message, response.message) || !TuplesKt.areEqual(this.report, response.report)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nullable fields add 0 when null, while status and creationDate are hashed directly.
        int hash = ((((this.status.hashCode() * 31) + this.creationDate.hashCode()) * 31) + (this.acceptedDate == null ? 0 : this.acceptedDate.hashCode())) * 31;
        String message = this.message;
        int hashWithMessage = (hash + (message == null ? 0 : message.hashCode())) * 31;
        FranceConnectReport$Data$Report report = this.report;
        return hashWithMessage + (report != null ? report.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Response(status=" + this.status + ", creationDate=" + this.creationDate + ", acceptedDate=" + this.acceptedDate + ", message=" + this.message + ", report=" + this.report + ")";
    }
}
