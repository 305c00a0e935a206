/*
 * Runs the OCR capture screen: camera frames go through a DocumentAnalyzer into model.detect, and
 * the model's two flows are handled by handleOcrDocument and handleOcrWrongType. The remembered
 * found, can and number states are shared between those handlers and the layout. found is passed
 * to the camera component, can and number feed the line of read numbers, and showManual feeds the
 * hint. Because the effects are keyed on Unit, the manual-hint timer starts once each time the
 * screen enters composition.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.ui.implementation.analyzer.DocumentAnalyzer
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.CameraComponent
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The camera's OCR of the card: the frames go to the view model's detection; a card read gives
 * [onDocument] (a second after its numbers show), another document [onWrongType]; the CAN can be
 * typed instead ([onManual]), which the screen offers again after a while.
 */
@Composable
internal fun OcrScreen(
    model: OcrViewModel = koinViewModel(),
    onDocument: suspend (Card.Document) -> Unit,
    onWrongType: (Card.Document.WrongType) -> Unit,
    onManual: () -> Unit,
) {
    // The model's current status message, passed to the camera component so it is drawn over the
    // preview.
    val message by model.message.observe()
    // These remembered states survive recomposition but start fresh whenever the screen leaves
    // composition and comes back.
    val found = remember { mutableStateOf(false) }
    val can = remember { mutableStateOf<String?>(null) }
    val number = remember { mutableStateOf("") }
    val showManual = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Sizes.M is converted to pixels with the current density, and each analyzer gets that value
    // as its margin.
    val margin = with(LocalDensity.current) { Sizes.M.roundToPx() }
    LaunchedEffect(Unit) { showManualTooltipAfterDelay(showManual) }
    // onDocument is a suspend function, so it is launched on the screen's coroutine scope; that
    // coroutine is cancelled if the screen leaves composition.
    CollectEffect(model.onIdentityDocument) { handleOcrDocument(it, { document -> scope.launch { onDocument(document) } }, found, can, number) }
    CollectEffect(model.onWrongType) { handleOcrWrongType(it, found, onWrongType) }
    Screen(
        title = Labels.CardReaderOcrTitle,
        subtitle = Labels.CardReaderOcrSubtitle,
        bottomBar = { Button(Labels.CardReaderOcrManualCan, secondary = true, expanded = true, onClick = onManual) },
    ) {
        // The analyzer is built from the camera view's pixel width; each bitmap it passes on goes
        // to model.detect.
        CameraComponent(
            Modifier.fillMaxWidth().aspectRatio(1.5833334f),
            found.value,
            { view -> DocumentAnalyzer((view as View).width, margin) { bitmap -> model.detect(bitmap) } },
            null,
            message,
        )
        // The numbers read, shown for a second before the document goes on.
        can.value?.let { androidx.compose.material.Text("${number.value}  $it", style = DesignSystem.typography.title.lg) }
        // The switch hint fades in once the delayed timer sets showManual to true.
        AnimatedVisibility(showManual.value) { Text(Labels.CardReaderOcrSwitch, color = DesignSystem.colors.info.strong) }
    }
}
