/*
 * Builds the help screen from four values observed on the view model plus a local toggle.
 * Availability and attempt status decide whether the new-request button is enabled and which
 * insert follows it, while onUnlockPin and onResetRequest are wired straight to their buttons. The
 * FAQ link leaves the app through a view intent, and the contact link only reveals the support
 * address, whose tap calls the model's contact().
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts.AttemptsInsert
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts.NewDateInsert
import org.koin.androidx.compose.koinViewModel

/**
 * The help of a letter not received (the source form of TrackingHelpScreenCompiled and its body,
 * TrackingHelpScreenBody): received, [onUnlockPin] goes on to its code; not received, a new request
 * ([onResetRequest]) once allowed and while attempts remain, else the date it will be; then the FAQ
 * and the support's address.
 */
@Composable
fun TrackingHelpScreen(model: TrackingHelpViewModel = koinViewModel(), onUnlockPin: () -> Unit, onResetRequest: () -> Unit) {
    // The context is captured here because startActivity runs later, inside the link's click and
    // outside composition.
    val context = LocalContext.current
    // Each observed value may be null until a value arrives; the checks below treat a null
    // isNewAllowed as not allowed.
    val expirationDate by model.expirationDate.observe()
    val isNewAllowed by model.isNewAllowed.observe()
    val newAllowedDate by model.newAllowedDate.observe()
    val status by model.status.observe()
    // Kept by remember, the toggle survives recomposition and starts hidden each time the screen
    // enters composition.
    var showSupportEmailAddress by remember { mutableStateOf(false) }
    // Attempts are counted down in the status's maxAttempts (DefaultLetter: the period's maximum less the letters asked for).
    val enabled = isNewAllowed == true && status?.maxAttempts != 0
    Screen(title = Labels.ResetPinMailTrackingTroubleshootingTitle) {
        Text(Labels.ResetPinMailTrackingTroubleshootingScanTitle, fontWeight = FontWeight.Bold)
        Button(Labels.ResetPinMailTrackingTroubleshootingScanAction, Modifier.padding(vertical = Sizes.S), secondary = true, expanded = true, onClick = onUnlockPin)
        expirationDate?.let { Text(Labels.ResetPinMailTrackingTroubleshootingValidity.with(it)) }
        Divider(Modifier.padding(vertical = Sizes.XL))
        // With enabled false, the title turns soft grey to match the disabled button, and
        // Color.Unspecified keeps the default text color. For example, isNewAllowed true with a
        // null status counts as enabled, since null differs from 0.
        Text(Labels.ResetPinMailTrackingTroubleshootingAllowTitle, color = if (enabled) Color.Unspecified else DesignSystem.colors.grey.soft, fontWeight = FontWeight.Bold)
        Space(Sizes.S)
        Button(Labels.ResetPinMailTrackingTroubleshootingAllowAction, expanded = true, enabled = enabled, onClick = onResetRequest)
        // Local copies are needed because delegated properties cannot be smart cast, and the
        // branch below reads attempts.maxAttempts after a null check.
        val attempts = status
        val date = newAllowedDate
        // For example, allowed with maxAttempts 2 shows the attempts insert, and allowed with 3
        // shows nothing. Not allowed with a date shows the date insert, and not allowed without a
        // date shows nothing.
        if (isNewAllowed == true && attempts != null && attempts.maxAttempts <= 2) {
            Space(Sizes.S)
            AttemptsInsert(attempts)
        } else if (isNewAllowed != true && date != null) {
            Space(Sizes.S)
            NewDateInsert(date)
        }
        Divider(Modifier.padding(vertical = Sizes.XL))
        Text(Labels.ResetPinMailTrackingTroubleshootingLinksTitle, fontWeight = FontWeight.Bold)
        Space(Sizes.S)
        Link(Labels.ResetPinMailTrackingTroubleshootingLinksQuestions) {
            // FLAG_ACTIVITY_NEW_TASK lets the view intent start from whatever context LocalContext
            // provides.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.faq)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        Space(Sizes.XS)
        Link(Labels.ResetPinMailTrackingTroubleshootingLinksContact, painter = painterResource(R.drawable.ic_contact)) {
            showSupportEmailAddress = !showSupportEmailAddress
        }
        AnimatedVisibility(showSupportEmailAddress) {
            // A null support address shows as empty text, yet a tap on it still calls contact().
            Text(model.supportEmailAddress.orEmpty(), modifier = Modifier.clickable { model.contact() }, color = DesignSystem.colors.blueFrance.strong)
        }
    }
}
