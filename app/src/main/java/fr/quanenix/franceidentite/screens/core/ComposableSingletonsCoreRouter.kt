/*
 * Holds one composable screen lambda per core route. Each lambda runs as an extension of
 * Router.ScreenBuilder, so it can read the current route and pass the builder on. Lambdas that
 * need data cast route to the matching CoreRoutes subtype and forward its fields to the feature's
 * screen composable, and that cast throws if the lambda is paired with another route type.
 * Callback arguments come from appScreenLambda or appScreenSingletonLambda, each given the builder
 * and a numeric index. Because the lambdas are vals of an object, each one is created once and
 * reused.
 */
package fr.quanenix.franceidentite.screens.core

import androidx.compose.runtime.Composable
import androidx.paging.DocumentScreen
import androidx.paging.Screen
import androidx.tracing.Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.account.core.Account
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.driving.core.Driving
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.modify.core.Modify
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.screens.app.appScreenLambda
import fr.quanenix.franceidentite.screens.app.appScreenSingletonLambda
import okio.InfoScreen
import okio.Screen
import unnamed.Screen

/**
 * A collection of lambdas that are used to generate screens given the route
 */
object ComposableSingletonsCoreRouter {
    /**
     * Reads no route data, and its two callbacks come from consecutive appScreenLambda indices.
     */
    val lambda1: @Composable Router.ScreenBuilder.() -> Unit = {
        Certification.Screen(
            appScreenLambda(this, 6),
            appScreenLambda(this, 7),
        )
    }
    val lambda2: @Composable Router.ScreenBuilder.() -> Unit = {
        Attestation.Screen(
            (route as CoreRoutes.Attestation).payload,
            appScreenLambda(this, 8),
            appScreenLambda(this, 9),
        )
    }
    /**
     * Only the document field of the route is read, and a single callback is passed.
     */
    val lambda3: @Composable Router.ScreenBuilder.() -> Unit = {
        Attestation.DocumentScreen(
            (route as CoreRoutes.AttestationDocument).document,
            appScreenLambda(this, 10),
        )
    }
    /**
     * Reads two fields from the same route and casts once per field, so both casts require route
     * to be CoreRoutes.Driving.
     */
    val lambda4: @Composable Router.ScreenBuilder.() -> Unit = {
        Driving.Screen(
            (route as CoreRoutes.Driving).document,
            (route as CoreRoutes.Driving).share,
            appScreenLambda(this, 11),
        )
    }
    val lambda5: @Composable Router.ScreenBuilder.() -> Unit = {
        Account.Screen(
            appScreenLambda(this, 12),
            appScreenLambda(this, 13),
            appScreenLambda(this, 14),
            appScreenLambda(this, 15),
        )
    }
    val lambda6: @Composable Router.ScreenBuilder.() -> Unit = {
        // The second parameter keeps its default value
        Email.Screen(
            appScreenLambda(this, 16),
        )
    }
    val lambda7: @Composable Router.ScreenBuilder.() -> Unit = {
        Modify.Screen(
            appScreenLambda(this, 17),
        )
    }
    /**
     * Passing the callback by the name onNavOut lets the defaulted parameter be left out wherever
     * it sits in the parameter list.
     */
    val lambda8: @Composable Router.ScreenBuilder.() -> Unit = {
        // The boolean parameter keeps its default value
        Unlock.Screen(
            (route as CoreRoutes.UnlockPin).mode,
            onNavOut = appScreenLambda(this, 18),
        )
    }
    val lambda9: @Composable Router.ScreenBuilder.() -> Unit = {
        Connect.Screen(
            (route as CoreRoutes.Connect).code,
            appScreenLambda(this, 19),
        )
    }
    /**
     * Unlike the callbacks above, this one comes from appScreenSingletonLambda.
     */
    val lambda10: @Composable Router.ScreenBuilder.() -> Unit = {
        Scan.Screen(
            (route as CoreRoutes.Scan).mode,
            appScreenSingletonLambda(this, 22),
        )
    }
    /**
     * This is the only lambda here that passes no callback; it forwards just the share field of
     * CoreRoutes.UserInfo.
     */
    val lambda11: @Composable Router.ScreenBuilder.() -> Unit = {
        User.InfoScreen(
            (route as CoreRoutes.UserInfo).share,
        )
    }
}
