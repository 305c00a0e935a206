/*
 * Runs the email insert in a restart group, skipping it when onScan is unchanged, and leaves a
 * block to recompose it.
 */
package fr.quanenix.franceidentite.features.email.ui

import androidx.compose.runtime.ComposerImpl
import androidx.core.os.BundleKt

fun Insert(onScan: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-760235813)
    val dirty = (if (composer.changedInstance(onScan)) 32 else 16) or changed
    // For example, with onScan unchanged and changed 0, dirty is 16, and 16 and 0x11 is 16.
    if ((dirty and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        BundleKt.EmailInsert(onScan, composer, dirty shr 3 and 0xe)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = fr.quanenix.franceidentite.features.email.ui.`ScreenKt$$ExternalSyntheticLambda1`(onScan, changed, 0)
    }
}
