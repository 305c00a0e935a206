/*
 * Dispatches a single argument to one of several behaviours picked by classId. Each branch first
 * casts the argument to the type it expects, so a mismatched argument throws ClassCastException
 * before anything runs. The touch branch returns whether it consumed the event. The lifecycle
 * branch runs the callback only on resume. The router branches register screens on a
 * Router.Builder in the order written and return Unit. Every other branch runs the callback
 * unconditionally and returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.utils

import android.view.MotionEvent
import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import fr.quanenix.franceidentite.core.ui.components.ClosableBackAction
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.compatibility.ui.implement.Routes.Blocked
import fr.quanenix.franceidentite.features.compatibility.ui.implement.Routes.Limited
import fr.quanenix.franceidentite.features.connect.core.Connect.Data.Output
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense.Mode
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ComposableSingletons.ModifyScreenKt
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreenAction
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.UpdateRoutes.Card
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.UpdateRoutes.Guide
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.UpdateRoutes.Success
import fr.quanenix.franceidentite.features.terms.ui.implementation.ComposableSingletons.TermsScreenKt
import fr.quanenix.franceidentite.features.terms.ui.implementation.Routes.Detail
import fr.quanenix.franceidentite.features.terms.ui.implementation.Routes.Requirements
import fr.quanenix.franceidentite.features.terms.ui.implementation.Routes.Verifier
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsScreenAction
import fr.quanenix.franceidentite.features.terms.ui.implementation.verifier.AppVerifierRoutes
import fr.quanenix.franceidentite.features.terms.ui.implementation.verifier.ComposableSingletons.VerifierScreenKt

// Shared single-argument lambda; classId selects which behaviour runs.
class ModifierLambda0(
    private val classId: Int,
    private val callback: () -> Unit,
) : Function1<Any?, Any?> {
    /**
     * Ids 0 through 10 have their own branches; any other value, including negatives, falls into
     * the else branch and registers the AppVerifierRoutes screens.
     */
    override fun invoke(p: Any?): Any? = when (classId) {
        0 -> {
            val event = p as MotionEvent
            // Consumes touch-downs delivered while the window is fully or partially obscured.
            val result = if (
                event.action == MotionEvent.ACTION_DOWN && ((event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED || (event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED)
            ) {
                // The callback runs before true is returned, so it has finished by the time the
                // caller treats the touch as consumed.
                callback()
                true
            } else {
                // Move, up and cancel actions, and down events on an unobscured window, return
                // false and leave the callback uncalled.
                false
            }
            result
        }

        1 -> {
            val event = p as Lifecycle.Event
            // ON_CREATE, ON_START, ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY are ignored, and Unit
            // is returned in every case.
            if (event == Lifecycle.Event.ON_RESUME) {
                callback()
            }
            Unit
        }

        2 -> {
            // The offset itself is never read; the cast only checks the argument type, and the
            // callback runs on every call.
            p as Offset
            callback()
        }

        3 -> {
            // Both Blocked and Limited get content that wraps the same callback in
            // ClosableBackAction, with ids 22 and 23 respectively.
            p as Router.Builder
            p.screen<
                Blocked,
            >(
                content = composableLambdaInstance(2010391979, true, ClosableBackAction(22, callback))
            )
            p.screen<
                Limited,
            >(
                content = composableLambdaInstance(-121216364, true, ClosableBackAction(23, callback))
            )
            Unit
        }

        4 -> {
            p as Output
            callback()
        }

        5 -> {
            p as KeyboardActionRunner
            callback()
        }

        6 -> {
            // The Mode value is never inspected, so every mode leads to the same callback call.
            p as Mode
            callback()
        }

        7 -> {
            p as Mode
            callback()
        }

        8 -> {
            p as KeyboardActionRunner
            callback()
        }

        9 -> {
            p as Router.Builder
            // Of these three screens only Card receives the callback, through ModifyScreenAction;
            // Guide and Success use fixed ModifyScreenKt lambdas.
            p.screen<
                Guide,
            >(
                content = ModifyScreenKt.lambda_1
            )
            p.screen<
                Card,
            >(
                content = composableLambdaInstance(1566187236, true, ModifyScreenAction(0, callback))
            )
            p.screen<
                Success,
            >(
                content = ModifyScreenKt.lambda_2
            )
            Unit
        }

        10 -> {
            p as Router.Builder
            // Here only Requirements gets content built around the callback; Detail and Verifier
            // take fixed TermsScreenKt lambdas.
            p.screen<
                Detail,
            >(
                content = TermsScreenKt.lambda_1
            )
            p.screen<
                Requirements,
            >(
                content = composableLambdaInstance(1901587145, true, TermsScreenAction(0, callback))
            )
            p.screen<
                Verifier,
            >(
                content = TermsScreenKt.lambda_2
            )
            Unit
        }

        else -> {
            // Only the Verifier screen receives the callback, wrapped in TermsScreenAction with id
            // 22; Scan and Attestation use fixed VerifierScreenKt lambdas.
            p as Router.Builder
            p.screen<
                AppVerifierRoutes.Verifier,
            >(
                content = composableLambdaInstance(680198727, true, TermsScreenAction(22, callback))
            )
            p.screen<
                AppVerifierRoutes.Scan,
            >(
                content = VerifierScreenKt.lambda_1
            )
            p.screen<
                AppVerifierRoutes.Attestation,
            >(
                content = VerifierScreenKt.lambda_2
            )
            Unit
        }
    }
}
