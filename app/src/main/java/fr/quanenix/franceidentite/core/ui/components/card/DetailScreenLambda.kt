/*
 * Packages one of two screen bodies as a single object whose invoke draws it inside a caller's
 * ColumnScope. Each secondary constructor tags the instance with a classId and packs its arguments
 * into the same eight untyped slots, and invoke casts those slots back according to that tag. The
 * card-detail body stacks the card, a last-refresh row with an optional refresh action, the title,
 * an optional subtitle and the caller's content. The QR body shows a conditional QR code between
 * two fillers, with a link below. The primary constructor is private, so only these two tags can
 * occur.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.ConditionalContent
import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeContent
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModel

// classId selects the screen body: 0 draws the digital card detail, 1 the QR code certification screen.
internal class DetailScreenLambda private constructor(
    private val classId: Int,
    private val card: Any?,
    private val content: Any?,
    private val title: Any?,
    private val subtitle: Any?,
    private val onRefresh: Any?,
    private val lastRefresh: Any?,
    private val additionalDigitalCardInfo: Any?,
) {
    /**
     * Stores the QR screen's arguments by position: context in card, model in content, flagState
     * in title, contentState in subtitle, data in onRefresh, and the two extra states in
     * lastRefresh and additionalDigitalCardInfo. The else branch of invoke reads them back by the
     * same positions, so both must change together.
     */
    constructor(
        context: Context,
        model: QrCodeViewModel,
        flagState: MutableState<*>,
        contentState: MutableState<*>,
        data: DefaultData,
        contentState1: MutableState<*>,
        contentState2: MutableState<*>,
    ) : this(1, context, model, flagState, contentState, data, contentState1, contentState2)

    /**
     * Card-detail arguments map onto the slots of the same name, but content moves ahead of title
     * to match the primary constructor's order.
     */
    constructor(
        card: @Composable () -> Unit,
        title: Label,
        subtitle: Label?,
        content: @Composable ColumnScope.() -> Unit,
        onRefresh: (() -> Unit)?,
        lastRefresh: String,
        additionalDigitalCardInfo: (@Composable ColumnScope.() -> Unit)?,
    ) : this(0, card, content, title, subtitle, onRefresh, lastRefresh, additionalDigitalCardInfo)

    /**
     * Because of erasure, the casts to function and MutableState types cannot be fully checked at
     * runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(scope: ColumnScope) {
        // Any tag other than 0 falls to the QR branch; only 0 and 1 are ever set.
        when (classId) {
            0 -> {
                val card = this.card as @Composable () -> Unit
                val content = this.content as @Composable ColumnScope.() -> Unit
                val title = this.title as Label
                val subtitle = this.subtitle as Label?
                val onRefresh = this.onRefresh as (() -> Unit)?
                val lastRefresh = this.lastRefresh as String
                val additionalDigitalCardInfo = this.additionalDigitalCardInfo as (@Composable ColumnScope.() -> Unit)?
                with(scope) {
                    card()
                    Space(Sizes.L)
                    // The info row holds the pictogram, a weighted text column and, when onRefresh
                    // is given, a refresh icon. The column's weight of 1 gives it all the width
                    // left after the icons, which keeps the refresh icon at the trailing edge.
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        verticalAlignment = Alignment.Companion.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Offset down from the row's top by Sizes.Tiny plus Sizes.Line.
                        Icon(
                            modifier =
                                Modifier.Companion.padding(
                                    top = Sizes.Tiny + Sizes.Line,
                                ),
                            painter = painterResource(Pictogram.Information.icon),
                            contentDescription = "",
                            tint = DesignSystem.colors.info.strong,
                        )
                        Space(Sizes.XS)
                        Column(
                            modifier = Modifier.Companion.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Companion.Start,
                        ) {
                            // Shows the date label filled with lastRefresh, the string handed in
                            // by the caller.
                            Text(
                                Labels.GenericCardDetailDataDateWith,
                                lastRefresh,
                                style = DesignSystem.typography.readyAsyncCalls.qualifier,
                            )
                            // Extra info is optional; when it is absent the XXS gap is skipped
                            // too, so no stray spacing is left under the date.
                            if (additionalDigitalCardInfo != null) {
                                Space(Sizes.XXS)
                                additionalDigitalCardInfo()
                            }
                        }
                        // Without a refresh callback neither the icon nor its leading XS gap is
                        // drawn, so the row ends with the text column.
                        if (onRefresh != null) {
                            Space(Sizes.XS)
                            Icon(
                                modifier =
                                    Modifier.Companion.clickable(
                                        onClick = onRefresh,
                                    ),
                                imageVector = Icons.Filled.Refresh,
                                contentDescription = null,
                                tint = DesignSystem.colors.blueFrance.strong,
                            )
                        }
                    }
                    Space(Sizes.L)
                    // DigitalCardTitle
                    Text(
                        title,
                        style = DesignSystem.typography.executorServiceOrNull.tags,
                    )
                    Space(Sizes.S)
                    // DigitalCardSubtitle
                    subtitle?.let {
                        // With no subtitle, the S gap above and the M gap below both still apply,
                        // so the title is followed by S plus M of space.
                        Text(it)
                    }
                    Space(Sizes.M)
                    // Content
                    content()
                }
            }
            else -> {
                val context = this.card as Context
                val model = this.content as QrCodeViewModel
                val flagState = this.title as MutableState<*>
                val contentState = this.subtitle as MutableState<*>
                val data = this.onRefresh as DefaultData
                val contentState1 = this.lastRefresh as MutableState<*>
                val contentState2 = this.additionalDigitalCardInfo as MutableState<*>
                with(scope) {
                    Fill()
                    // The flag state must hold a Boolean, since its value is cast before deciding
                    // whether the QR content is drawn.
                    ConditionalContent.Content(flagState.value as Boolean) {
                        QrCodeContent(contentState, model, data, contentState1, contentState2)
                    }
                    Fill()
                    // remember, keyed on context and model, keeps one click lambda across
                    // recompositions and builds a new one only when either changes.
                    Link(
                        label = Labels.CertificationCodeLink,
                        modifier = Modifier.Companion.fillMaxWidth(),
                        onClick = remember(context, model) { { model.onCodeLinkClick(context) } },
                    )
                }
            }
        }
    }
}
