/*
 * Keeps the traceparent in memory; it is null until first set.
 */
package fr.quanenix.franceidentite.core.traceparent.implementation

import fr.quanenix.franceidentite.core.traceparent.TraceParent

class DefaultTraceParent : TraceParent {
    /**
     * The JVM setter is renamed so it does not clash with setCurrent.
     */
    override var current: String? = null
        @JvmName("assignCurrent") set

    override fun setCurrent(current: String?) {
        this.current = current
    }
}
