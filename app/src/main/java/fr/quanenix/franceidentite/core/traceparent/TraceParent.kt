package fr.quanenix.franceidentite.core.traceparent

/**
 * The W3C traceparent of the last server exchange, shown in error reports.
 */
interface TraceParent {
    val current: String?

    fun setCurrent(current: String?)

    /**
     * An error that carries the traceparent of the exchange that failed.
     */
    interface Exception {
        val traceParent: String?
    }
}
