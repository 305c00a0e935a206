package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts.AttemptsInsert
import org.koin.androidx.compose.koinViewModel

/**
 * The steps of a letter's request (the enrollment's while the email is not validated) and its
 * attempt limits. With the unlock's id, the continue opens its transaction, then the email or the
 * address follows; without it, [onScan] reads the card first.
 */
@Composable
fun GuideScreen(
    model: GuideViewModel = koinViewModel(),
    onEmail: (Unlock.Transaction) -> Unit,
    onAddress: (String) -> Unit,
    onScan: () -> Unit,
) {
    val unlockId = Unlock.UnlockProvider.Local.current?.unlockId
    val isEmailValidated by model.isEmailValidated.observe()
    val status by model.status.observe()
    CollectEffect(model.onEmail) { onEmail(it) }
    CollectEffect(model.onAddress) { onAddress(it) }
    Link.Guide(
        title = Labels.ResetPinMailGuideTitle.value,
        subTitle = Labels.ResetPinMailGuideSubtitle.value,
        guideContent = { (status as? Letter.AttemptsStatus)?.let { AttemptsInsert(it) } },
        description = (if (isEmailValidated == true) Labels.ResetPinMailGuideSteps else Labels.EnrollmentMailGuideSteps).getValue(),
        actionContent = {
            Button(Labels.ResetPinMailGuideContinue, expanded = true, onClick = { unlockId?.let(model::initTransaction) ?: onScan() })
        },
    )
}
