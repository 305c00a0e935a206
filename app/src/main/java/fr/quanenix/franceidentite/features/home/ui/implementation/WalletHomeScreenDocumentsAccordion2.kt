/*
 * Wraps three composable bodies behind one `@Composable () -> Unit`, and `classId` picks which one
 * runs when it is invoked. `cards` is stored untyped and cast to whatever the chosen branch needs,
 * so `classId` and the value must match. Branch 0 shows the documents accordion, and branch 1
 * shows a fixed animated content in the caller's row. Any other id shows the PIN-reset mail
 * tracking. That view is a title plus a status line, and each line is drawn by `LabelText`, which
 * fills a `TextBuilder` through a builder lambda and hands its fields to `Text`.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.LocalTextStyle
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.TextBuilder
import fr.quanenix.franceidentite.core.ui.components.`Rows$Menu$2$2$1$1`
import fr.quanenix.franceidentite.core.ui.modifiers.animateContentSize
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.`ComposableSingletons$EmailInsertKt`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.PinRequest.SendingStatus
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.`ChoiceScreenKt$LetterChoice$3$1$1`
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * A lambda expression used in the [WalletHomeScreen]
 * @param cards: value captured by the lambda expression
 * @param expanded: flag captured by the lambda expression
 * @param classId: unique id to differentiate each lambda expression
 */
class WalletHomeScreenDocumentsAccordion2(
	private val cards: Any?,
	private val expanded: Boolean,
	private val classId: Int
) : @Composable () -> Unit {
    /**
     * Any `classId` other than 0 or 1 falls through to the PIN request text, so the value for
     * those ids must be an `Unlock.PinRequest` or null.
     */
    @Composable
	override fun invoke() = when(classId) {
        0 -> DocumentsAccordion(this.cards as List<WalletUI.Document.Composer.Card>, this.expanded)
        // The captured value must be the caller's `RowScope`. The content is visible while
        // `expanded` is false and animates in or out when `expanded` flips.
        1 -> (this.cards as RowScope).AnimatedVisibility(
            !expanded,
            content = `ComposableSingletons$EmailInsertKt`.lambda_1
        )
        else -> PinRequestText(this.cards as Unlock.PinRequest?, this.expanded)
    }

    @Composable
    private fun PinRequestText(request: Unlock.PinRequest?, flag: Boolean) {
        if (request != null) {
            // The title appears only when a request exists. Its builder lambda receives the flag
            // and 0.
            LabelText(Labels.ResetPinChoiceMailTrackingTitle, `ChoiceScreenKt$LetterChoice$3$1$1`(flag, 0))
        }
        // With a null request the label falls back to `ResetPinOptionsMailSubtitle`, so the status
        // line is always drawn, even without the title.
        val label = request?.let {
            // The expired error outranks the sending status. For example, a request with
            // `sendingStatus` `Sent` and `errorStatus` `Expired` shows the expired label, not the
            // sent one.
            if (it.errorStatus == Unlock.PinRequest.ErrorStatus.Expired) {
                Labels.NotificationResetPinTrackingStatusErrorExpired
            } else when (it.sendingStatus) {
                SendingStatus.Created -> Labels.NotificationResetPinTrackingStatusCreated
                SendingStatus.Generated -> Labels.NotificationResetPinTrackingStatusGenerated
                SendingStatus.Sent -> Labels.NotificationResetPinTrackingStatusSent
                SendingStatus.DeliveredPostOffice -> Labels.NotificationResetPinTrackingStatusDeliveredPostOffice
                // All three delivered states share one label.
                SendingStatus.Delivered,
                SendingStatus.DeliveredDestination,
                SendingStatus.DeliveredDestinationWithMessage -> Labels.NotificationResetPinTrackingStatusDelivered
                // A return to sender because of expiry reuses the same label as the `Expired`
                // error status.
                SendingStatus.BackToSenderExpired -> Labels.NotificationResetPinTrackingStatusErrorExpired
                // Unknown address, unknown recipient and rejection all map to a single
                // back-to-sender label. Statuses not listed here get the generic error label.
                SendingStatus.BackToSenderUnknownAddress,
                SendingStatus.BackToSenderUnknownRecipient,
                SendingStatus.BackToSenderRejected -> Labels.NotificationResetPinTrackingStatusErrorBackToSender
                else -> Labels.NotificationResetPinTrackingStatusError
            }
        } ?: Labels.ResetPinOptionsMailSubtitle
        // The builder lambda receives the flag, the possibly null request and 3.
        LabelText(label, `Rows$Menu$2$2$1$1`(flag, request, 3))
    }

    @Composable
    private fun LabelText(label: Label.List, build: (TextBuilder, Composer, Int) -> Unit) {
        // A new builder is created on every composition. Its fields stay at their defaults unless
        // the build lambda sets them.
        val builder = TextBuilder()
        // The lambda takes the composer explicitly, so it can run composable code while
        // configuring the builder. It must finish before `Text` reads the builder's fields.
        build(builder, currentComposer, 0)
        // The label's id modifier comes before the builder's modifier. When the builder leaves
        // `style` null, the current `LocalTextStyle` is used.
        Text(
            label.getValue(),
            Modifier.id(label.id).then(builder.modifier),
            color = builder.color,
            fontSize = builder.fontSize,
            fontStyle = builder.fontStyle,
            fontWeight = builder.fontWeight,
            letterSpacing = builder.letterSpacing,
            textAlign = builder.textAlign,
            lineHeight = builder.lineHeight,
            overflow = builder.overflow,
            softWrap = builder.softWrap,
            maxLines = builder.maxLines,
            onTextLayout = builder.onTextLayout,
            style = builder.style ?: LocalTextStyle.current
        )
    }
}
