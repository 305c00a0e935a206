/*
 * Renders one of five card-screen elements, chosen by the stored kind code: a scaled card drawn
 * through a bitmap snapshot (0), a submit button (1), an OCR camera preview (2), an email continue
 * button (3) and a QR-code box (any other code; the secondary constructors use 4). The slots first
 * to fourth and the two shared states are untyped and cast back inside invoke, so each must hold
 * the type its branch expects or composition throws ClassCastException. Secondary constructors fix
 * the slot order for kinds 0, 1 and 4; kinds 2 and 3 need the primary constructor.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Loader
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrCameraOverlay
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCode
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeViewModel
import fr.quanenix.franceidentite.features.scan.core.Camera
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
internal class DigitalCardGyroDefault4(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val refreshState: MutableState<*>,
    private val canDrawState: MutableState<*>,
    private val third: Any?,
    private val fourth: Any?,
) {

    /**
     * Kind 4: data goes to first, viewModel to second and the texts to third and fourth;
     * refreshState later acts as the loading flag.
     */
    constructor(
        refreshState: MutableState<*>,
        canDrawState: MutableState<*>,
        data: DefaultData,
        viewModel: AgentDisplayQrCodeViewModel,
        firstText: String,
        secondText: String,
    ) : this(4, data, viewModel, refreshState, canDrawState, firstText, secondText)

    /**
     * Kind 0: the controller lands in third and the content lambda in fourth, not in argument
     * order.
     */
    constructor(
        background: Painter,
        contentPaddingValues: PaddingValues,
        refreshState: MutableState<*>,
        controller: DigitalCard.Controller,
        canDrawState: MutableState<*>,
        content: @Composable ColumnScope.() -> Unit,
    ) : this(0, background, contentPaddingValues, refreshState, canDrawState, controller, content)

    /**
     * Kind 1: value is stored in third and errorState in fourth.
     */
    constructor(
        label: Label,
        onSubmit: (String) -> Unit,
        value: String,
        refreshState: MutableState<*>,
        canDrawState: MutableState<*>,
        errorState: MutableState<*>,
    ) : this(1, label, onSubmit, refreshState, canDrawState, value, errorState)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> with(scope as BoxWithConstraintsScope) {
                val background = first as Painter
                val contentPaddingValues = second as PaddingValues
                val controller = third as DigitalCard.Controller
                val content = fourth as @Composable ColumnScope.() -> Unit
                val cardHeight = 564.dp
                // Keyed on refreshState and controller so the builder is reused across
                // recompositions; each cache rebuild makes a new draw lambda at the cache size
                // truncated to whole pixels, with canDrawState as draw gate and refreshState as
                // live flag.
                val onBuildDrawCache = remember(refreshState, controller) {
                    { cacheScope: CacheDrawScope ->
                        cacheScope.onDrawWithContent(
                            DigitalCardGyroDrawLambda(
                                cacheScope.size.width.toInt(),
                                cacheScope.size.height.toInt(),
                                controller,
                                canDrawState as MutableState<Boolean>,
                                refreshState as MutableState<Boolean>,
                            ),
                        )
                    }
                }
                // The card is always laid out at 320 by 564 dp, and only its drawing scales by
                // maxHeight / 564 dp, so a maxHeight of 423 dp gives 0.75. paint precedes padding,
                // so the background fills the card, while drawWithCache follows padding and sizes
                // its snapshot to the padded content area.
                Column(
                    modifier = Modifier
                        .matchParentSize()
                        .requiredWidth(320.dp)
                        .requiredHeight(cardHeight)
                        .scale(maxHeight / cardHeight)
                        .paint(background, contentScale = ContentScale.FillBounds)
                        .padding(contentPaddingValues)
                        .drawWithCache(onBuildDrawCache),
                ) {
                    content()
                }
            }
            1 -> {
                val label = first as Label
                val onSubmit = second as (String) -> Unit
                val value = third as String
                val errorState = fourth as MutableState<String>
                // The button stays disabled while errorState holds any non-blank text.
                val enabled = errorState.value.isBlank()
                // value is a key, so onSubmit always receives the value from the latest
                // composition.
                val onClick = remember(onSubmit, value, refreshState, canDrawState) {
                    { onSubmit(value) }
                }
                Button(label, enabled = enabled, onClick = onClick)
            }
            2 -> {
                val density = first as Density
                val viewModel = second as OcrViewModel
                val cardRatio = 1.3392857f
                val aspectRatioModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(cardRatio)
                // Target resolution is 1024 by round(1024 / 1.3392857) = 1024 by 765, with 4:3
                // preferred; if that size is absent the closest larger size is taken, else the
                // closest smaller.
                val resolutionSelector = ResolutionSelector.Builder()
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
                    .setResolutionStrategy(
                        ResolutionStrategy(
                            Size(1024, (1024 / cardRatio).roundToInt()),
                            ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER,
                        ),
                    )
                    .build()
                // In this kind refreshState carries the nullable scan message instead of a
                // Boolean.
                val message = refreshState.value as Scan.Message?
                val onImage = remember(density, viewModel) {
                    { image: ImageProxy -> viewModel.onImage(image, density) }
                }
                // The overlay takes canDrawState plus third and fourth, which here must be
                // MutableState instances.
                Camera(
                    modifier = aspectRatioModifier,
                    onImage = onImage,
                    resolutionSelector = resolutionSelector,
                    overlay = {
                        OcrCameraOverlay(canDrawState, third as MutableState<*>, fourth as MutableState<*>)
                    },
                    message = message,
                )
            }
            3 -> {
                val email = first as String?
                if (!email.isNullOrBlank() || !(refreshState.value as Boolean) && !(canDrawState.value as Boolean)) {
                    val label = Labels.EnrollmentEmailContinue
                    // third is the validity flag, fourth the loading flag and second the click
                    // handler; the button is enabled only when valid and not loading.
                    val isValid = (third as MutableState<Boolean>).value
                    val loadingState = fourth as State<Boolean>
                    Button(
                        label,
                        enabled = isValid && !loadingState.value,
                        loading = loadingState.value,
                        onClick = second as () -> Unit,
                    )
                }
            }
            else -> with(scope as BoxWithConstraintsScope) {
                val maxQrCodeSize = 244.dp
                // The side is min(maxWidth, 244 dp): a 200 dp wide scope gives 200 dp, a 360 dp
                // one gives 244 dp.
                val qrCodeSize = if (maxWidth < maxQrCodeSize) maxWidth else maxQrCodeSize
                Box(Modifier.size(qrCodeSize), contentAlignment = Alignment.Center) {
                    // Here refreshState is the loading flag for Loader.Content.
                    val isLoading = refreshState.value as Boolean
                    val viewModel = second as AgentDisplayQrCodeViewModel
                    val data = first as DefaultData
                    val firstText = third as String
                    val secondText = fourth as String
                    Loader.Content(isLoading) {
                        AgentDisplayQrCode(canDrawState, data, viewModel, firstText, secondText)
                    }
                }
            }
        }
    }
}
