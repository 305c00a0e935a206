package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin.set

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.mivero.idutils.TypePin
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin.PinScreen

/**
 * The card's new PIN (Routes.SetPin; written from its callers, the restart lambda
 * ScreenKt$$ExternalSyntheticLambda0 11 and the coroutine showBottomNotification): the PIN step,
 * with the advice against a trivial code shown as it opens.
 */
@Composable
internal fun SetPinScreen(onContinue: () -> Unit) {
    val controller = rememberBottomNotificationController()
    LaunchedEffect(controller) { showBottomNotification(controller) }
    PinScreen(Labels.CardReaderResetNewPinTitle, TypePin.NEW_PIN, onContinue = onContinue)
    TrivialCodeBottomNotification(controller)
}

/**
 * The advice sheet for choosing a code that is not trivial (EncryptionErrorBottomLambda 1's
 * TrivialCodeBottomNotification): its body, `ComposableSingletons$TrivialCodeBottomNotificationKt`,
 * and its continue, which closes it.
 */
@Composable
internal fun TrivialCodeBottomNotification(controller: BottomNotificationController) {
    BottomNotification(
        controller,
        header = Labels.CardReaderSecurePinTitle,
        content = `ComposableSingletons$TrivialCodeBottomNotificationKt`.lambda_1,
        actions = { Button(Labels.CardReaderSecurePinContinue, expanded = true) { controller.dismiss() } },
    )
}

/** One piece of advice: its first part in bold ("Pas"), then the rest of the sentence. */
@Composable
internal fun AdviceComponent(first: String, second: String) {
    Text(buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(first) }
        append(" $second")
    })
}
