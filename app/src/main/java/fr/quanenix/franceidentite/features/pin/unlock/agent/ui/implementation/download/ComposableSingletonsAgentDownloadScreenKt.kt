/*
 * Cached composable lambdas for the agent download screen. lambda_1 draws WindowCompat.AppBanner.
 * lambda_2 emits a full-size Box layout node that centers Link.`INSTANCE$5` content. Each lambda
 * checks its changed mask first and skips its group when the mask shows no change and the composer
 * allows skipping. Otherwise lambda_2 creates or reuses the node and writes the measure policy,
 * composition locals, key hash and modifier onto it before drawing the child.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.view.WindowCompat

import fr.quanenix.franceidentite.core.ui.components.Link

import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

val lambda_1 = composableLambdaInstance(257116758, false, object : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // When the mask's low two bits equal 2 and skipping is allowed, the group is skipped;
        // every other path draws the banner.
        if (changed and 3 == 2) {
            if (composer.skipping) composer.skipToGroupEnd()
            else WindowCompat.AppBanner(0, composer)
        } else WindowCompat.AppBanner(0, composer)
    }
})

val lambda_2 = composableLambdaInstance(-949834804, false, object : Function3<ColumnScopeInstance, ComposerImpl, Int, Unit> {
    override fun invoke(scope: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val element = SizeKt.FillWholeMaxSize
            val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalScope()
            val modifier = Actual_jvmKt.materializeModifier(composer, element)
            // Full-size box centering its content
            composer.startReusableNode()
            // A new node is created on first composition, and on recomposition the existing one is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Compiled.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
            Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                `Datamodel$Message$$ExternalSyntheticOutline0`.m(
                    compoundKeyHash, composer, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash
                )
            }
            Compiled.set_impl(composer, modifier, ComposeUiNode.SetModifier)
            Link.`INSTANCE$5`.Content(true, element, null, composer, 54, 4)
            // Closes the node opened by startReusableNode, so the two calls must stay paired.
            composer.end(true)
        }
    }
})
