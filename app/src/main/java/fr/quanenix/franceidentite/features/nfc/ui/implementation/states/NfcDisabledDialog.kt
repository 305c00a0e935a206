/*
 * Draws the NFC-off card inside a restart group keyed on its four parameters. When none changed,
 * it skips. Otherwise it builds a padded modifier with a remembered semantics block, a rounded
 * shape and the theme's lightest blue. It passes them, with a content lambda capturing all four
 * parameters, to NoClass.Card_F_jzlyU. The restart scope re-invokes it with the same arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import org.koin.core.instance.NoClass

fun NfcDisabledDialog(
    enabled: Boolean,
    onSettings: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-893254972)
    // The parameters fill slots 0 to 3: 4/2 for the Boolean, then 32/16, 256/128 and 2048/1024 for
    // the callbacks.
    if (((changed or
            (if (composer.changed(enabled)) 4 else 2) or
            (if (composer.changedInstance(onSettings)) 32 else 16) or
            (if (composer.changedInstance(onRetry)) 256 else 128) or
            (if (composer.changedInstance(onDismiss)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.skipping
    ) {
        // Worked mask: 0x493 keeps bit 0 and the four unchanged bits, 2 + 16 + 128 + 1024 = 1170.
        // If enabled flips, it gives 4 instead of 2, the masked sum drops to 1168, and the body
        // runs.
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1921968255)
        var semanticsBlock = composer.rememberedValue()
        // The semantics block has no inputs, so it is built only on first composition and reused
        // after that.
        if (semanticsBlock === Composer.Empty) {
            // Built once and stored; composer.end(false) then closes the replace group opened
            // above.
            semanticsBlock = `NfcPendingDialogKt$$ExternalSyntheticLambda0`(1)
            composer.updateRememberedValue(semanticsBlock)
        }
        composer.end(false)
        val modifier = OffsetKt.padding_3ABfNKs(
            SemanticsModifierKt.semantics(Modifier, false, semanticsBlock as Function1<*, *>),
            Sizes.XXL
        )
        val elevation = Sizes.XXS
        val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.M)
        NoClass.Card_F_jzlyU(
            modifier,
            shape,
            (DesignSystem.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).lightest,
            elevation,
            ThreadMap_jvmKt.rememberComposableLambda(
                379807079,
                `NfcDisabledDialogKt$NfcDisabledDialog$2`(onDismiss, enabled, onRetry, onSettings),
                composer
            ),
            composer,
            1572864,
            24
        )
    }
    // A null scope means no restart block is stored. Otherwise the block re-invokes this function
    // with the same arguments and changed mask.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `NfcDisabledDialogKt$$ExternalSyntheticLambda1`(enabled, onSettings, onRetry, onDismiss, changed, 0)
    }
}
