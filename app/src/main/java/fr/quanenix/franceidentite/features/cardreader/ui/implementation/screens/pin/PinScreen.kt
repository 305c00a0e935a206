package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import com.mivero.idcardreader.exceptions.CardReaderException
import com.mivero.idutils.TypePin
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader

/**
 * A PIN step of the card reading: the PIN typed on the phone is handed to the card reader as
 * [typePin] (the card's PIN, a new one, its confirmation), then [onContinue] follows the reader's
 * next step; [secondaryAction], when given, is the forgotten PIN's link.
 */
@Composable
internal fun PinScreen(title: Label, typePin: TypePin, secondaryAction: (() -> Unit)? = null, onContinue: () -> Unit) {
    val reader = CardReader.Local.current as DefaultCardReader
    var pin by remember { mutableStateOf("") }
    Screen(
        title = title,
        bottomBar = {
            Button(Labels.NfcContinue, expanded = true, enabled = pin.isNotEmpty()) {
                try {
                    reader.cardReader!!.idCardReader.setPIN(pin.toByteArray(), typePin)
                    onContinue()
                } catch (exception: CardReaderException) {
                    Error.trigger(reader.createError(exception))
                } finally {
                    pin = ""
                }
            }
            if (secondaryAction != null) Button(Labels.CardReaderPinForgottenCode, secondary = true, expanded = true, onClick = secondaryAction)
        },
    ) {
        Input(
            value = pin,
            onValueChange = { value -> pin = value.filter { it.isDigit() } },
            isPassword = true,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }
}
