/*
 * Replays either a Link loading indicator or a Digit call when invoked with a composer and an Int,
 * keeping the call-specific values in the untyped target and argument slots. The private primary
 * constructor is reachable only through the two secondary constructors, and each of those fixes
 * classId, so the casts in invoke always match the values stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.room.util.Digit

@Suppress("UNCHECKED_CAST")
class AnimationIndicatorLambda private constructor(
    private val classId: Int,
    private val target: Any?,
    private val modifier: Modifier,
    private val value: Int,
    private val argument: Any?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(
        value: Int,
        modifier: Modifier,
        callback: (Int) -> Unit,
        action: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(1, callback, modifier, value, action, changed, defaults)

    constructor(
        link: Link,
        modifier: Modifier,
        value: Int,
        color: Color,
        changed: Int,
        defaults: Int,
    ) : this(0, link, modifier, value, color, changed, defaults)

    override fun invoke(
        `$composer`: Any?,
        `$force`: Any?,
    ): Any? {
        `$composer` as ComposerImpl
        `$force` as kotlin.Int
        when (classId) {
            0 -> {
                val changed = Compiled.updateChangedFlags(this.changed or 1)
                (target as Link).Loading_gKt5lHk(modifier, value, argument as Color, `$composer`, changed, defaults)
            }
            else -> {
                val changed2 = Compiled.updateChangedFlags(this.changed or 1)
                Digit(value, modifier, target as (Int) -> Unit, argument as () -> Unit, `$composer`, changed2, defaults)
            }
        }
        return Unit
    }
}
