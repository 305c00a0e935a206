/*
 * States that a request can report; on the wire they appear as upper-case names.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.api;

public enum ReportApi$Update$Response$Status {
    Pending,
    Accepted,
    Refused,
    Consumed,
    Expired;

    ReportApi$Update$Response$Status() {
    }
}
