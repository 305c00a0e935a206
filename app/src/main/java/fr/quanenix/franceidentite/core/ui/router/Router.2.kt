package fr.quanenix.franceidentite.core.ui.router

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import fr.quanenix.franceidentite.core.json.default
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

public class Router internal constructor() {
    // region Public API
    public data class Transitions(
        val enter: AnimatedContentTransitionScope<ScreenBuilder>.() -> EnterTransition,
        val exit: AnimatedContentTransitionScope<ScreenBuilder>.() -> ExitTransition,
        val popEnter: AnimatedContentTransitionScope<ScreenBuilder>.() -> EnterTransition,
        val popExit: AnimatedContentTransitionScope<ScreenBuilder>.() -> ExitTransition,
    ) {
        public object Default {
            /**
             * Forward navigation slides the new screen in from the right edge and pushes the old
             * one off to the left.
             */
            public val enter: EnterTransition = fadeIn() + slideInHorizontally { width ->
                width
            }
            public val exit: ExitTransition = fadeOut() + slideOutHorizontally { width ->
                -width
            }
            /**
             * Back navigation mirrors the forward direction.
             */
            public val popEnter: EnterTransition = fadeIn() + slideInHorizontally { width ->
                -width
            }
            public val popExit: ExitTransition = fadeOut() + slideOutHorizontally { width ->
                width
            }
        }
    }

    public class ScreenBuilder internal constructor(
        @PublishedApi internal val type: Class<*>,
        @PublishedApi internal val arguments: Bundle?,
        @PublishedApi internal val controller: Controller,
    ) {
        // Decoded from the serialized "argument" entry of the bundle, "{}" when absent
        public val route: Route by lazy {
            // A missing bundle or missing entry decodes as "{}", so the route type must
            // deserialize from an empty object, which means every property needs a default value.
            val argument = arguments?.getString(Route.Companion.argument) ?: "{}"
            // The serializer is looked up from the runtime class stored in the builder, so that
            // class must be registered as serializable with the default module.
            val serializer = Json.default.serializersModule.serializer(type)
            // The cast fails at runtime if the type does not implement Route.
            Json.default.decodeFromString(serializer, argument) as Route
        }

        public fun pop() {
            controller.pop()
        }

        public fun push(route: Route, options: Bundle.() -> Unit = {}) {
            controller.push(route, options)
        }
    }
    // endregion
}
