/*
 * Shows the terms' home screen and, behind its start button, a bottom sheet with the terms and
 * their checkbox. The `expanded` state is created here and handed to EnrollmentText. That text
 * writes it from the checkbox and sets it back to false when it leaves composition, and the
 * sheet's continue button reads it. Continue dismisses the sheet and then calls onContinue. Close
 * calls onDismiss only when one was given.
 */
package fr.quanenix.franceidentite.features.terms.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.EnrollmentText
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun TermsDetailScreen(model: TermsDetailViewModel = koinViewModel(), onDismiss: (() -> Unit)? = null, onContinue: () -> Unit) {
    val context = LocalContext.current
    // One controller serves three callers: the start button shows the sheet, and the sheet's own
    // dismiss and continue paths hide it.
    val bottomNotificationController = rememberBottomNotificationController()
    // remember keeps the flag across recompositions, and it starts false, so the sheet opens with
    // continue disabled.
    val expanded = remember { mutableStateOf(false) }

    Screen(
        title = Labels.EnrollmentHomeTitle,
        topBar = { TermsNavigation() },
        banner = { TermsIllustration() },
        bottomBar = {
            Button(Labels.EnrollmentHomeStart, expanded = true) { bottomNotificationController.show() }
            Button(Labels.EnrollmentConfidentialityClose, secondary = true, expanded = true) { onDismiss?.invoke() }
        },
    ) {
        TermsSummary()
    }
    BottomNotification(
        controller = bottomNotificationController,
        onDismiss = { bottomNotificationController.dismiss() },
        header = Labels.EnrollmentConfidentialityTitleTerms,
        actions = {
            // Confirmation stays disabled until `expanded` becomes true, which the terms
            // details' checkbox controls.
            Button(Labels.EnrollmentConfidentialityContinue, expanded = true, enabled = expanded.value) {
                // The sheet is hidden before onContinue runs, so its controller is already
                // dismissed whatever onContinue does next.
                bottomNotificationController.dismiss()
                onContinue()
            }
        },
    ) {
        // The MutableState object itself is passed, not its value, so the checkbox's writes reach
        // the enabled flag of the continue button.
        EnrollmentText(expanded, context, model)
    }
}

/** The terms' top bar: back to the step before. */
@Composable
fun TermsNavigation() = Link.Back()

/** The terms' illustration: the ID card. */
@Composable
fun TermsIllustration() = Illustration(R.drawable.cnie)

/** What the holder keeps control of, above the terms' actions. */
@Composable
fun TermsSummary() = Text(Labels.EnrollmentHomePresentationTitle, style = DesignSystem.typography.body)
