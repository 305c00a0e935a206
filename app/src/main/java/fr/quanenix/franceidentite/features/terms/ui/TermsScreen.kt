/*
 * Composes the terms' router with Compose's change tracking written out. Each parameter's changed
 * state is recorded in a bit mask, and the whole body is skipped when nothing changed and skipping
 * is allowed. Otherwise the TermsViewModel is resolved from the ViewModelStoreOwner and the
 * current Koin scope, unless defaults were already applied. The model's isVerifierOpen picks the
 * router's first route, and a remembered listener built from onContinue is passed to the router.
 * At the end, a restart block is stored that holds the caller's mask, the model and onContinue.
 */
package fr.quanenix.franceidentite.features.terms.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.util.StringUtil
import fr.quanenix.franceidentite.core.ui.components.`DotItemKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.utils.`ModifierKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.terms.ui.implementation.Routes
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsViewModel
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

fun TermsScreen(
    model: TermsViewModel?,
    onContinue: () -> Unit,
    impl: ComposerImpl,
    i: Int,
) {
    impl.startRestartGroup(57833105)
    // Flags the caller already set in bits 6 or 0x30 are kept. Fresh values are computed only when
    // those slots are still zero.
    var i1 = if ((i and 6) == 0) i or 2 else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (impl.changedInstance(onContinue)) 32 else 16)
    }
    var model1 = model
    // 0x13 keeps the force bit and the low bits of both slots, and 18 means both slots are
    // unchanged. Example: i=0 with an unchanged onContinue gives 0|2|16=18, so the body is
    // skipped. The model's slot is always set to 2 here when the caller left it zero.
    if ((i1 and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // When bit 1 of i is set and the composer keeps defaults valid, the resolution below is
        // skipped and the passed model is used.
        if ((i and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(impl)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                TermsViewModel::class, owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            model1 = resolved as TermsViewModel
        }
        // The model's slot bits (0xe) are cleared once defaults are handled, so later tests read
        // only onContinue's slot.
        val i2 = i1 and 0xe.inv()
        impl.endDefaults()
        // An open verifier sends the router to Routes.Verifier instead of Routes.Detail.
        val route: Route =
            if (model1!!.isVerifierOpen) Routes.Verifier
            else Routes.Detail
        impl.startReplaceGroup(1457592919)
        // Only 32 in bits 0x70 counts as changed. A 16 (unchanged) reuses the remembered listener,
        // so the router receives the same listener object across recompositions.
        val onContinueChanged = (i2 and 0x70) == 32
        var remembered = impl.rememberedValue()
        if (onContinueChanged || remembered === Composer.Companion.Empty) {
            remembered = `ModifierKt$$ExternalSyntheticLambda0`(10, onContinue)
            impl.updateRememberedValue(remembered)
        }
        val resultListener = remembered as Function1<*, *>
        impl.end(false)
        StringUtil.Router(null, route, null, null, resultListener, impl, 0, 13)
    }
    // When the composer returns no restart scope, no block is stored.
    impl.endRestartGroup()?.block = `DotItemKt$$ExternalSyntheticLambda2`(i, 17, model1, onContinue)
}
