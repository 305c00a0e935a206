/*
 * Holds the composable content of the main flow's screens as @JvmField singletons, so each
 * screen's content is one shared lambda object. Nearly all entries take the router's
 * ScreenBuilder. Where a screen needs arguments, the entry casts the builder's route to one
 * MainRoutes type. It then passes callbacks, each made from the builder and a numeric index. Each
 * callback is wrapped in remember keyed on the builder, so recomposition reuses the same instance
 * until a different builder is passed. Only the index tells one builder's callbacks apart.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.app.NavUtils
import androidx.core.os.BundleKt
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning.WarningNotification
import androidx.navigation.NavOptionsBuilderKt
import androidx.room.util.TableInfoKt
import com.google.crypto.tink.subtle.Hex
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.account.ui.Account
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenLambda
import fr.quanenix.franceidentite.features.home.ui.Home
import fr.quanenix.franceidentite.features.identity.ui.implementation.IdentityScreenLambda
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreenLambda
import kotlin.LazyKt__LazyJVMKt
import kotlin.ResultKt
import fr.quanenix.franceidentite.features.main.ui.UnsignedKt
import kotlin.math.MathKt
import fr.quanenix.franceidentite.features.scan.ui.CharsKt

object ComposableSingletonsMainScreen {

    /**
     * lambda_1 is the only entry without a ScreenBuilder parameter, so it reads no route and
     * builds no callbacks; it shows the warning notification with notice set to true.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = { WarningNotification(notice = true) }

    /**
     * The ten callbacks are passed by position, so their order must match Home.Screen's parameter
     * order. Swapping two lines would silently wire the wrong action. They use HistoryScreenLambda
     * indices 15 to 22 and IdentityScreenLambda indices 12 and 13.
     */
    @JvmField
    val lambda_2: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        Home.Screen(
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 15) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 16) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 17) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 18) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 19) },
            remember(screenBuilder) { IdentityScreenLambda(screenBuilder, 12) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 20) },
            remember(screenBuilder) { IdentityScreenLambda(screenBuilder, 13) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 21) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 22) }
        )
    }

    /**
     * Two positional callbacks, indices 23 then 24; their order binds them to the screen's
     * parameters.
     */
    @JvmField
    val lambda_3: @Composable (Router.ScreenBuilder) -> Unit = { screeBuilder ->
        BundleKt.Screen(
            remember(screeBuilder) { HistoryScreenLambda(screeBuilder, 23) },
            remember(screeBuilder) { HistoryScreenLambda(screeBuilder, 24) }
        )
    }

    /**
     * The route must be MainRoutes.Attestation; any other route makes the cast throw
     * ClassCastException, so this entry is only valid for that route. Its payload is passed after
     * Attestation.Companion, followed by callbacks 25 and 26.
     */
    @JvmField
    val lambda_4: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        Hex.Screen(
            Attestation.Companion,
            (screenBuilder.route as MainRoutes.Attestation).payload,
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 25) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 26) }
        )
    }

    /**
     * The same precondition holds for MainRoutes.AttestationDocument, whose document is passed
     * with a single callback, index 27.
     */
    @JvmField
    val lambda_5: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        Hex.DocumentScreen(
            Attestation.Companion,
            (screenBuilder.route as MainRoutes.AttestationDocument).document,
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 27) }
        )
    }

    /**
     * mode and document come from two casts of the same route, so both succeed only when it is
     * MainRoutes.License.
     */
    @JvmField
    val lambda_6: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        NavOptionsBuilderKt.Screen(
            (screenBuilder.route as MainRoutes.License).mode,
            (screenBuilder.route as MainRoutes.License).document,
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 28) },
            remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 29) }
        )
    }

    /**
     * Named arguments make the order free here, but each index from 1 to 7 stays tied to the
     * parameter it is given to (ModifyScreenLambda pushes that entry's main route).
     */
    @JvmField
    val lambda_7: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        Account.Screen(
            onModifyPin = remember(screenBuilder) { ModifyScreenLambda(screenBuilder, 1) },
            onUnlockPin = remember(screenBuilder) { ModifyScreenLambda(screenBuilder, 2) },
            onLockConfiguration = remember(screenBuilder) { ModifyScreenLambda(screenBuilder, 3) },
            onEmail = remember(screenBuilder) { ModifyScreenLambda(screenBuilder, 4) },
            onHistory = remember(screenBuilder) { ModifyScreenLambda(screenBuilder, 5) },
            onVerifierSettings = remember(screenBuilder) { ModifyScreenLambda(screenBuilder, 6) },
            onCertification = remember(screenBuilder) { ModifyScreenLambda(screenBuilder, 7) }
        )
    }

    /**
     * Entries 8 to 10 ignore their builder and pass nothing, so these screens get no route data or
     * navigation callbacks from here.
     */
    @JvmField
    val lambda_8: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        CharsKt.Configuration()
    }

    @JvmField
    val lambda_9: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        UtilsKt.Screen()
    }

    @JvmField
    val lambda_10: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        NavUtils.Settings()
    }

    /**
     * Across this object, each HistoryScreenLambda index from 5 to 29 is used exactly once, so
     * index 5 here belongs to no other screen's callback.
     */
    @JvmField
    val lambda_11: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        fr.quanenix.franceidentite.features.email.ui.Screen(
            navigateBack = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 5) }
        )
    }

    @JvmField
    val lambda_12: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        ResultKt.Screen(
            goBack = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 6) }
        )
    }

    /**
     * The route must be MainRoutes.UnlockPin; its mode is forwarded unchanged alongside callback
     * 7.
     */
    @JvmField
    val lambda_13: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        UnsignedKt.Screen(
            mode = (screenBuilder.route as MainRoutes.UnlockPin).mode,
            goBack = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 7) }
        )
    }

    /**
     * The route must be MainRoutes.Connect, and its input becomes the url. Back navigation here
     * uses IdentityScreenLambda index 11 rather than a HistoryScreenLambda.
     */
    @JvmField
    val lambda_14: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        TableInfoKt.Screen(
            url = (screenBuilder.route as MainRoutes.Connect).input,
            navigateBack = remember(screenBuilder) { IdentityScreenLambda(screenBuilder, 11) }
        )
    }

    /**
     * Entries 15 and 16 receive the builder only as the implicit it and never use it.
     */
    @JvmField
    val lambda_15: @Composable (Router.ScreenBuilder) -> Unit = {
        LazyKt__LazyJVMKt.InfoScreen()
    }

    @JvmField
    val lambda_16: @Composable (Router.ScreenBuilder) -> Unit = {
        NavOptionsBuilderKt.ControlScreen()
    }

    /**
     * Named arguments let the two callbacks appear in any order, but index 8 must stay with
     * navigateToMain and 9 with navigateBack.
     */
    @JvmField
    val lambda_17: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        MathKt.Notification(
            navigateToMain = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 8) },
            navigateBack = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 9) }
        )
    }

    /**
     * Indices 10, 11 and 12 are bound by name to back, home and help.
     */
    @JvmField
    val lambda_18: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        MathKt.Screen(
            navigateBack = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 10) },
            navigateToHome = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 11) },
            displayHelp = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 12) }
        )
    }

    /**
     * The last callbacks are 13 for submit and 14 for back, which completes the run of indices 5
     * to 29.
     */
    @JvmField
    val lambda_19: @Composable (Router.ScreenBuilder) -> Unit = { screenBuilder ->
        LazyKt__LazyJVMKt.ShareAttributesScreen(
            onSubmit = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 13) },
            navigateBack = remember(screenBuilder) { HistoryScreenLambda(screenBuilder, 14) }
        )
    }
}
