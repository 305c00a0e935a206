/*
 * Renders one of many screen bodies or single buttons from one composable class, chosen by the
 * integer classId fixed at construction. The instance is invoked like a function with a receiver
 * of type Any. Branches that need navigation data cast the receiver to Router.ScreenBuilder and
 * read a typed route from it, branch 17 casts it to ColumnScope, and the rest ignore it. Every
 * branch forwards the same onContinue callback. Several branches also build back or action
 * handlers with remember keyed on the builder, so those handlers are rebuilt only when the builder
 * instance changes.
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.Routes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.Routes as UnlockRoutes
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.Routes as PreActivationRoutes

// Shared screen content; classId selects which screen or button is rendered for the receiver.
internal class TermsScreenLambda(
    private val classId: Int,
    private val onContinue: () -> Unit,
) {
    /**
     * The receiver must match the branch's cast: Router.ScreenBuilder for 6 to 9, 11 to 13, 18 and
     * 22, and ColumnScope for 17. Any other type makes the cast throw ClassCastException. The
     * other branches never read the receiver.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        // Values 0 to 23 each pick one branch. Any other value, including negatives, falls to the
        // else branch and shows the transport success close button.
        when (classId) {
            0 -> {
                TermsRequirementsScreen(onContinue)
            }
            1 -> {
                Button(label = Labels.PreActivationQrCodeCancelButton, expanded = true, onClick = onContinue)
            }
            2 -> {
                Button(label = Labels.PreActivationExpiredCloseButton, onClick = onContinue)
            }
            3 -> {
                Button(label = Labels.PreActivationRejectedButton, onClick = onContinue)
            }
            4 -> {
                Button(label = Labels.PreActivationWaitingCancelButton, expanded = true, onClick = onContinue)
            }
            5 -> {
                Button(label = Labels.EnrollmentSuccessContinue, onClick = onContinue)
            }
            6 -> {
                val builder = receiver as Router.ScreenBuilder
                // Keying on builder keeps the same lambda across recompositions for one back stack
                // entry; this branch passes deactivateBackState = true, while branch 11 passes
                // false.
                val onBack = remember(builder) {
                    { ModifyScreenBack(navBackStackEntry = builder, deactivateBackState = true) }
                }
                TrackingReportScreen(null, onContinue, onBack)
            }
            7 -> {
                val builder = receiver as Router.ScreenBuilder
                // The route cast throws unless the builder's route is Routes.Unlock, so this
                // branch only works for that destination.
                val transaction = (builder.route as Routes.Unlock).transaction
                val onBack = remember(builder) {
                    { ModifyScreenBack(navBackStackEntry = builder, deactivateBackState = true) }
                }
                UnlockScreen(transaction, onContinue, onBack)
            }
            8 -> {
                val builder = receiver as Router.ScreenBuilder
                // This cast expects the imported UnlockRoutes.RequestError route, which is a
                // different Routes type from the one used in branch 7.
                val report = (builder.route as UnlockRoutes.RequestError).report
                ErrorScreen(null, report, onContinue)
            }
            9 -> {
                val builder = receiver as Router.ScreenBuilder
                // The source here and the item on the next line come from the same SpecificError
                // report; the route is cast once for each.
                val source = (builder.route as UnlockRoutes.SpecificError).report.source
                val item = (builder.route as UnlockRoutes.SpecificError).report.item
                SpecificReportScreen(null, source, item, onContinue)
            }
            10 -> {
                Button(label = Labels.ResetPinIdentityVerifierSpecificErrorCloseButton, onClick = onContinue)
            }
            11 -> {
                val builder = receiver as Router.ScreenBuilder
                val onBack = remember(builder) {
                    { ModifyScreenBack(navBackStackEntry = builder, deactivateBackState = false) }
                }
                UnlockScreen(onBack, onContinue)
            }
            12 -> {
                val builder = receiver as Router.ScreenBuilder
                // The ComposableSingletonsBack handlers in branches 12, 13 and 22 differ only by
                // verb (1, 2, 3 and 9), and each is remembered per builder.
                val onDemarche = remember(builder) {
                    { ComposableSingletonsBack(navBackStackEntry = builder, verb = 1) }
                }
                val onAnnuler = remember(builder) {
                    { ComposableSingletonsBack(navBackStackEntry = builder, verb = 2) }
                }
                TrackingScreen(null, onDemarche, onAnnuler, onContinue)
            }
            13 -> {
                val builder = receiver as Router.ScreenBuilder
                val onHelp = remember(builder) {
                    { ComposableSingletonsBack(navBackStackEntry = builder, verb = 3) }
                }
                TrackingHelpScreen(null, onHelp, onContinue)
            }
            14 -> {
                UnlockCardScreen(null, onContinue)
            }
            15 -> {
                Button(label = Labels.ResetPinMailScanGuideContinue, onClick = onContinue)
            }
            16 -> {
                Button(label = Labels.ResetPinMailScanExampleContinue, onClick = onContinue)
            }
            17 -> {
                // Modifier.align is only reachable inside ColumnScope, which is why the receiver
                // is cast to it; the button is pinned to the column's start edge.
                val modifier = with(receiver as ColumnScope) { Modifier.align(Alignment.Start) }
                Button(label = Labels.ResetPinMailTrackingLaposte, modifier = modifier, expanded = true, alignText = true, onClick = onContinue)
            }
            18 -> {
                val builder = receiver as Router.ScreenBuilder
                val initialize = (builder.route as PreActivationRoutes.Unlock).initialize
                // When initialize is null, the provider receives a null id through initialize?.id;
                // its second argument is null in every case here.
                CompositionLocalProvider(
                    Unlock.UnlockProvider.Local provides Unlock.UnlockProvider(initialize?.id, null),
                ) {
                    // PreActivationUnlockContent and everything it composes read the provider
                    // above through Unlock.UnlockProvider.Local.
                    PreActivationUnlockContent(builder, onContinue)
                }
            }
            19 -> {
                Button(label = Labels.ErrorGenericClose, onClick = onContinue)
            }
            20 -> {
                Button(label = Labels.PreActivationGuideButton, onClick = onContinue)
            }
            21 -> {
                val label = Labels.EnrollmentRequirementsContinue
                // Keyed on onContinue, the wrapper lambda stays the same instance as long as
                // onContinue does.
                val onClick = remember(onContinue) {
                    { onContinue() }
                }
                Button(label = label, onClick = onClick)
            }
            22 -> {
                val builder = receiver as Router.ScreenBuilder
                val onBack = remember(builder) {
                    { ComposableSingletonsBack(navBackStackEntry = builder, verb = 9) }
                }
                Screen(onBack, onContinue)
            }
            23 -> {
                Button(label = Labels.TransportInsertButton, alignText = true, onClick = onContinue)
            }
            else -> {
                Button(label = Labels.TransportSuccessClose, onClick = onContinue)
            }
        }
    }
}
