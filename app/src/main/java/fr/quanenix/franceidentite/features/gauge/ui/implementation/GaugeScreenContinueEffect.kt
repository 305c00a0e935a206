/*
 * Runs a coroutine effect that calls onContinue when the current uri differs from firstUri and its
 * path equals the enrollment app link string resource. create builds a fresh instance holding the
 * same captured values for a given completion, invoke runs that copy's body at once, and
 * invokeSuspend performs the comparison without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.gauge.ui.implementation

import android.content.Context
import android.net.Uri
import fr.quanenix.franceidentite.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class GaugeScreenContinueEffect(
    private val uri: Uri?,
    private val firstUri: Uri?,
    private val context: Context,
    private val onContinue: () -> Unit,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The value argument is ignored; only the captured fields and the new completion carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GaugeScreenContinueEffect(uri, firstUri, context, onContinue, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The effect body runs synchronously on a fresh copy, so invocation always completes
        // without suspending.
        val effect = create(p1, p2) as GaugeScreenContinueEffect
        effect.invokeSuspend(Result.success(Unit))
        return Unit
    }

    /**
     * A null uri never matches, because its null path cannot equal the resource string, and a uri
     * equal to firstUri is skipped even when its path matches.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Continue only when a new enrollment app link has been opened
        if (uri != firstUri && uri?.path == context.getString(R.string.app_link_enrollment)) {
            onContinue()
        }
        return Unit
    }
}
