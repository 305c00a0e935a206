/*
 * Shows the account screen under the main router and gives it seven callbacks, each a
 * ModifyScreenLambda built from the same screen builder and a different index. Each callback is
 * remembered per builder, so it survives recomposition and is rebuilt only when the builder
 * changes.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.account.ui.Account
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreenLambda

/**
 * The account route (ComposableSingletonsMainScreen.lambda_7, whose file waits on the other main
 * screens): the account's settings, each entry pushing its main route.
 */
@Composable
fun mainAccountRoute(builder: Router.ScreenBuilder) {
    // All seven share one builder, so only the index tells them apart; changing an index changes
    // which action that entry runs.
    Account.Screen(
        onModifyPin = remember(builder) { ModifyScreenLambda(builder, 1) },
        onUnlockPin = remember(builder) { ModifyScreenLambda(builder, 2) },
        onLockConfiguration = remember(builder) { ModifyScreenLambda(builder, 3) },
        onEmail = remember(builder) { ModifyScreenLambda(builder, 4) },
        onHistory = remember(builder) { ModifyScreenLambda(builder, 5) },
        onVerifierSettings = remember(builder) { ModifyScreenLambda(builder, 6) },
        onCertification = remember(builder) { ModifyScreenLambda(builder, 7) },
    )
}
