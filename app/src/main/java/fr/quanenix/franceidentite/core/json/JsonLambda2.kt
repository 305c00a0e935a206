/*
 * Implements many small one-argument lambdas in a single class. Each instance holds a classId
 * fixed at construction, and invoke uses a when on that id to choose its behaviour. Most branches
 * cast the argument to the type that behaviour expects, so passing the wrong kind of value for a
 * given id throws ClassCastException rather than being ignored. Configuration branches change the
 * argument in place and return Unit, while the arithmetic, size and transition branches return a
 * new value. The ids cover JSON builder setup, shape animation parameters, semantics and drawing
 * tweaks, offset arithmetic and content transitions.
 */
package fr.quanenix.franceidentite.core.json

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import fr.quanenix.franceidentite.core.ui.components.ShapeAnimation
import fr.quanenix.franceidentite.core.ui.router.Router
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.json.JsonBuilder

// Shared single-argument lambdas, selected by classId.
class JsonLambda2(private val classId: Int) : (Any?) -> Any? {
    /**
     * Returns Unit for branches that only configure their argument; ids 9, 12 to 19 and any id
     * outside 0 to 28 return a computed value instead.
     */
    override fun invoke(p1: Any?): Any? {
        var it = p1
        return when (classId) {
            // Same five settings as defaultDelegate in Json.kt, so a Json built with this lambda
            // decodes and encodes like Json.default.
            0 -> {
                it as JsonBuilder
                it.explicitNulls = false
                it.ignoreUnknownKeys = true
                it.isLenient = true
                it.coerceInputValues = true
                it.encodeDefaults = true
                Unit
            }
            // Unlike id 0, this leaves coerceInputValues at its library default; ids 1 and 2 apply
            // identical settings.
            1 -> {
                it as JsonBuilder
                it.ignoreUnknownKeys = true
                it.isLenient = true
                it.encodeDefaults = true
                it.explicitNulls = false
                Unit
            }
            2 -> {
                it as JsonBuilder
                it.ignoreUnknownKeys = true
                it.isLenient = true
                it.encodeDefaults = true
                it.explicitNulls = false
                Unit
            }
            // Only enables pretty printing, so every other setting comes from the base Json it is
            // built on, as in defaultOptionsLazy.
            3 -> {
                it as JsonBuilder
                it.prettyPrint = true
                Unit
            }
            // Each transform property gets its own start value, end value and duration through
            // during. The differing durations (6, 10, 20 and 30 seconds here) keep the axes out of
            // step with each other.
            4 -> {
                it as ShapeAnimation
                it.scale.initial = 3.0f
                it.scale.target = 2.2.toFloat()
                it.scale.during(6.toDuration(DurationUnit.SECONDS))
                it.rotation.initial = 0.toFloat()
                it.rotation.target = 360.toFloat()
                it.rotation.during(10.toDuration(DurationUnit.SECONDS))
                it.translationX.initial = (-180).toFloat()
                it.translationX.target = 20.toFloat()
                it.translationX.during(20.toDuration(DurationUnit.SECONDS))
                it.translationY.initial = (-640).toFloat()
                it.translationY.target = 120.toFloat()
                it.translationY.during(30.toDuration(DurationUnit.SECONDS))
                Unit
            }
            // Rotates from 360 back to 0 over 8 seconds, the opposite direction to id 4, and both
            // translations also move the other way.
            5 -> {
                it as ShapeAnimation
                it.scale.initial = 2.2.toFloat()
                it.scale.target = 3.2.toFloat()
                it.scale.during(7.toDuration(DurationUnit.SECONDS))
                it.rotation.initial = 360.toFloat()
                it.rotation.target = 0.toFloat()
                it.rotation.during(8.toDuration(DurationUnit.SECONDS))
                it.translationX.initial = (-30).toFloat()
                it.translationX.target = 210.toFloat()
                it.translationX.during(23.toDuration(DurationUnit.SECONDS))
                it.translationY.initial = 480.toFloat()
                it.translationY.target = (-20).toFloat()
                it.translationY.during(19.toDuration(DurationUnit.SECONDS))
                Unit
            }
            6 -> {
                it as ShapeAnimation
                it.scale.initial = 2.4.toFloat()
                it.scale.target = 4.2.toFloat()
                it.scale.during(4.toDuration(DurationUnit.SECONDS))
                it.rotation.initial = 360.toFloat()
                it.rotation.target = 0.toFloat()
                it.rotation.during(8.toDuration(DurationUnit.SECONDS))
                it.translationX.initial = 180.toFloat()
                it.translationX.target = (-40).toFloat()
                it.translationX.during(32.toDuration(DurationUnit.SECONDS))
                it.translationY.initial = 120.toFloat()
                it.translationY.target = (-520).toFloat()
                it.translationY.during(24.toDuration(DurationUnit.SECONDS))
                Unit
            }
            7 -> {
                it as ShapeAnimation
                it.scale.initial = 3.2.toFloat()
                it.scale.target = 2.6.toFloat()
                it.scale.during(9.toDuration(DurationUnit.SECONDS))
                it.rotation.initial = 0.toFloat()
                it.rotation.target = 360.toFloat()
                it.rotation.during(11.toDuration(DurationUnit.SECONDS))
                it.translationX.initial = 60.toFloat()
                it.translationX.target = (-180).toFloat()
                it.translationX.during(28.toDuration(DurationUnit.SECONDS))
                it.translationY.initial = (-200).toFloat()
                it.translationY.target = 720.toFloat()
                it.translationY.during(20.toDuration(DurationUnit.SECONDS))
                Unit
            }
            8 -> {
                it as SemanticsConfiguration
                Unit
            }
            9 -> it as Int
            10 -> {
                it as SemanticsConfiguration
                Unit
            }
            11 -> {
                it as SemanticsConfiguration
                Unit
            }
            // Negation happens before division, and integer division truncates toward zero. For
            // example, 101 becomes -101 / 2 = -50, an offset of half the size in the negative
            // direction.
            12 -> -(it as Int) / 2
            13 -> -(it as Int) / 2
            14 -> {
                // Incoming content slides down from half its height above while fading in over 220
                // ms. It starts after a 90 ms delay equal to the outgoing slide-and-fade duration,
                // so the old content is gone before the new one moves.
                it as AnimatedContentTransitionScope<*>
                (slideInVertically(tween(220, 90)) { height -> -height / 2 } + fadeIn(tween(220, 90))) togetherWith
                    (slideOutVertically(tween(90)) { height -> -height / 2 } + fadeOut(tween(90)))
            }
            // Positive half of the value, truncated, so 101 gives 50.
            15 -> (it as Int) / 2
            16 -> (it as Int) / 2
            // Keeps the width and collapses the height to zero, so IntSize(300, 80) becomes
            // IntSize(300, 0).
            17 -> IntSize((it as IntSize).width, 0)
            // Plain negation; Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
            18 -> -(it as Int)
            19 -> -(it as Int)
            20 -> {
                it as SemanticsConfiguration
                // Marks the node as a heading for accessibility services.
                it[SemanticsProperties.Heading] = Unit
                Unit
            }
            21 -> {
                it as String
                Unit
            }
            22 -> {
                it as TextLayoutResult
                Unit
            }
            23 -> {
                it as ContentDrawScope
                // Draws only the wrapped content, adding nothing before or after it.
                it.drawContent()
                Unit
            }
            24 -> {
                it as SemanticsConfiguration
                it.contentDescription = ""
                Unit
            }
            25 -> {
                it as SemanticsConfiguration
                it.contentDescription = ""
                Unit
            }
            26 -> {
                it as GraphicsLayerScope
                // Turns the layer 180 degrees around its vertical axis, which shows it mirrored
                // left to right.
                it.rotationY = 180.0f
                Unit
            }
            27 -> {
                it as Router.PushBuilder
                Unit
            }
            28 -> {
                it as Router.PushBuilder
                Unit
            }
            else -> {
                // Reached for any classId outside 0 to 28, including negative ids. It ignores the
                // scope after the cast and returns the router's default enter transition.
                it as AnimatedContentTransitionScope<*>
                Router.Transitions.Default.enter
            }
        }
    }
}
