/*
 * Packs many small one-argument functions into a single class, with classId choosing which one
 * runs. The cases include predicates on input and certification data, settings for a router push
 * builder, an animated content transition, and mappers that pull display values out of nullable
 * certification objects. Every case casts its argument to the type it expects and throws if the
 * argument has a different type. Ids outside 0 to 28 fall through to the Compatibility.Version
 * mapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.certification.ui.implementation.email

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsConfiguration

import com.mivero.idsec.toDay
import okhttp3.ConnectionPool

import fr.quanenix.franceidentite.core.ui.router.Router.PushBuilder
import fr.quanenix.franceidentite.core.utils.string.emailPattern
import fr.quanenix.franceidentite.core.utils.tuples.Tuple2
import fr.quanenix.franceidentite.core.utils.tuples.Tuple3
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.Certification.Diagnostic.Data.Warning
import fr.quanenix.franceidentite.features.certification.ui.implementation.Routes
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility

import kotlin.math.getImageBitmap
import kotlin.text.isBlank

internal class EmailViewModelLambda(private val classId: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?): Any? {
        when (classId) {
            0 -> {
                // A null argument fails the cast rather than giving false.
                return !(arg0 as Boolean)
            }

            1 -> {
                arg0 as String
                // matches() requires the whole string to fit emailPattern, so an address with
                // extra text around it is rejected.
                return emailPattern.matcher(arg0).matches()
            }

            2 -> {
                arg0 as Tuple2<String, String>
                return arg0.value1.isNotBlank() && arg0.value2.isBlank()
            }

            3 -> {
                arg0 as PushBuilder
                // Ids 3, 11 to 16 and 20 all configure the builder the same way.
                arg0.clear = true
                return Unit
            }

            4 -> {
                arg0 as AnimatedContentTransitionScopeImpl
                // Slide by an eighth of the height while fading
                return slideInVertically(initialOffsetY = EmailViewModelLambda(5) as (Int) -> Int).plus(fadeIn())
                    .togetherWith(slideOutVertically(targetOffsetY = EmailViewModelLambda(6) as (Int) -> Int).plus(fadeOut()))
            }

            5 -> {
                val it = arg0 as Int
                // Integer division truncates toward zero: a height of 100 gives 12 and -20 gives
                // -2.
                return it / 8
            }

            6 -> {
                val it = arg0 as Int
                return it / 8
            }

            7 -> {
                // Ids 7, 8 and 17 leave the configuration untouched.
                arg0 as SemanticsConfiguration
                return Unit
            }

            8 -> {
                arg0 as SemanticsConfiguration
                return Unit
            }

            9 -> {
                // The number is ignored.
                arg0 as Int
                return Unit
            }
            10 -> {
                arg0 as List<Int?>
                // Example: [1, 2] gives true, [1, null] gives false, and an empty list gives true.
                return arg0.isEmpty() || arg0.none { it == null }
            }
            11 -> {
                arg0 as PushBuilder
                arg0.clear = true
                return Unit
            }
            12 -> {
                arg0 as PushBuilder
                arg0.clear = true
                return Unit
            }
            13 -> {
                arg0 as PushBuilder
                arg0.clear = true
                return Unit
            }
            14 -> {
                arg0 as PushBuilder
                arg0.clear = true
                return Unit
            }
            15 -> {
                arg0 as PushBuilder
                arg0.clear = true
                return Unit
            }
            16 -> {
                arg0 as PushBuilder
                arg0.clear = true
                return Unit
            }
            17 -> {
                arg0 as SemanticsConfiguration
                return Unit
            }

            18 -> {
                arg0 as PushBuilder
                // Ids 18 and 19 differ only in the route class passed to popTo: Guide here, Email
                // in id 19.
                arg0.popTo = ConnectionPool(Routes.Guide::class.java)
                return Unit
            }
            19 -> {
                arg0 as PushBuilder
                arg0.popTo = ConnectionPool(Routes.Email::class.java)
                return Unit
            }
            20 -> {
                arg0 as PushBuilder
                arg0.clear = true
                return Unit
            }
            21 -> {
                // True only when there is no warning.
                return arg0 as Warning? == null
            }
            22 -> {
                // A missing level counts the same as Low.
                return arg0 as Certification.Level? == null ||
                        arg0 == Certification.Level.Low
            }
            23 -> {
                // A null warning gives false, not an exception.
                return arg0 as Warning? != null &&
                        arg0.certificationLoss
            }

            24 -> {
                return arg0 as Certification.Request? != null
            }
            25 -> {
                arg0 as Tuple3<Boolean, Warning?, Boolean>
                // All four conditions must hold. Example: (false, a critical OsVersion warning
                // with certificationLoss, true) gives true. If value1 and value3 are both false,
                // the result is false whatever the warning is.
                return (arg0.value3 || arg0.value1) &&
                        arg0.value2?.certificationLoss == true &&
                        (arg0.value2?.type == Warning.Type.OsVersion || arg0.value2?.type == Warning.Type.AppVersion) &&
                        arg0.value2?.isCritical == true
            }

            // Ids 26 to 28 return null when the request, or the field they read, is null.
            26 -> return (arg0 as Certification.Request?)?.number
            // The expiration instant becomes epoch milliseconds before toDay converts it.
            27 -> return (arg0 as Certification.Request?)?.expirationDate?.toEpochMilliseconds()
                ?.toDay()
            28 -> return (arg0 as Certification.Request?)?.qrcode?.getImageBitmap()
            else -> {
                // Every id above 28 ends up here, so a null version gives a null name.
                return (arg0 as Compatibility.Version?)?.name
            }
        }
    }
}
