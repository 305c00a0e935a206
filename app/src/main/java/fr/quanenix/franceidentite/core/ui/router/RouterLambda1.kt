/*
 * Runs a captured callback in a way chosen by classId. Cases 1, 2, 3, 4 and 7 guard the call: they
 * ignore coroutine cancellation and send any other throwable to Error.trigger. The remaining cases
 * invoke it directly, so their exceptions reach the caller. Cases 15 and 16 accept a null
 * callback, and every other case, including the else branch, throws a NullPointerException when it
 * is null.
 */
package fr.quanenix.franceidentite.core.ui.router

import fr.quanenix.franceidentite.core.error.Error
import java.util.concurrent.CancellationException

/**
 * classId is fixed at construction, so one instance takes the same branch on every invoke.
 */
internal class RouterLambda1(
    private val classId: Int,
    private val callback: Function0<*>?,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> callback!!.invoke()
            // CancellationException is caught before Throwable so that cancellation never reaches
            // Error.trigger; if the two catch clauses were swapped, every cancelled call would be
            // reported as an error.
            1 -> {
                try {
                    callback!!.invoke()
                } catch (e: CancellationException) {
                    // NOTE: Cancellation is ignored.
                } catch (error: Throwable) {
                    // The error is consumed here and not rethrown, so the caller of invoke returns
                    // normally after a failure.
                    Error.trigger(error)
                }
            }
            2 -> {
                try {
                    callback!!.invoke()
                } catch (e: CancellationException) {
                    // NOTE: Cancellation is ignored.
                } catch (error: Throwable) {
                    Error.trigger(error)
                }
            }
            3 -> {
                try {
                    callback!!.invoke()
                } catch (e: CancellationException) {
                    // NOTE: Cancellation is ignored.
                } catch (error: Throwable) {
                    Error.trigger(error)
                }
            }
            4 -> {
                try {
                    callback!!.invoke()
                } catch (e: CancellationException) {
                    // NOTE: Cancellation is ignored.
                } catch (error: Throwable) {
                    Error.trigger(error)
                }
            }
            5 -> callback!!.invoke()
            6 -> callback!!.invoke()
            7 -> {
                try {
                    callback!!.invoke()
                } catch (e: CancellationException) {
                    // NOTE: Cancellation is ignored.
                } catch (error: Throwable) {
                    Error.trigger(error)
                }
            }
            8 -> callback!!.invoke()
            9 -> callback!!.invoke()
            10 -> callback!!.invoke()
            11 -> callback!!.invoke()
            12 -> callback!!.invoke()
            13 -> callback!!.invoke()
            14 -> callback!!.invoke()
            // Only these two cases use a safe call, so with a null callback they do nothing
            // instead of throwing.
            15 -> callback?.invoke()
            16 -> callback?.invoke()
            17 -> callback!!.invoke()
            18 -> callback!!.invoke()
            19 -> callback!!.invoke()
            20 -> callback!!.invoke()
            21 -> callback!!.invoke()
            22 -> callback!!.invoke()
            23 -> callback!!.invoke()
            24 -> callback!!.invoke()
            25 -> callback!!.invoke()
            26 -> callback!!.invoke()
            27 -> callback!!.invoke()
            28 -> callback!!.invoke()
            else -> callback!!.invoke()
        }
    }
}
