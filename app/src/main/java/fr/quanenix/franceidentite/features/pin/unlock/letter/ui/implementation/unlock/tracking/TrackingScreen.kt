/*
 * Reads every view-model value into Compose state through observe, works out one failed flag from
 * the error status, and draws a Screen whose bottom bar holds the actions and whose body holds the
 * notices and steps. Each change to an observed value recomposes the screen. Nothing here writes
 * to the model. The only call back into it is the suspend deleteRequestAndPop, launched from the
 * composition's own coroutine scope when the delete button is pressed.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.PaddingValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.address.ui.implementation.component.AddressComponent
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * A letter request's tracking: its number, the delivery steps passed, the carrier's tracking page;
 * once the letter is delivered, [onScan] goes on to its code; the request may be given up, which
 * leaves the screen. As TrackingScreenCompiled draws it: an expired code's notice, the recipient's
 * address of a letter sent back, with the wrong address's notice, the date a failed request may be
 * made again, [onRestart] once it may, and the help ([onHelpTracking]).
 */
@Composable
fun TrackingScreen(
    model: TrackingViewModel = koinViewModel(),
    onBack: () -> Unit,
    onScan: () -> Unit,
    onHelpTracking: () -> Unit,
    onRestart: () -> Unit,
) {
    // Used only to start the viewer for the carrier's tracking URL.
    val context = LocalContext.current
    // May be null; the delete button then skips deleteRequestAndPop and calls onBack.
    val controller = Router.Controller.Local.current
    // The deletion runs in this scope, which is cancelled once the screen leaves composition.
    val scope = rememberCoroutineScope()
    val sendingId by model.sendingId.observe()
    val history by model.history.observe()
    val isScanAllowed by model.isScanAllowed.observe()
    val trackingUrl by model.trackingUrl.observe()
    val error by model.errorStatus.observe()
    val sendingStatus by model.sendingStatus.observe()
    val address by model.sendingAddress.observe()
    val isNewAllowed by model.isNewAllowed.observe()
    val expirationDate by model.expirationDate.observe()
    val newAllowedDate by model.newAllowedDate.observe()
    // A null status (not loaded yet) counts as not failed, the same as None. For example, Expired
    // gives true and null gives false.
    val failed = error != null && error != Unlock.PinRequest.ErrorStatus.None
    Screen(
        title = Labels.ResetPinMailTrackingTitle,
        bottomBar = {
            if (isScanAllowed != null) {
                Text(Labels.ResetPinMailTrackingScanAllowed)
                Button(Labels.ResetPinMailTrackingContinue, expanded = true, onClick = onScan)
            }
            if (failed && isNewAllowed == true) Button(Labels.ResetPinMailTrackingRemakeRequest, expanded = true, onClick = onRestart)
            Link(Labels.ResetPinMailTrackingTroubleshootingTitle, showIcon = false, onClick = onHelpTracking)
            Space(Sizes.S)
            Button(Labels.ResetPinMailTrackingDeleteRequest, secondary = true, expanded = true, onClick = {
                scope.launch { controller?.let { deleteRequestAndPop(model, it) } ?: onBack() }
            })
        },
    ) {
        // The expiry date shows as "-" until the request's date is known.
        if (error == Unlock.PinRequest.ErrorStatus.Expired) {
            val label = Labels.ResetPinMailTrackingCodeExpired
            // The body is a one-item list label whose key is the title's id with ".value" added,
            // filled with the date.
            Insert(title = label, body = Label.List(label.id + ".value", 1, expirationDate ?: "-"), backgroundColor = DesignSystem.colors.error.lighter)
            Space(Sizes.M)
        }
        // Until the id is known, no number line is drawn, but the space after it still is.
        sendingId?.let { Text(Labels.ResetPinMailTrackingNumber.with(it)) }
        Space(Sizes.M)
        // Only the map's keys are shown. Null keys are dropped and the rest are sorted by their
        // natural order, so the steps always appear in that order whatever order the map has. A
        // null history draws no steps.
        history.orEmpty().keys.filterNotNull().sorted().forEach { step ->
            Text(when (step) {
                // This when is used as a value and has no else, so every step value must have a
                // label here.
                Letter.StatusHistory.Created -> Labels.ResetPinMailTrackingCreated
                Letter.StatusHistory.Generated -> Labels.ResetPinMailTrackingGenerated
                Letter.StatusHistory.Sent -> Labels.ResetPinMailTrackingSent
                Letter.StatusHistory.Delivered -> Labels.ResetPinMailTrackingDelivered
                Letter.StatusHistory.BackToSender -> Labels.ResetPinMailTrackingUnknownAddress
            })
            Space(Sizes.S)
        }
        // A letter sent back: the address it went to, and for an unknown recipient, the name to check on the box.
        if (sendingStatus == Unlock.PinRequest.SendingStatus.BackToSenderUnknownAddress ||
            sendingStatus == Unlock.PinRequest.SendingStatus.BackToSenderUnknownRecipient) {
            address?.let {
                // Any other gender, null included, falls back to not specified.
                val gender = when (it.gender) {
                    Unlock.PinRequest.Gender.Male -> Labels.GenderMale.value
                    Unlock.PinRequest.Gender.Female -> Labels.GenderFemale.value
                    else -> Labels.GenderNotSpecified.value
                }
                // Each name falls back to the other field, then to "". The number and street are
                // joined with a space, skipping nulls: "12" and null give "12".
                AddressComponent(it.firstname ?: it.givenName.orEmpty(), it.lastname ?: it.familyName.orEmpty(), gender,
                    listOfNotNull(it.number, it.street).joinToString(" "), it.zipCode.orEmpty(), it.city.orEmpty(), it.additionalInfo,
                    PaddingValues(start = Sizes.XXL, top = Sizes.S, bottom = Sizes.S))
            }
            // Only the unknown-recipient case adds the notice; an unknown address shows the
            // address alone.
            if (sendingStatus == Unlock.PinRequest.SendingStatus.BackToSenderUnknownRecipient) {
                Insert(text = Labels.ResetPinMailTrackingWrongAddress, pictogram = Pictogram.Information)
            }
            Space(Sizes.S)
        }
        // Null counts as not yet allowed here. For these two errors, failed is always true, so
        // exactly one of this date line and the restart button appears.
        if (isNewAllowed != true && (error == Unlock.PinRequest.ErrorStatus.SenderRejected || error == Unlock.PinRequest.ErrorStatus.SenderExpired)) {
            // "-" stands in until the date is known.
            Text(Labels.ResetPinMailTrackingRemakeRequestDate.with(newAllowedDate ?: "-"))
        }
        // The button is left out until the model has a URL.
        trackingUrl?.let { url ->
            Button(Labels.ResetPinMailTrackingLaposte, secondary = true, onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            })
        }
    }
}
