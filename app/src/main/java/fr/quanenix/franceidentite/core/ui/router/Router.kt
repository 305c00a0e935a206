package fr.quanenix.franceidentite.core.ui.router

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.logger.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ConnectionPool
import org.koin.androidx.compose.koinViewModel

public class Router internal constructor() {

    class Controller internal constructor(
        private val context: Context,
        private val parent: Controller?,
        internal val navController: NavHostController,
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

        fun close() {
            parent?.pop()
                ?: (context as? Activity)?.finish()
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

        /** The screen of the route type [R] (`screen<Routes.Home> { … }`). */
        inline fun <reified R : Route> screen(noinline content: @Composable ScreenBuilder.() -> Unit) =
            screen(R::class.java, content)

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
            /** The four above, as the transitions of a router that is given none. */
            public val transitions: Transitions = Transitions({ enter }, { exit }, { popEnter }, { popExit })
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
            val argument = arguments?.getString(Route.Companion.argument.name) ?: "{}"
            // The serializer is looked up from the runtime class stored in the builder, so that
            // class must be registered as serializable with the default module.
            val serializer = Json.default.serializersModule.serializer(type)
            // The cast fails at runtime if the type does not implement Route.
            Json.default.decodeFromString(serializer, argument) as Route
        }

        public fun pop() {
            controller.pop()
        }

        public fun push(route: Route, options: PushBuilder.() -> Unit = {}) {
            controller.push(route, options)
        }

        /** Goes on to [route]: the router's push, as the screens' builders name it. */
        public fun navigate(route: Route, options: PushBuilder.() -> Unit = {}) = push(route, options)

        /** Goes back one screen (the router's pop). */
        public fun back() {
            controller.pop()
        }

        /** Leaves this screen's router: its parent goes back, or the activity finishes at the root. */
        public fun close() {
            controller.close()
        }
    }
    // endregion
}

/**
 * Hosts a navigation graph that starts at initialRoute, with the screens that builder declares. A
 * Router inside a screen of another Router gets that one's controller as parent, to which the
 * routes that its graph lacks are pushed.
 */
@Composable
fun Router(
    initialRoute: Route,
    onRouteChange: (Route) -> Unit = {},
    builder: Router.Builder.() -> Unit,
) {
    // The registered extension providers, so the screens of other features join the graph.
    @Suppress("UNCHECKED_CAST")
    val extensionProviders = koinViewModel<RouterViewModel>().extensionProviders as ArrayList<Router.Extension.Provider>
    val context = LocalContext.current
    val parent = Router.Controller.Local.current
    val navController = rememberNavController()
    val controller = remember(navController) { Router.Controller(context, parent, navController) }
    CompositionLocalProvider(Router.Controller.Local provides controller) {
        NavHost(navController, startDestination = initialRoute.javaClass.getDestination()) {
            Router.Builder(this, extensionProviders).builder()
        }
    }
    // The start entry carries no argument: it is the initial route.
    val currentEntry = navController.currentBackStackEntryAsState().value
    LaunchedEffect(currentEntry) {
        if (currentEntry != null) onRouteChange(decodeEntryRoute(currentEntry) ?: initialRoute)
    }
}

/** The route carried by a back stack entry's argument, or null when the entry holds none. */
private fun decodeEntryRoute(entry: NavBackStackEntry?): Route? {
    val argument = entry?.arguments?.getString(Route.argument.name) ?: return null
    val name = entry.destination.route?.substringBefore('?') ?: return null
    val serializer = Json.default.serializersModule.serializer(Class.forName(name))
    return Json.default.decodeFromString(serializer, argument) as? Route
}

/** A controller for a Router of this screen, made before its graph: its parent is the enclosing router's. */
@Composable
fun rememberRouterController(): Router.Controller {
    val context = LocalContext.current
    val parent = Router.Controller.Local.current
    val navController = rememberNavController()
    return remember(navController) { Router.Controller(context, parent, navController) }
}

/**
 * Hosts a navigation graph over the given controller, starting at initial, with the screens that
 * builder declares; the transitions animate its pushes and pops, and onBack, when given, takes the
 * system back press from the graph.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Router(
    controller: Router.Controller = rememberRouterController(),
    initial: Route,
    transitions: Router.Transitions = Router.Transitions.Default.transitions,
    onBack: (() -> Unit)? = null,
    builder: Router.Builder.() -> Unit,
) {
    val extensionProviders = koinViewModel<RouterViewModel>().extensionProviders as ArrayList<Router.Extension.Provider>
    CompositionLocalProvider(Router.Controller.Local provides controller) {
        // The transitions read no state of their scope, which NavHost types by its back stack entry.
        NavHost(
            controller.navController,
            startDestination = initial.javaClass.getDestination(),
            enterTransition = transitions.enter as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition = transitions.exit as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition = transitions.popEnter as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition = transitions.popExit as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        ) {
            Router.Builder(this, extensionProviders).builder()
        }
    }
    if (onBack != null) BackHandler(onBack = onBack)
}

/**
 * A route type's destination: its class name with the route's JSON as the navigation argument, or,
 * with no route given, the argument's placeholder that the graph declares.
 */
fun Class<out Route>.getDestination(argument: () -> Any? = RouteDestinationLambda.INSTANCE): String {
    val value = argument()
    val text = if (value is Route) Uri.encode(Json.default.encodeToString(Json.default.serializersModule.serializer(this), value)) else value
    return "$name?${Route.argument.name}=$text"
}
