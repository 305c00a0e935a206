package fr.quanenix.franceidentite.features.email.ui.implementation.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.email.core.Email
import org.koin.androidx.compose.koinViewModel

/**
 * The address sent under the session of the flow that opened one (Email.EmailProvider), waiting
 * for its validation from the mail: the session's time left, the resend once a minute passed, the
 * way back to change the address ([onModify]); the address validated, [onSuccess] follows.
 */
@Composable
internal fun WaitingScreen(
    model: WaitingViewModel = koinViewModel(),
    email: String,
    sessionId: String,
    onModify: () -> Unit,
    onSuccess: () -> Unit,
) {
    val sessionDuration = Email.EmailProvider.Local.current?.sessionDuration
    LaunchedEffect(model) { model.sendEmail(sessionDuration, email, sessionId) }
    val validated = model.validatedEmail.observe()
    LaunchedEffect(validated.value) { if (validated.value == email) onSuccess() }
    val timeLeft = model.timeLeft.observe()
    val displayResend = model.displayResend.observe()
    val canResend = model.canResend.observe()
    Screen(
        title = Labels.EnrollmentNewEmailConfirmTitle,
        subtitle = Labels.EnrollmentNewEmailConfirmSubtitle.with(email),
        bottomBar = {
            if (displayResend.value) {
                Button(Labels.EnrollmentNewEmailConfirmSessionResendButton, enabled = canResend.value, expanded = true, onClick = model::resendEmail)
            }
            Button(Labels.EnrollmentNewEmailConfirmSessionModifyButton, secondary = true, expanded = true, onClick = onModify)
        },
    ) {
        Text("${Labels.EnrollmentNewEmailConfirmSessionTimeLeft.value} ${timeLeft.value}")
    }
}

/** The address validated: [onContinue] goes on with the flow that asked for it. */
@Composable
internal fun WaitingSucceededScreen(onContinue: () -> Unit) {
    Screen(
        title = Labels.EnrollmentNewEmailSuccessConfirmationTitle,
        subtitle = Labels.EnrollmentNewEmailSuccessFiConfirmationSubtitle,
        topBar = null,
        bottomBar = { Button(Labels.EnrollmentNewEmailSuccessConfirmationButton, expanded = true, onClick = onContinue) },
    )
}
