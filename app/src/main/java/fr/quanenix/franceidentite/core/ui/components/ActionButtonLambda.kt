/*
 * Holds the arguments of an action button call and replays them, when invoked with a composer and
 * an Int, into one of two Link entry points chosen by classId. Both paths pass the arguments in
 * the same order; only the target function and the modifier type differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material.DefaultFloatingActionButtonElevation
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

class ActionButtonLambda(
    private val link: Link,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSourceImpl,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val elevation: DefaultFloatingActionButtonElevation,
    private val text: String?,
    private val content: ComposableLambdaImpl,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        `$composer`: Any?,
        `$force`: Any?,
    ): Any? {
        when (classId) {
            // classId 0 selects Small_JXYZ_CY, which takes Modifier.Companion, so the stored
            // modifier must be that exact object or the cast below throws ClassCastException.
            0 -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                // Bit 0 is ORed into the stored flags before Compiled.updateChangedFlags, and
                // defaults is forwarded untouched.
                val changed = Compiled.updateChangedFlags(this.changed or 1)
                this.link.Small_JXYZ_CY(modifier as Modifier.Companion, onClick, enabled, interactionSource, backgroundColor, contentColor, elevation, text, content, `$composer`, changed, defaults)
                return Unit
            }
            else -> {
                (`$composer` as ComposerImpl)
                `$force` as kotlin.Int
                val changed = Compiled.updateChangedFlags(this.changed or 1)
                // Any classId other than 0, negative values included, lands here, and this path
                // accepts any Modifier.
                this.link.Default_JXYZ_CY(modifier, onClick, enabled, interactionSource, backgroundColor, contentColor, elevation, text, content, `$composer`, changed, defaults)
                return Unit
            }
        }
    }
}
