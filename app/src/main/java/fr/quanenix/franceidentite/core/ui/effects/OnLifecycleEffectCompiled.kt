/*
 * Runs the lifecycle-observing effect directly against a ComposerImpl. Inside a restart group it
 * skips when onEvent is unchanged and the composer is skipping. Otherwise it remembers the latest
 * onEvent and lifecycle owner, caches the effect lambda in a replace group, and hands it to
 * DisposableEffect keyed on the owner.
 */
package fr.quanenix.franceidentite.core.ui.effects

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

fun OnLifecycleEffect(onEvent: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1688539696)
    // The first value is 4 when onEvent changed and 2 when it did not. For example, with changed 0
    // and the same instance, (2 or 0) and 3 is 2, so the group may be skipped.
    if ((((if (composer.changedInstance(onEvent)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // rememberUpdatedState lets the running observer call the latest onEvent without
        // being disposed and restarted when onEvent changes.
        val currentOnEvent = AnchoredGroupPath.rememberUpdatedState(onEvent, composer)
        val currentOwner = AnchoredGroupPath.rememberUpdatedState(
            composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()),
            composer,
        )
        val owner = currentOwner.value
        composer.startReplaceGroup(1513406087)
        val invalid = composer.changed(currentOwner) or composer.changed(currentOnEvent)
        var effect = composer.rememberedValue()
        // On first composition the remembered slot is Empty, so the lambda is built. Afterwards it
        // is rebuilt only when either state holder changed.
        if (invalid || effect === `Composer$Companion`.Empty) {
            effect = `OnLifecycleEffectKt$$ExternalSyntheticLambda0`(currentOwner, currentOnEvent, 0)
            composer.updateRememberedValue(effect)
        }
        // Closes the replace group opened above; each start needs this matching end.
        composer.end(false)
        // Restarts the observation whenever the lifecycle owner changes
        AnchoredGroupPath.DisposableEffect(owner, effect as (Any?) -> Any?, composer)
    }
    // A null scope means nothing can restart this group, so no restart block is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = fr.quanenix.franceidentite.features.email.ui.`ScreenKt$$ExternalSyntheticLambda1`(onEvent, changed, 1)
    }
}
