/*
 * Lays out composables for the scan feature and the screens around it: a square camera view, an
 * NFC overlay and success screen, an FAQ link, a pre-activation wrapper, enrollment buttons, a QR
 * code image and a document list. Most of them hold no state of their own. They draw with the
 * design system and pass each user action to a view model, controller or callback given by the
 * caller. Shared state comes in as MutableState or MutableFloatState owned by the caller. Of
 * these, QrCodeImage writes a value back into that state, and the others only read it.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Badge
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Divider
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.appendLink
import fr.quanenix.franceidentite.core.ui.components.onTap
import fr.quanenix.franceidentite.core.ui.components.openUrl
import fr.quanenix.franceidentite.core.ui.components.scopedComposeIfNotNull
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration.LockConfigurationViewModel
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import fr.quanenix.franceidentite.features.nfc.ui.NfcFullScreen
import fr.quanenix.franceidentite.features.nfc.ui.SuccessContent
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification.AgentCancelBottomNotificationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.ui.SimpleUnlockScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.Camera
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * Sends isLoading to the camera as lockQueue. createAnalyzer is a lambda that reads
 * viewModel.analyzer each time the camera calls it, so the camera gets whatever analyzer the view
 * model holds at that moment. message may be null and is passed on as it is.
 */
@Composable
internal fun ScanScreenScanner(
    viewModel: ScanViewModel,
    isLoading: Boolean,
    message: Scan.Message?,
) {
    // Square camera area: aspectRatio(1f) sets the height equal to the full available width.
    Camera(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        lockQueue = isLoading,
        createAnalyzer = { viewModel.analyzer },
        message = message,
    )
}

/**
 * As an extension of AnimatedVisibilityScope, it can only be called inside AnimatedVisibility
 * content, for example to fade in above an NFC dialog.
 */
@Composable
internal fun AnimatedVisibilityScope.NfcOverlay(viewModel: NfcDialogViewModel, controller: NfcDialogController, modify: () -> Unit) {
    // Covers the whole screen with an 80%-opaque layer, and every tap on it goes to the view model
    // with the controller and modify.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.colors.grey.grey50.copy(alpha = 0.8f))
            .onTap {
                // The overlay decides nothing itself: what a tap does is left entirely to
                // viewModel.onTap, which receives the controller and modify unchanged.
                viewModel.onTap(controller, modify)
            }
    )
}

/**
 * Also scoped to AnimatedVisibility content. The title and description labels are passed straight
 * to NfcFullScreen.
 */
@Composable
internal fun AnimatedVisibilityScope.NfcSuccessFullScreen(title: Label, description: Label, onClose: () -> Unit) {
    // The first, positional argument fills the close-button slot, and onClose runs only when that
    // button is clicked.
    NfcFullScreen(
        { CloseButton(onClick = onClose) },
        icon = { SuccessIcon() },
        title = title,
        description = description,
        // Uses the provided success content when there is one, the default content otherwise
        content = scopedComposeIfNotNull(SuccessContent.current) { SuccessDefaultContent() },
    )
}

/**
 * Renders the pre-activation cancel FAQ link, and the caller provides the Android context and the
 * bottom notification controller it needs.
 */
@Composable
internal fun ColumnScope.BottomNotificationLink(
    context: Context,
    viewModel: AgentCancelBottomNotificationViewModel,
    controller: BottomNotificationController,
) {
    // A click hands both context and controller to viewModel.onCancelFaq, so the view model
    // decides what opening the FAQ does to the notification.
    Link(
        Labels.PreActivationCancelFaq,
        onClick = { viewModel.onCancelFaq(context, controller) },
    )
}

/**
 * Unlike the other two callbacks, onRequest is passed through without a wrapper and does not
 * receive the screen builder.
 */
@Composable
fun Router.ScreenBuilder.PreActivationScreen(
    viewModel: PreActivationRequestViewModel,
    onRequest: () -> Unit,
    onBack: (Router.ScreenBuilder) -> Unit,
) {
    // Arguments are positional and passed in the order SimpleUnlockScreen declares them. Both
    // view-model callbacks receive this screen builder as their receiver.
    SimpleUnlockScreen(
        true,
        { viewModel.onRequest(this@PreActivationScreen) },
        onRequest,
        { onBack(this@PreActivationScreen) },
    )
}

/**
 * Continue is enabled only while isCreatedEnabled holds true. The value is read during
 * composition, so changing the state recomposes the button with its new enabled flag.
 */
@Composable
fun ColumnScope.EnrollmentButtons(isCreatedEnabled: MutableState<Boolean>, controller: BottomNotificationController, onConfirm: () -> Unit) {
    // onConfirm is not called here. It is handed to controller.onContinue, so whether and when it
    // runs is up to the controller.
    Button(
        labels = Labels.EnrollmentConfidentialityContinue,
        enabled = isCreatedEnabled.value,
        onClick = {
            controller.onContinue(onConfirm)
        }
    )
    // An extra-small gap between the primary and secondary buttons.
    Space(Sizes.XS)
    // The secondary Close button has no enabled condition, so the user can always dismiss, even
    // while Continue is disabled.
    Button(
        labels = Labels.EnrollmentConfidentialityClose,
        secondary = true,
        onClick = { controller.onClose() }
    )
}

/**
 * The caller owns both states: widthPx is only written here, so the caller can read the measured
 * width, and bitmap is only read here.
 */
@Composable
internal fun BoxWithConstraintsScope.QrCodeImage(density: Density, widthPx: MutableFloatState, bitmap: MutableState<ImageBitmap?>) {
    // Stores the available width in pixels on every composition, e.g. a 300 dp maximum width at
    // density 2 gives 600f.
    widthPx.floatValue = with(density) { maxWidth.toPx() }
    // Nothing is drawn until a bitmap is set. Once set, it is drawn as a square of the available
    // width.
    bitmap.value?.let { image ->
        Image(
            bitmap = image,
            contentDescription = ("QR Code"),
            modifier = Modifier.size(maxWidth),
        )
    }
}

/**
 * Shows current documents and future documents as two white rounded cards on a light blue
 * background. Either card is left out when its list is empty, so two empty lists leave only the
 * padded background.
 */
@Composable
internal fun ColumnScope.DocumentListSubList(
    documents: List<WalletUI.Document.Composer>,
    future: List<WalletUI.Document.Composer>,
    onSelect: (WalletUI.Document.Composer) -> Unit,
) {
    // The outer column gives both cards the full width, the light blue background and an M padding
    // on every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignSystem.colors.blueFrance.lightest)
            .padding(Sizes.M)
    ) {
        // The current-documents card is left out entirely when the list is empty.
        if (documents.isNotEmpty()) {
            // The rounded clip comes before the white background, so the background fills only the
            // rounded shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Sizes.XS))
                    .background(DesignSystem.colors.grey.white)
            ) {
                // Puts a divider before every item except the first, so n documents get n minus 1
                // dividers, e.g. three documents get two.
                documents.forEachIndexed { index, composer ->
                    if (index > 0) {
                        Divider()
                    }
                    // Only current documents are clickable and passed to onSelect.
                    Box(modifier = Modifier.clickable { onSelect(composer) }) {
                        composer.Compose()
                    }
                }
            }
        }
        // The future section does not depend on the current documents: it appears whenever future
        // is non-empty, even if documents is empty.
        if (future.isNotEmpty()) {
            // Adds extra spacing only when a documents card sits above: XS plus M in total,
            // otherwise just M.
            if (documents.isNotEmpty()) {
                Space(Sizes.XS)
            }
            Space(Sizes.M)
            // The header row centres the badge and the line on the same vertical axis.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Badge(Labels.NumericCardImportFutureCardTitle)
                Space(Sizes.XXS)
                // A 1 dp line that takes all the width left after the badge.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp)
                        .background(DesignSystem.colors.info.strong)
                )
            }
            // A small gap between the header row and the future-documents card.
            Space(Sizes.S)
            // Uses the same rounded white card style as the current documents, so both lists look
            // alike.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Sizes.XS))
                    .background(DesignSystem.colors.grey.white)
            ) {
                // The same divider rule applies here: one divider between each pair of
                // neighbouring future documents.
                future.forEachIndexed { index, composer ->
                    if (index > 0) {
                        Divider()
                    }
                    // Future documents are shown without a click handler, so they cannot be
                    // selected.
                    composer.Compose()
                }
            }
        }
    }
}
