/*
 * Composes the licence addition by hand against the composer: it folds the three parameters'
 * change flags into one mask and skips the body when nothing changed. Otherwise it picks the
 * starting route, hands it to the router with a remembered route builder, and then leaves a
 * restart block that recomposes with the same arguments.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.room.util.StringUtil
import fr.quanenix.franceidentite.core.ui.components.`Text$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.effects.`OnBackPressedEffectKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.driving.license.core.`DrivingLicense$Document`

fun AddLicenseDsrScreen(
    document: `DrivingLicense$Document`?,
    onForgetPassword: () -> Unit,
    onFinish: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1449458603)
    val dirty = changed or
        (if (composer.changedInstance(document)) 4 else 2) or
        (if (composer.changedInstance(onForgetPassword)) 32 else 16) or
        (if (composer.changedInstance(onFinish)) 256 else 128)
    // With changed at 0 and no parameter changed, dirty is 2 or 16 or 128, which is 146, so the
    // mask test holds and the group is skipped when skipping is allowed.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // An existing document is retrieved directly, otherwise the mode is chosen first
        val route: Route = if (document != null) `Routes$Retrieve`(null) else `Routes$Mode`.INSTANCE
        composer.startReplaceGroup(1427196143)
        val invalid = ((dirty and 0x380) == 256) or composer.changedInstance(document) or ((dirty and 0x70) == 32)
        var onNavigate = composer.rememberedValue()
        // The builder is rebuilt when onFinish, document or onForgetPassword changed, or on first
        // composition when nothing is remembered yet.
        if (invalid || onNavigate === `Composer$Companion`.Empty) {
            onNavigate = `OnBackPressedEffectKt$$ExternalSyntheticLambda0`(onFinish, document, onForgetPassword, 13)
            composer.updateRememberedValue(onNavigate)
        }
        composer.end(false)
        StringUtil.Router(null, route, null, null, onNavigate as (Any?) -> Unit, composer, 0, 13)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = `Text$$ExternalSyntheticLambda2`(document, onForgetPassword, onFinish, changed, 17)
    }
}
