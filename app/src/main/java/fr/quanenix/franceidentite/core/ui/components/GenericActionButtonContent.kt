/*
 * Lays out content inside a single centered layout node whose minimum width and height both equal
 * size, emitting that node directly through the composer. When invoked, it either skips the group
 * or starts a reusable node and creates or reuses it. It then writes the measure policy,
 * composition locals, key hash and modifier onto the node, runs content inside it and closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.defaultMinSize_VpY3zN4
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

class GenericActionButtonContent(
    private val size: Float,
    private val content: ComposableLambdaImpl,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        `$composer`: Any?,
        `$force`: Any?,
    ): Any? {
        `$composer` as ComposerImpl
        val changed: Int = (`$force` as Number).toInt()
        // The group is skipped only when the low two bits equal 2 and the composer allows
        // skipping: a flag of 2 masks to 2 and may skip, while 3 masks to 3 and always recomposes.
        if ((changed and 3) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            val modifier: Modifier = defaultMinSize_VpY3zN4(Modifier, this.size, this.size)
            // This is a centered box policy; false keeps the incoming minimum constraints from
            // being passed on to the children.
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val hash: Int = `$composer`.compoundKeyHash
            val currentCompositionLocalScope: PersistentCompositionLocalMap = `$composer`.currentCompositionLocalScope()
            val materialize: Modifier = materializeModifier(`$composer`, modifier)
            val factory = ComposeUiNode.Companion.Constructor
            // startReusableNode must come before createNode or useNode, and end(true) below closes
            // it; content is invoked in between so that what it emits is attached as this node's
            // children.
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            Compiled.set_impl(`$composer`, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Compiled.set_impl(`$composer`, currentCompositionLocalScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // Only push the key hash to the node when it is new or has changed
            if (`$composer`.inserting || `$composer`.rememberedValue() != hash) {
                `$composer`.updateRememberedValue(hash)
                `$composer`.apply(hash, setCompositeKeyHash)
            }
            Compiled.set_impl(`$composer`, materialize, ComposeUiNode.Companion.SetModifier)
            this.content.invoke(`$composer`, 0)
            `$composer`.end(true)
        }
        return Unit
    }
}
