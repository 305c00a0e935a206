package fr.quanenix.franceidentite.core.ui.effects

import fr.quanenix.franceidentite.core.error.Error

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [flow], running [action] only for the latest value; failures of [action] are reported
 * through [Error.trigger] instead of stopping the collection.
 */
fun <T> collectEffectBlock(flow: Flow<T>, action: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
    flow.collectLatest { value ->
        try {
            // collectLatest cancels a running action when a new value arrives, so slow actions may
            // never finish.
            action(value)
        } catch (e: CancellationException) {
            // a newer value or the scope cancelled this run: nothing to report
        } catch (e: Throwable) {
            // Any other failure is reported and collection carries on with the next value.
            Error.trigger(e)
        }
    }
}
