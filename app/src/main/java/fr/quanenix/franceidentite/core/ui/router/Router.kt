package fr.quanenix.franceidentite.core.ui.router

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import fr.quanenix.franceidentite.core.logger.Logger
import okhttp3.ConnectionPool

class Router {

    class Controller internal constructor(
        private val context: Context,
        private val parent: Controller?,
        private val navController: NavHostController,
    ) {

        companion object {
            /**
             * Null by default, so any screen composed without a provided controller fails in
             * screen().
             */
            val Local = compositionLocalOf<Controller?> { null }
        }

        /**
         * True while this controller or any ancestor still has a previous entry, matching the
         * levels pop walks through.
         */
        fun canGoBack(): Boolean =
            navController.previousBackStackEntry != null || parent?.canGoBack() == true


        fun pop() {
            // With nothing left below in this controller, popping falls through to the parent, and
            // at the root the hosting Activity is finished.
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                parent?.pop()
                    ?: (context as? Activity)?.finish()
            }
        }

        /**
         * Returns false when the route is not on the back stack; the route itself stays on top
         * since inclusive is false.
         */
        fun popTo(route: Class<out Route>): Boolean {
            val routeName = route.getDestination()
            return navController.popBackStack(
                route = routeName,
                inclusive = false,
                saveState = false
            )
        }

        fun push(route: Route, builder: PushBuilder.() -> Unit) {
            push(route, builder, 1)
        }

        fun push(route: Route, builder: PushBuilder.() -> Unit, attempt: Int) {
            try {
                val routeName = route.javaClass.getDestination()
                // A route missing from this controller's graph is delegated to the parent
                // controller; with no parent the push is silently dropped.
                if (navController.graph.findNode(routeName) != null) {
                    PushBuilder().apply(builder).also { builder ->
                        navController.navigate(
                            route = route.javaClass.getDestination { route },
                        ) {
                            if (builder.clear) {
                                // Clearing pops up to and including the current destination's
                                // parent graph, so the pushed route becomes the only entry of a
                                // fresh stack.
                                val popUpToId = navController.currentDestination?.parent?.id
                                if (popUpToId != null) {
                                    popUpTo(popUpToId) {
                                        inclusive = true
                                    }
                                }
                            }
                        }
                    }
                } else {
                    parent?.push(route, builder)
                }
            } catch (ex: Throwable) {
                // Retried later on the main thread; fatal after five attempts.
                if (attempt > 5) {
                    fr.quanenix.franceidentite.core.error.Error.triggerFatal(ex)
                    return
                }
                Logger.warning("Cannot push route. Cause = $ex")
                Handler(Looper.getMainLooper()).post {
                    push(route, builder, attempt + 1)
                }
            }
        }
    }

    class PushBuilder {
        var clear = false
        var popTo: ConnectionPool? = null
    }

    interface Extension {

        interface Provider {
            val type: Class<out Extension>
            val builder: Builder.(Extension) -> Unit
        }

        companion object {
            /**
             * The unchecked cast is sound only because build invokes a builder after
             * type.isInstance has matched the component.
             */
            fun <E : Extension> Provider(type: Class<E>, builder: Builder.(E) -> Unit): Provider =
                DefaultProvider(
                    type = type,
                    builder = builder as (Builder.(Extension) -> Unit),
                )

            private class DefaultProvider(
                override val type: Class<out Extension>,
                override val builder: Builder.(Extension) -> Unit,
            ) : Provider
        }
    }

    class Builder internal constructor(
        private val navGraphBuilder: NavGraphBuilder,
        private val extensionProviders: ArrayList<Extension.Provider>,
    ) {

        fun build(component: Extension) {
            val providers = extensionProviders
                // Keep only the providers registered for this extension's type.
                .filter {
                    it.type.isInstance(component)
                }
            providers.forEach { provider ->
                provider.builder(this, component)
            }
        }

        fun screen(
            route: Class<out Route>,
            content: @Composable ScreenBuilder.() -> Unit,
        ) {
            // Every screen declares Route.argument, so entry.arguments carries it into
            // ScreenBuilder.
            navGraphBuilder.composable(
                route = route.getDestination(),
                arguments = listOf(Route.argument),
                content = { entry ->
                    val controller = Controller.Local.current
                        ?: throw IllegalStateException("Router controller is mandatory")
                    ScreenBuilder(
                        route,
                        entry.arguments,
                        controller,
                    ).apply {
                        content()
                    }
                },
            )
        }
    }
}
