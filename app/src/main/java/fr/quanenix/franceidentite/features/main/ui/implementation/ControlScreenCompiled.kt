/*
 * Draws the driving feature's control region inside a restartable group, skipping it when nothing
 * forces recomposition, and leaves a restart block so the group can be run again on its own.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.ComposerImpl
import androidx.core.math.MathUtils
import fr.quanenix.franceidentite.features.driving.common.ui.`DrivingRegions$ControlScreen`
import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`

fun ControlScreen(changed: Int, composer: ComposerImpl) {
    composer.startRestartGroup(122068517)
    // With no parameters, only bit 0 (a forced recomposition) prevents skipping.
    if ((changed and 1) == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Only this branch composes the region; when the group is skipped, what was emitted last
        // time stays in place.
        MathUtils.Compose(`DrivingRegions$ControlScreen`.INSTANCE, composer, 6)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block is built from the caller's changed flags; endRestartGroup gives null
        // when nothing in the group can be invalidated, and then no block is set.
        scope.block = `CombinedContext$$ExternalSyntheticLambda0`(changed, 7)
    }
}
