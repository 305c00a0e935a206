/*
 * Draws the pending-reading card inside a restart group keyed on title, label and onDismiss, which
 * skips when none changed. Otherwise it remembers a scroll controller and a semantics block, and
 * builds a padded modifier, a rounded shape and the theme's lightest blue. It hands them, with a
 * content lambda, to NoClass.Card_F_jzlyU. The content lambda receives the scroll controller,
 * onDismiss, title and label, and the restart scope re-invokes the function with the same
 * arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.room.util.TableInfoKt
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import okio.ByteString
import org.koin.core.instance.NoClass

public fun NfcPendingDialog(title: Label, label: Label?, onDismiss: Function0<Unit>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1437132810)
    // Mask 0x93 is bit 0 plus the three unchanged bits, 2 + 16 + 128 = 146. A parameter reported
    // changed replaces its bit with the next one up, so the sum misses 146 and the body runs.
    if (((changed or (if (composer.changedInstance(title)) 4 else 2) or (if (composer.changedInstance(label)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Remembered outside the replace group, so the same controller survives recomposition and
        // reaches the content lambda.
        val controller: ScrollController = TableInfoKt.remember(composer)
        composer.startReplaceGroup(-1359926340)
        var semanticsBlock = composer.rememberedValue()
        // The semantics block captures nothing and is created once, then reused on every
        // recomposition.
        if (semanticsBlock === Composer.Companion.Empty) {
            semanticsBlock = `NfcPendingDialogKt$$ExternalSyntheticLambda0`(0)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsProperties = semanticsBlock as Function1<Any?, Unit>
        composer.end(false)
        val modifier: Modifier = OffsetKt.padding_3ABfNKs(
            SemanticsModifierKt.semantics(Modifier.Companion, false, semanticsProperties), Sizes.XXL)
        val shape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.M)
        val blueFrance = ByteString.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance
        NoClass.Card_F_jzlyU(modifier, shape, blueFrance.lightest, 4,
            ThreadMap_jvmKt.rememberComposableLambda(1867627885,
                `NfcPendingDialogKt$NfcPendingDialog$2`(controller, onDismiss, title, label), composer),
            composer, 1769472, 24)
    }
    // When a scope is returned, its block re-invokes this function with the same arguments and
    // changed mask.
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `NfcPendingDialogKt$$ExternalSyntheticLambda1`(title, label, onDismiss, changed, 0)
    }
}
