package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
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
 * leaves the screen.
 */
@Composable
fun TrackingScreen(
    model: TrackingViewModel = koinViewModel(),
    onBack: () -> Unit,
    onScan: () -> Unit,
) {
    val context = LocalContext.current
    val controller = Router.Controller.Local.current
    val scope = rememberCoroutineScope()
    val sendingId by model.sendingId.observe()
    val history by model.history.observe()
    val isScanAllowed by model.isScanAllowed.observe()
    val trackingUrl by model.trackingUrl.observe()
    Screen(
        title = Labels.ResetPinMailTrackingTitle,
        bottomBar = {
            if (isScanAllowed != null) {
                Text(Labels.ResetPinMailTrackingScanAllowed)
                Button(Labels.ResetPinMailTrackingContinue, expanded = true, onClick = onScan)
            }
            Button(Labels.ResetPinMailTrackingDeleteRequest, secondary = true, expanded = true, onClick = {
                scope.launch { controller?.let { deleteRequestAndPop(model, it) } ?: onBack() }
            })
        },
    ) {
        sendingId?.let { Text(Labels.ResetPinMailTrackingNumber.with(it)) }
        Space(Sizes.M)
        history.orEmpty().keys.filterNotNull().sorted().forEach { step ->
            Text(when (step) {
                Letter.StatusHistory.Created -> Labels.ResetPinMailTrackingCreated
                Letter.StatusHistory.Generated -> Labels.ResetPinMailTrackingGenerated
                Letter.StatusHistory.Sent -> Labels.ResetPinMailTrackingSent
                Letter.StatusHistory.Delivered -> Labels.ResetPinMailTrackingDelivered
                Letter.StatusHistory.BackToSender -> Labels.ResetPinMailTrackingUnknownAddress
            })
            Space(Sizes.S)
        }
        trackingUrl?.let { url ->
            Button(Labels.ResetPinMailTrackingLaposte, secondary = true, onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            })
        }
    }
}
