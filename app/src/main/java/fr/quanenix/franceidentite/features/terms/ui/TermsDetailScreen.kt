package fr.quanenix.franceidentite.features.terms.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TermsDetailScreen(model: TermsDetailViewModel = koinViewModel(), onDismiss: (() -> Unit)? = null, onContinue: () -> Unit) {
    val context = LocalContext.current
    val bottomNotificationController = rememberBottomNotificationController()
    val expanded = remember { mutableStateOf(false) }

    Screen(
        title = Labels.EnrollmentHomeTitle,
        navigation = { TermsNavigation() },
        onBack = null,
        illustration = { TermsIllustration() },
        actions = {
            ActionColumn {
                Button("enroll".label, trailing = Label.Trailing.Rtl) { bottomNotificationController.show() }
                Button("cancel".label, role = ButtonRole.Secondary) { onDismiss?.invoke() }
            }
        },
    ) {
        TermsSummary()
    }
    BottomNotification(
        controller = bottomNotificationController,
        onDismiss = { bottomNotificationController.dismiss() },
        header = Labels.EnrollmentConfidentialityTitleTerms,
        actions = {
            ActionColumn {
                // Confirmation stays disabled until `expanded` becomes true, which the terms
                // details control.
                Button("enroll_confirm_terms_cta".label, trailing = Label.Trailing.Rtl, enabled = expanded.value) {
                    bottomNotificationController.dismiss()
                    onContinue()
                }
            }
        },
    ) {
        TermsDetails(model.kind, model.direction, model.version, expanded, context)
    }
}
