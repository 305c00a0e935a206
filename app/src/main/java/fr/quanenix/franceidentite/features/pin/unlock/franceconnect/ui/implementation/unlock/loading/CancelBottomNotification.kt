/*
 * Composes the give-up confirmation as a bottom notification tied to the controller. It carries
 * the information pictogram, the cancel title and an actions lambda built from onConfirm and the
 * controller. Change bits for both parameters decide whether the body is skipped, and the restart
 * block re-invokes it with the same arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.history.ui.list.bottom.`DeleteBottomKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.history.ui.list.bottom.`DeleteBottomKt$DeleteBottom$2`
import kotlin.jvm.functions.Function0

public fun CancelBottomNotification(
    controller: BottomNotificationController,
    onConfirm: Function0<Unit>,
    composer: ComposerImpl,
    changed: Int
) {
    // Slots: controller at bits 1–3 (4 changed, 2 same), onConfirm at bits 4–6 (32 changed, 16
    // same).
    composer.startRestartGroup(-694271083)
    // The controller's change bits are passed on to the notification so it can skip when the
    // controller is unchanged.
    val dirty = changed or (if (composer.changedInstance(controller)) 4 else 2) or
        (if (composer.changedInstance(onConfirm)) 32 else 16)
    // With both unchanged, 2|16 = 18 under the 0x13 mask, so with bit 0 clear and skipping on, the
    // previous body stands.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val pictogram = Pictogram.Information
        // onConfirm's bits are not forwarded, because it reaches the notification only inside the
        // actions lambda, which also captures the controller.
        Compiled.BottomNotification_bZJ3_2A(controller, null, null, null,
            Labels.Companion.ResetPinFranceConnectLauncherCancelTitle, null,
            ThreadMap_jvmKt.rememberComposableLambda(672793052,
                `DeleteBottomKt$DeleteBottom$2`(onConfirm, controller, 6), composer),
            pictogram, null, 0L, null, composer, 0xd80008 or (dirty and 0xe), 0, 1838)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        // Re-calls this function with the same controller, callback and original changed bits.
        recomposeScope.block = `DeleteBottomKt$$ExternalSyntheticLambda1`(controller, onConfirm, changed, 4)
    }
}
