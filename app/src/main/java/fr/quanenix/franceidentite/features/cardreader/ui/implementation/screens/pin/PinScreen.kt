/*
 * Collects a PIN for the card reader in one of two ways. If the SDK returns a remote keypad for
 * typePin, a picture of that keypad takes the taps, and the DVK manager reports the PIN's end or
 * error through LiveData. Otherwise a digits-only field hands the PIN to setPIN. Both paths read
 * the reader from CardReader.Local, so they must be composed under a provider holding a
 * DefaultCardReader whose cardReader is set.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Observer
import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.managers.DVKManager
import com.mivero.iddvk.models.PinStatus
import com.mivero.idsec.remoteKeypad
import fr.quanenix.franceidentite.R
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
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader

/**
 * A PIN step of the card reading: the PIN typed on the phone is handed to the card reader as
 * [typePin] (the card's PIN, a new one, its confirmation), then [onContinue] follows the reader's
 * next step; [secondaryAction], when given, is the forgotten PIN's link.
 */
@Composable
internal fun PinScreen(title: Label, typePin: TypePin, secondaryAction: (() -> Unit)? = null, onContinue: () -> Unit) {
    // The cast fails if the provided reader is null or of another class.
    val reader = CardReader.Local.current as DefaultCardReader
    // A PIN that the scenario takes remotely is typed on the card controller's keypad.
    val keypad = remember(typePin) { reader.cardReader!!.remoteKeypad(typePin) }
    // The early return means the local field and its state are never composed for a remote PIN.
    // Because keypad is remembered per typePin, a new typePin can switch between the two paths.
    if (keypad != null) return RemotePinScreen(title, keypad, secondaryAction, onContinue)
    // This is reset after every attempt, success or failure, so a typed PIN never stays in the
    // field.
    var pin by remember { mutableStateOf("") }
    Screen(
        title = title,
        bottomBar = {
            Button(Labels.NfcContinue, expanded = true, enabled = pin.isNotEmpty()) {
                // onContinue runs only if setPIN returns without throwing.
                try {
                    // The digits go as the string's bytes, one byte per digit: "1234" gives 4
                    // bytes.
                    reader.cardReader!!.idCardReader.setPIN(pin.toByteArray(), typePin)
                    onContinue()
                } catch (exception: CardReaderException) {
                    // Only a CardReaderException becomes an app error through createError; any
                    // other exception propagates.
                    Error.trigger(reader.createError(exception))
                } finally {
                    pin = ""
                }
            }
            if (secondaryAction != null) Button(Labels.CardReaderPinForgottenCode, secondary = true, expanded = true, onClick = secondaryAction)
        },
    ) {
        // Non-digits are dropped as they are typed: pasting "12a3" leaves "123". The continue
        // button stays disabled while this is empty.
        Input(
            value = pin,
            onValueChange = { value -> pin = value.filter { it.isDigit() } },
            isPassword = true,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }
}

/**
 * A PIN typed on the card controller's keypad ([keypad], the SDK's DVK manager): its picture, whose
 * 3 by 4 keys the presses go through (key 11 clears them), the presses as dots. Its view model
 * tells the end of the PIN (the reader's next step) or its error.
 */
@Composable
private fun RemotePinScreen(title: Label, keypad: DVKManager, secondaryAction: (() -> Unit)?, onContinue: () -> Unit) {
    // This holds the count returned by clickOnIndex and goes back to 0 on a keypad error.
    var presses by remember { mutableIntStateOf(0) }
    // The pad picture is a Base64 image, decoded once per keypad.
    val picture = remember(keypad) {
        Base64.decode(keypad.dvkModel.pinPad, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size).asImageBitmap() }
    }
    // observeForever is not tied to any lifecycle, so onDispose must remove both observers;
    // otherwise they would outlive the screen and could call onContinue later.
    DisposableEffect(keypad) {
        val model = keypad.pinViewModel
        val onStatus = Observer<PinStatus> { if (it == PinStatus.FINNISH) onContinue() }
        val onError = Observer<IDDvkException?> { error ->
            if (error != null) Error.trigger(CardReader.Exception(error.code.toString(), error)).also { presses = 0 }
        }
        model.mutablePinStatus.observeForever(onStatus)
        model.mutableException.observeForever(onError)
        onDispose {
            model.mutablePinStatus.removeObserver(onStatus)
            model.mutableException.removeObserver(onError)
        }
    }
    Screen(
        title = title,
        bottomBar = secondaryAction?.let { { Button(Labels.CardReaderPinForgottenCode, secondary = true, expanded = true, onClick = it) } },
    ) {
        // With 4 entries in pinTable and 1 press, this shows ●○○○.
        Text("●".repeat(presses) + "○".repeat(keypad.dvkModel.pinTable.size - presses), modifier = Modifier.align(Alignment.CenterHorizontally))
        // Keeping the picture's aspect ratio lines the 3 by 4 grid cells up with the keys drawn in
        // it.
        Box(Modifier.fillMaxWidth().aspectRatio(picture.width.toFloat() / picture.height)) {
            Image(picture, null, Modifier.matchParentSize())
            Column(Modifier.matchParentSize()) {
                // key = row * 3 + column, so row 2, column 1 gives 7. Key 9 (bottom-left) cannot
                // be clicked, and key 11 (bottom-right) carries the erase arrow.
                repeat(4) { row ->
                    Row(Modifier.weight(1f)) {
                        repeat(3) { column ->
                            val key = row * 3 + column
                            // The keypad's returned count replaces presses, so the dots follow the
                            // SDK's count rather than the number of taps.
                            Box(Modifier.weight(1f).fillMaxHeight().testTag("key $key").clickable(enabled = key != 9) { presses = keypad.clickOnIndex(key) }) {
                                if (key == 11) Image(painterResource(R.drawable.erase_arrow), null, Modifier.align(Alignment.Center))
                            }
                        }
                    }
                }
            }
        }
    }
}
