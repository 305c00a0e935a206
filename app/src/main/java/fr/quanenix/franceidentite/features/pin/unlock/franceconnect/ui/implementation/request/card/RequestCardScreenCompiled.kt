/*
 * Renders the card-read screen by driving the Composer directly. When no model is given, it
 * resolves RequestCardViewModel from the current ViewModelStoreOwner and Koin scope. It remembers
 * two callbacks built from the model and onSuccess and passes them, with CardReader.Companion, to
 * NoClass.Screen. A restart block keeps the arguments so the runtime can rerun this call by
 * itself.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.ViewModelStoreOwner
import fr.quanenix.franceidentite.core.labels.implementation.`DefaultLabels$initializer$1`
import fr.quanenix.franceidentite.core.ui.router.`Router$Controller$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.scan.ui.`ScreenKt$$ExternalSyntheticLambda2`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass

fun RequestCardScreen(
    model: RequestCardViewModel?,
    onSuccess: (Any?) -> Unit,
    impl: ComposerImpl,
    i: Int,
) {
    impl.startRestartGroup(556359524)
    val i1 = i or 2 or (if (impl.changedInstance(onSuccess)) 32 else 16)
    var model1 = model
    // When the change flags match and the composer is skipping, the last output stays as drawn and
    // no view model is resolved.
    if ((i1 and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // With the low bit of i set and valid defaults, the caller's model is kept as given, so
        // the lookup below runs only when the default applies.
        if ((i and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            // Without a LocalViewModelStoreOwner there is no store to hold the view model, so
            // composition fails here with IllegalStateException.
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(impl)
            // Resolving by class in the owner's store returns the same instance on each
            // recomposition while that owner lives.
            val resolved = MapsKt__MapsKt.resolveViewModel(
                RequestCardViewModel::class, owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            model1 = resolved as RequestCardViewModel
        }
        val i2 = i1 and 0xe.inv()
        impl.endDefaults()
        val companion = CardReader.Companion
        impl.startReplaceGroup(-2133717939)
        val modelChanged = impl.changedInstance(model1)
        var remembered = impl.rememberedValue()
        val policy = Composer.Companion.Empty
        // This callback depends only on model1, so only a new model instance rebuilds it.
        if (modelChanged || remembered === policy) {
            remembered = `DefaultLabels$initializer$1`(model1, null, 9)
            impl.updateRememberedValue(remembered)
        }
        val c = remembered as Function1<*, *>
        impl.end(false)
        impl.startReplaceGroup(-2133716361)
        // This callback captures both onSuccess and model1, so a change to either must rebuild it.
        val changed = ((i2 and 0x70) == 32) or impl.changedInstance(model1)
        var remembered1 = impl.rememberedValue()
        if (changed || remembered1 === policy) {
            remembered1 = `Router$Controller$$ExternalSyntheticLambda1`(onSuccess, 25, model1)
            impl.updateRememberedValue(remembered1)
        }
        val d = remembered1 as Function1<*, *>
        impl.end(false)
        NoClass.Screen(companion, null, c, d, null, impl, 6, 9)
    }
    // endRestartGroup gives null when no restart scope is needed; otherwise the block reruns this
    // call with i, model1 and onSuccess.
    impl.endRestartGroup()?.block = `ScreenKt$$ExternalSyntheticLambda2`(i, 14, model1, onSuccess)
}
