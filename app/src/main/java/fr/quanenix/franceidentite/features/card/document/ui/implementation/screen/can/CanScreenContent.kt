package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The CAN typed on a keypad whose digits are shuffled: six slots, filled in order and erased from
 * the last; [onCan] gets the six digits.
 */
@Composable
internal fun CanScreen(model: CanViewModel = koinViewModel(), onCan: suspend (String) -> Unit) {
    val digits by model.keyboardDigits.observe()
    val can by model.can.observe()
    val canContinue by model.canContinue.observe()
    val sending by model.sendingCan.observe()
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { model.randomizeKeyboardDigits() }
    CollectEffect(model.onSuccess) { if (it != null) onCan(it) }
    // A touch through another app's window: the alert asks to leave that app first.
    val overlay = remember { mutableStateOf(false) }
    CollectEffect(model.onOverlayDetected) { overlay.value = true }
    if (overlay.value) {
        AlertDialog(
            onDismissRequest = { overlay.value = false },
            title = { fr.quanenix.franceidentite.core.ui.components.Text(Labels.CardReaderCanOverlayAlertTitle, fontWeight = FontWeight.Bold) },
            text = { fr.quanenix.franceidentite.core.ui.components.Text(Labels.CardReaderCanOverlayAlertMessage) },
            confirmButton = { Button(Labels.CardReaderCanOverlayAlertClose, secondary = true) { overlay.value = false } },
        )
    }
    Screen(
        title = Labels.CardReaderCanTitle,
        subtitleBuilder = { `ComposableSingletons$CanScreenKt`.lambda_1.invoke(currentComposer, 0) },
        bottomBar = {
            Button(Labels.CardReaderCanValidateButton, expanded = true, enabled = canContinue, loading = sending) {
                scope.launch { model.sendCan() }
            }
        },
    ) {
        Text(can.joinToString(" ") { it?.toString() ?: "_" }, style = DesignSystem.typography.title.lg)
        // The keypad of the shuffled digits, its place kept while they are drawn; a touch through another app's window is told.
        val keyboard = CanKeyboardContent({ model.enter(it) }, { model.erase() }, { scope.launch { (model.onOverlayDetected as MutableSharedFlow<Unit>).emit(Unit) } })
        AnimatedContent(digits, label = "keyboard") { shown -> with(keyboard) { invoke(shown) } }
    }
}

/** Puts [digit] in the first empty slot of the CAN. */
fun CanViewModel.enter(digit: Int) {
    val slots = can.value
    val index = slots.indexOfFirst { it == null }
    if (index >= 0) can.value = slots.toMutableList().also { it[index] = digit }
}

/** Empties the last filled slot of the CAN. */
fun CanViewModel.erase() {
    val slots = can.value
    val index = slots.indexOfLast { it != null }
    if (index >= 0) can.value = slots.toMutableList().also { it[index] = null }
}
