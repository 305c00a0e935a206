/*
 * Captures every argument of a generic action button call so it can be replayed later as a
 * two-argument function that takes a composer and an Int. Invoking it re-enters
 * Link.GenericActionButton_A3GATLU with the same stored values, the current composer, and both
 * flag words refreshed through Compiled.updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material.DefaultFloatingActionButtonElevation
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

class ActionButtonGenericLambda(
    private val link: Link,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val size: Float,
    private val interactionSource: MutableInteractionSourceImpl,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val elevation: DefaultFloatingActionButtonElevation,
    private val text: String?,
    private val content: ComposableLambdaImpl,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        `$composer`: Any?,
        `$force`: Any?,
    ): Any? {
        `$composer` as ComposerImpl
        // The cast only checks the argument's type and its value is not used; a non-Int throws
        // ClassCastException.
        `$force` as kotlin.Int
        // Bit 0 is set only on the first flag word, while changed1 goes through updateChangedFlags
        // without it.
        val changed = Compiled.updateChangedFlags(this.changed or 1)
        val changed1 = Compiled.updateChangedFlags(this.changed1)
        this.link.GenericActionButton_A3GATLU(modifier, onClick, enabled, size, interactionSource, backgroundColor, contentColor, elevation, text, content, `$composer`, changed, changed1)
        return Unit
    }
}
