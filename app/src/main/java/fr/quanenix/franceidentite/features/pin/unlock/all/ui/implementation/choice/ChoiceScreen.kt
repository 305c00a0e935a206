package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Choice
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.TextBuilder
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts.AttemptsStatusInsert
import org.koin.androidx.compose.koinViewModel

/**
 * The PIN-unlock methods (the compiled body ChoiceScreenLambda2 0): a certified account is first
 * warned that it loses its certification; then the primary methods, then the others, each
 * FranceConnect with the state of its report under way, the letter with the number of its request
 * under way or, when no letter may be asked for now, its attempts status.
 */
@Composable
fun ChoiceScreen(
    viewModel: ChoiceViewModel = koinViewModel(),
    onLetter: () -> Unit,
    onFranceConnect: () -> Unit,
) {
    val report by viewModel.report.observe()
    val request by viewModel.request.observe()
    val primaryChoices by viewModel.primaryChoices.observe()
    val secondaryChoices by viewModel.secondaryChoices.observe()
    val status by viewModel.attemptsStatus.observe()
    Screen(title = Labels.ResetPinOptionsTitle, subtitle = Labels.ResetPinOptionsSubtitle) {
        if (viewModel.isAccountCertified) {
            Text(Labels.CertificationLossTitle, fontWeight = FontWeight.Bold)
            Text(Labels.CertificationLossBody)
            Space(Sizes.M)
        }
        Choices(true, primaryChoices, request, report, status, onLetter, onFranceConnect)
        if (secondaryChoices.isNotEmpty()) {
            Space(Sizes.M)
            Choices(false, secondaryChoices, request, report, status, onLetter, onFranceConnect)
        }
    }
}

/** One list of methods, under its heading (HexFormatKt.Choices of the compiled form). */
@Composable
fun Choices(
    isPrimary: Boolean,
    choices: List<Unlock.Data.Mode>,
    request: Unlock.PinRequest?,
    report: Report?,
    status: Letter.AttemptsStatus?,
    onLetter: () -> Unit,
    onFranceConnect: () -> Unit,
) {
    Text(if (isPrimary) Labels.ResetPinFewClickOptions else Labels.ResetPinOtherOptions)
    choices.forEach { mode ->
        Space(Sizes.S)
        when (mode) {
            Unlock.Data.Mode.FranceConnect -> FranceConnectChoice(isPrimary, report, onFranceConnect)
            Unlock.Data.Mode.Letter -> LetterChoice(request, isPrimary, status, onLetter)
        }
    }
}

/** A choice's title: larger when primary, blue when it may be chosen, else grey (ChoicesLambda1 1). */
@Composable
private fun TextBuilder.titleStyle(isPrimary: Boolean, enabled: Boolean) {
    style = if (isPrimary) DesignSystem.typography.title.title else DesignSystem.typography.body.medium
    color = if (enabled) DesignSystem.colors.blueFrance.strong else DesignSystem.colors.grey.soft
}

/** FranceConnect, with its report under way: its number, then its state in its colour. */
@Composable
private fun FranceConnectChoice(isPrimary: Boolean, report: Report?, onClick: () -> Unit) {
    Choice(
        title = { Text(Labels.ResetPinOptionsFranceConnectTitle) { titleStyle(isPrimary, true) } },
        body = {
            if (report == null) {
                Text(Labels.ResetPinOptionsFranceConnectSubtitle, color = DesignSystem.colors.grey.strong)
            } else {
                val (color, state) = when (report.status) {
                    Report.Status.Accepted -> DesignSystem.colors.success.strong to Labels.ResetPinPendingRequestValidated
                    Report.Status.Rejected -> DesignSystem.colors.error.strong to Labels.ResetPinPendingRequestRejected
                    else -> null to Labels.ResetPinPendingRequestBeingProcessed
                }
                Text(buildAnnotatedString {
                    append(Labels.ResetPinPendingRequestNumber.value)
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(report.id.chunked(2).joinToString(" ") + "\n") }
                    withStyle(SpanStyle(color = color ?: DesignSystem.colors.grey.black)) { append(state.value) }
                })
            }
        },
        image = painterResource(R.drawable.ic_franceconnect_logo),
        onClick = onClick,
    )
}

/**
 * The letter: the number of its request under way; without one, a letter may be asked for while
 * the attempts status leaves some (else its title greys, and the status tells when one may be).
 */
@Composable
private fun LetterChoice(request: Unlock.PinRequest?, isPrimary: Boolean, status: Letter.AttemptsStatus?, onLetter: () -> Unit) {
    val enabled = request != null || status == null || status.maxAttempts > 0
    Choice(
        title = { Text(Labels.ResetPinOptionsMailTitle) { titleStyle(isPrimary, enabled) } },
        body = {
            when (val number = request?.deliveryNumber) {
                null -> Text(Labels.ResetPinOptionsMailSubtitle)
                else -> Text("${Labels.ResetPinPendingRequest.value} ${Labels.ResetPinPendingRequestNumber.value}$number")
            }
            if (!enabled && status != null) AttemptsStatusInsert(status)
        },
        image = painterResource(R.drawable.mail),
        onClick = { if (enabled) onLetter() },
    )
}
