/*
 * Builds the top bar's title content as a Function2 over the composer and its change flags, where
 * id picks one of the bodies below and titleBuilder is the content most of them draw. Some ids
 * nest a second TopBarContents that shares the same titleBuilder: id 0 nests id 11 under a blue
 * text style, and id 13 nests id 12 inside Material, so the outer instance supplies the wrapper
 * and the inner one draws the title. Id 1 lays notifications from the bottom notification host
 * over the title, and id 14 falls back to a generic error subtitle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.core.os.observe
import androidx.navigation.Material
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import kotlin.jvm.functions.Function2

/**
 * titleBuilder may be null only for ids that tolerate it (4, 5, 8 and 14); id is fixed per
 * instance and chosen by whoever creates it.
 */
class TopBarContents(
    val titleBuilder: ComposableLambdaImpl?,
    val id: Int
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * Every branch starts with the same check: when the low two bits of int equal 2 and
     * composer.skipping is true, the group is skipped and nothing is emitted. For example, int = 6
     * (binary 110) has low bits 2 and may skip, while int = 0 always runs the body.
     */
    override fun invoke(composer: ComposerImpl, int: Int) {
        when (id) {
            0 -> {
                // The inner id 11 instance is wrapped by rememberComposableLambda, so the title
                // renders with the blueFrance strong colour as its provided text style.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else ProvideTextStyle(
                    value = TextStyle(color = DesignSystem.colors.blueFrance.strong),
                    content = rememberComposableLambda(1214119223, true, TopBarContents(titleBuilder, 11))
                )
            }
            1 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The title is emitted before the notifications, so inside the Box the
                    // notifications are drawn over it, all aligned to the bottom centre; an empty
                    // notifications list leaves only the title.
                    titleBuilder!!(composer, 0)
                    for (notification in composer.consume(BottomNotification.Host.Local).notifications.observe().value) {
                        notification.Content()
                    }
                }
            }
            2 -> {
                // Ids 2, 3, 6, 7, 9 to 12 and any unlisted id use !!, so they need a non-null
                // titleBuilder and throw NullPointerException without one.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            3 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            4 -> {
                // Ids 4, 5 and 8 use a safe call, so a null titleBuilder simply emits nothing.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder?.invoke(composer, 0)
            }
            5 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder?.invoke(composer, 0)
            }
            6 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            7 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            8 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder?.invoke(composer, 0)
            }
            9 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            10 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            11 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            12 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
            13 -> {
                // Mirror of id 0: the inner id 12 instance carries the title and is passed to
                // Material.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Material(
                    rememberComposableLambda(-1628191542, true, TopBarContents(titleBuilder, 12))
                )
            }
            14 -> {
                // Only id 14 puts visible content in place of a missing titleBuilder.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else if (titleBuilder != null) {
                    titleBuilder.invoke(composer, 0)
                } else {
                    // Sous-titre d'erreur générique à défaut de contenu
                    Text(Labels.ErrorGenericSubtitle)
                }
            }
            else -> {
                // Reached by negative ids and by ids above 14.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else titleBuilder!!(composer, 0)
            }
        }
    }
}
