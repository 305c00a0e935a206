/*
 * Shows a login request for consent: the service in the title and subtitle, the attributes it asks
 * for, and when it asked. Accepting calls onAccept directly, while declining goes through the view
 * model.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.connect.core.Connect
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

/**
 * One formatter for every composition: day/month/year, then 24-hour hours and minutes, with the
 * French locale.
 */
private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRENCH)

/**
 * The login's request: the service, the attributes it will receive and when it asked; [onAccept]
 * goes on to the card, a refusal is sent back to the service before [onDecline].
 */
@Composable
internal fun AttributesScreen(
    attributes: Connect.Data.Attributes,
    onAccept: () -> Unit,
    onDecline: (Connect.Data.Output?) -> Unit,
    model: AttributesViewModel = koinViewModel(),
) {
    // The decline button only calls model.cancel(); onDecline is reached once model.onCancel
    // emits, with the emitted value passed to onDeclineAttributes.
    CollectEffect(model.onCancel) { model.onDeclineAttributes(onDecline, it) }
    Screen(
        title = Labels.LoginConsentTitle.with(attributes.service),
        subtitle = Labels.LoginConsentSubtitle.with(attributes.service),
        topBar = { AttributesScreenLambda1() },
        bottomBar = {
            Button(Labels.LoginConsentAccept, expanded = true, onClick = onAccept)
            Button(Labels.LoginConsentDecline, secondary = true, expanded = true) { model.cancel() }
        },
    ) {
        Text(Labels.LoginConsentData)
        attributes.data.forEach { Text(it) }
        Text(Labels.ConsentDateAndTime)
        // The request's Instant becomes epoch milliseconds for java.util.Date, formatted in the
        // device's default time zone.
        Text(dateFormat.format(Date(attributes.date.toEpochMilliseconds())))
    }
}
