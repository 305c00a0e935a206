/*
 * Restarts one of two StructureEncoder composables with the same Letter.Companion, callback and
 * change flags when Compose reruns this scope.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import kotlin.jvm.internal.Lambda
import unnamed.StructureEncoder

// Restart lambda shared by the letter Screen and Notification composables; classId selects which one recomposes.
class ScreenLambda(
    @JvmField val thisScreen: Letter.Companion,
    @JvmField val onSuccess: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (classId) {
            // OR-ing 1 sets the lowest force bit, so the restarted call recomposes instead of
            // skipping. classId 0 picks Screen and any other value picks Notification.
            0 -> StructureEncoder.Screen(thisScreen, onSuccess, composer, EffectsKt.updateChangedFlags(changed or 1))
            else -> StructureEncoder.Notification(thisScreen, onSuccess, composer, EffectsKt.updateChangedFlags(changed or 1))
        }
    }
}
