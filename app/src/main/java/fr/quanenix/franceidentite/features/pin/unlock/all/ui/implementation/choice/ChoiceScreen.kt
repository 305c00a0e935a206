package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Choice
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import org.koin.androidx.compose.koinViewModel

/**
 * The PIN-unlock methods: FranceConnect, with the state of its report under way, then the letter,
 * with the number of its request under way; a certified account is first warned that it loses its
 * certification.
 */
@Composable
fun ChoiceScreen(
    viewModel: ChoiceViewModel = koinViewModel(),
    onLetter: () -> Unit,
    onFranceConnect: () -> Unit,
) {
    val report by viewModel.report.observe()
    val request by viewModel.request.observe()
    Screen(title = Labels.ResetPinOptionsTitle, subtitle = Labels.ResetPinOptionsSubtitle) {
        if (viewModel.isAccountCertified) {
            Text(Labels.CertificationLossTitle, fontWeight = FontWeight.Bold)
            Text(Labels.CertificationLossBody)
            Space(Sizes.M)
        }
        Text(Labels.ResetPinFewClickOptions)
        Space(Sizes.S)
        Choice(
            title = { Text(Labels.ResetPinOptionsFranceConnectTitle, fontWeight = FontWeight.Bold) },
            body = {
                when (val status = report?.status) {
                    null -> Text(Labels.ResetPinOptionsFranceConnectSubtitle)
                    else -> Text("${Labels.ResetPinPendingRequest.value} " + when (status) {
                        Report.Status.Pending -> Labels.ResetPinPendingRequestBeingProcessed.value
                        Report.Status.Accepted -> Labels.ResetPinPendingRequestValidated.value
                        Report.Status.Rejected -> Labels.ResetPinPendingRequestRejected.value
                    })
                }
            },
            image = painterResource(R.drawable.ic_franceconnect_logo),
            onClick = onFranceConnect,
        )
        Space(Sizes.M)
        Text(Labels.ResetPinOtherOptions)
        Space(Sizes.S)
        Choice(
            title = { Text(Labels.ResetPinOptionsMailTitle, fontWeight = FontWeight.Bold) },
            body = {
                when (val number = request?.deliveryNumber) {
                    null -> Text(Labels.ResetPinOptionsMailSubtitle)
                    else -> Text("${Labels.ResetPinPendingRequest.value} ${Labels.ResetPinPendingRequestNumber.value}$number")
                }
            },
            image = painterResource(R.drawable.mail),
            onClick = onLetter,
        )
    }
}
