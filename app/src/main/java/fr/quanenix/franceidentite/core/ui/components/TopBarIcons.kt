/*
 * Supplies the navigation icon slot of the top bar, with id choosing between a back link, a
 * transparent empty link, a back-arrow icon, a close icon, or nothing. Every branch applies the
 * same skip check on int before emitting, and link and icon content goes through Compiled.run with
 * the current composer. Icons for ids 10 to 12 read their accessibility text from the Labels.Local
 * composition value and fall back to a French literal when the key is absent. The companion builds
 * one shared instance for each id from 1 to 12.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.close
import androidx.room.util.arrowBack
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import kotlin.jvm.functions.Function2

/**
 * id is set at construction and is the only state, so one instance per id can be reused wherever
 * that icon is needed.
 */
class TopBarIcons(val id: Int) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, int: Int) {
        when (id) {
            0 -> {
                // Id 0 has no content: when not skipped it emits nothing and leaves the icon slot
                // empty; id 9 behaves the same way.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
            }
            1 -> {
                // Ids 1 to 4 and 6 to 8 all render Link.Back, so they differ only in which
                // companion instance a caller holds.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Back() }
            }
            2 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Back() }
            }
            3 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Back() }
            }
            4 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Back() }
            }
            5 -> {
                // Id 5 is the only id that uses Link.Empty, passing Color.Transparent instead of a
                // back link.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Empty(Color.Transparent) }
            }
            6 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Back() }
            }
            7 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Back() }
            }
            8 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Link.Back() }
            }
            9 -> {
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
            }
            10 -> {
                // The value under Labels.Local is cast to DefaultData, so any other Labels
                // implementation there throws ClassCastException; when find returns null, the
                // literal Retour is used.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Icon(
                    imageVector = arrowBack,
                    contentDescription = (composer.consume(Labels.Local) as DefaultData)
                        .find("accessibility.back.button") ?: "Retour",
                    modifier = Modifier
                ) }
            }
            11 -> {
                // Identical to id 10; both use the arrowBack vector and the same accessibility
                // key.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Icon(
                    imageVector = arrowBack,
                    contentDescription = (composer.consume(Labels.Local) as DefaultData)
                        .find("accessibility.back.button") ?: "Retour",
                    modifier = Modifier
                ) }
            }
            12 -> {
                // Same lookup as the back icon, but with the close key, the close vector and
                // Fermer as the fallback.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Icon(
                    imageVector = close,
                    contentDescription = (composer.consume(Labels.Local) as DefaultData)
                        .find("accessibility.close.button") ?: "Fermer",
                    modifier = Modifier
                ) }
            }
            else -> {
                // Reached by id 13, higher ids and negatives, none of which has a companion
                // instance. The description comes from Labels.AccessibilityCloseButton.value with
                // no fallback, and unlike ids 10 to 12 the icon is tinted with the blueFrance
                // strong colour.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else Compiled.run(composer) { Icon(
                    imageVector = close,
                    contentDescription = Labels.AccessibilityCloseButton.value,
                    modifier = Modifier,
                    tint = DesignSystem.colors.blueFrance.strong
                ) }
            }
        }
    }

    /**
     * Each INSTANCE_n holds id n + 1 and INSTANCE holds id 1; for example, INSTANCE_4 is id 5, the
     * transparent empty link, and INSTANCE_11 is id 12, the close icon.
     */
    companion object {
        @JvmField val INSTANCE = TopBarIcons(1)
        @JvmField val INSTANCE_1 = TopBarIcons(2)
        @JvmField val INSTANCE_2 = TopBarIcons(3)
        @JvmField val INSTANCE_3 = TopBarIcons(4)
        @JvmField val INSTANCE_4 = TopBarIcons(5)
        @JvmField val INSTANCE_5 = TopBarIcons(6)
        @JvmField val INSTANCE_6 = TopBarIcons(7)
        @JvmField val INSTANCE_7 = TopBarIcons(8)
        @JvmField val INSTANCE_8 = TopBarIcons(9)
        @JvmField val INSTANCE_9 = TopBarIcons(10)
        @JvmField val INSTANCE_10 = TopBarIcons(11)
        @JvmField val INSTANCE_11 = TopBarIcons(12)
    }
}
