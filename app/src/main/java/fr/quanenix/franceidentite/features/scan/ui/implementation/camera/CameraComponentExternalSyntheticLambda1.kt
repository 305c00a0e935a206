/*
 * Dispatches on classId to one of many small lambdas: a vertical slide offset, a PushBuilder setup
 * that either clears the stack or sets popTo to a route class wrapped in ConnectionPool, a read of
 * one field from a nullable PinRequest, or a semantics heading mark. Each branch casts its
 * argument to the type it expects, so passing the wrong kind of value for a given classId throws
 * ClassCastException. Any classId outside 0 to 28 runs the Verifier popTo branch. Most PinRequest
 * branches return null for a null request; 5 and 9 return false and 17 returns an empty list.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties

import fr.quanenix.franceidentite.core.ui.router.Router.PushBuilder
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.PinRequest
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.Routes.Report
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel.WhenMappings
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.Routes.Guide
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.Routes.QrCodeGuide
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.Routes.Terms
import fr.quanenix.franceidentite.features.terms.ui.implementation.verifier.AppVerifierRoutes.Verifier

import okhttp3.ConnectionPool

/**
 * Small lambdas shared by several screens; [classId] selects which one runs.
 */
class CameraComponentExternalSyntheticLambda1(val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? =
        when (classId) {
            // Vertical slide offset: an eighth of the size, upwards.
            0 -> {
                -(o as Int) / 8
            }

            // Branches 1, 2, 4, 19, 20, 21, 26 and 27 are identical: they only set clear on the
            // builder.
            1 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            2 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            // Branches 3, 8, 10 and 22 differ only in the route class they pop back to.
            3 -> {
                (o as PushBuilder).popTo = ConnectionPool(Report::class.java)
                Unit
            }

            4 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            // A null request or a null sendingStatus gives false.
            5 -> {
                (o as PinRequest?)?.sendingStatus != null
            }

            6 -> {
                (o as PinRequest?)?.errorStatus
            }

            7 -> {
                (o as PinRequest?)?.sendingStatus
            }

            8 -> {
                (o as PushBuilder).popTo = ConnectionPool(Guide::class.java)
                Unit
            }

            9 -> {
                val status = (o as PinRequest?)?.errorStatus
                // A null errorStatus maps to -1, which matches neither accepted branch, so it
                // gives false; otherwise the ordinal is looked up in the WhenMappings table.
                val branch = if (status == null) -1 else WhenMappings.`$EnumSwitchMapping$0`[status.ordinal]
                branch == 1 || branch == 2
            }

            10 -> {
                (o as PushBuilder).popTo = ConnectionPool(QrCodeGuide::class.java)
                Unit
            }

            11 -> {
                (o as PinRequest?)?.isNewAllowed
            }

            12 -> {
                // Sending id grouped by pairs of characters.
                val request = o as PinRequest?
                var formatted: String? = null
                if (request != null) {
                    val sendingId = request.sendingId
                    if (sendingId != null) {
                        // An odd length leaves a single last character, so "12345" becomes "12 34
                        // 5"; a null request or null sendingId gives null.
                        formatted = sendingId.chunked(2).joinToString(" ")
                    }
                }
                formatted
            }

            13 -> {
                (o as PinRequest?)?.isScanAllowed
            }

            // Repeats branch 11, just as 15 repeats 6 and 18 repeats 7.
            14 -> {
                (o as PinRequest?)?.isNewAllowed
            }

            15 -> {
                (o as PinRequest?)?.errorStatus
            }

            16 -> {
                (o as PinRequest?)?.sendingAddress
            }

            // A missing request or history yields an empty list, so callers never receive null
            // here.
            17 -> {
                (o as PinRequest?)?.history ?: emptyList<Any?>()
            }

            18 -> {
                (o as PinRequest?)?.sendingStatus
            }

            19 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            20 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            21 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            22 -> {
                (o as PushBuilder).popTo = ConnectionPool(Terms::class.java)
                Unit
            }

            // Same as branch 0. Integer division truncates toward zero: a size of 20 gives -2,
            // while 7 gives 0.
            23 -> {
                -(o as Int) / 8
            }

            24 -> {
                -(o as Int) / 8
            }

            25 -> {
                -(o as Int) / 8
            }

            26 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            27 -> {
                (o as PushBuilder).clear = true
                Unit
            }

            // Marks the node as a heading for accessibility services.
            28 -> {
                (o as SemanticsConfiguration).set(SemanticsProperties.Heading, Unit)
                Unit
            }

            else -> {
                (o as PushBuilder).popTo = ConnectionPool(Verifier::class.java)
                Unit
            }
        }
}
