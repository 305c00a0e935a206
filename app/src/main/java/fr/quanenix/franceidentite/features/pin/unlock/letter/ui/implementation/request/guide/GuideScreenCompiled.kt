/*
 * Renders the letter request's guide through explicit Compose runtime calls. Change flags for the
 * three callbacks decide whether the body can be skipped, and a Koin-resolved GuideViewModel fills
 * in a missing model. Observed email and status values choose the steps and the status insert. Two
 * remembered collectors forward the model's onEmail and onAddress events to the callbacks, and a
 * remembered Boolean state feeds the action content together with unlockId, onScan and the model.
 * Groups open and close in strict pairs, and a restart block is registered at the end.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.app.NavUtils
import androidx.core.os.BundleKt
import androidx.lifecycle.ViewModelStoreOwner
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`SelectKt$Select$2$3`
import fr.quanenix.franceidentite.core.ui.components.`TopBar$Dropdown$1`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

fun GuideScreen(
    model: GuideViewModel?,
    onEmail: (Any?) -> Unit,
    onAddress: (Any?) -> Unit,
    onScan: () -> Unit,
    impl: ComposerImpl,
    i: Int,
) {
    // Opens the restart group that endRestartGroup closes at the bottom; every start call on the
    // way must be matched by an end.
    impl.startRestartGroup(-1411588949)
    // Each callback takes two flag bits, set by instance comparison: onEmail gives 32 if changed
    // or 16 if not, onAddress 256 or 128, and onScan 2048 or 1024. With only onEmail changed, the
    // three add up to 32 + 128 + 1024.
    val i1 = i or 2 or (if (impl.changedInstance(onEmail)) 32 else 16) or
        (if (impl.changedInstance(onAddress)) 256 else 128) or
        (if (impl.changedInstance(onScan)) 2048 else 1024)
    var model1 = model
    // 0x493 is 1171. A result of 1170 (1024 + 128 + 16 + 2) means all three callbacks are
    // unchanged and bit 1 is clear, so the body may be skipped. A single changed callback sets its
    // higher bit instead and forces recomposition.
    if ((i1 and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // When bit 0 of the incoming flags is set and the defaults are still valid, the caller's
        // model is kept and the default lookup is skipped.
        if ((i and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(impl)
            // The model is resolved through the current Koin scope against the owner's
            // ViewModelStore, so the instance is tied to that owner.
            val resolved = MapsKt__MapsKt.resolveViewModel(
                GuideViewModel::class, owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            model1 = resolved as GuideViewModel
        }
        // Clears the model's flag bits (0x2 to 0x8) now that the model is settled, leaving only
        // the callback flags in i2.
        val i2 = i1 and 0xe.inv()
        impl.endDefaults()
        // With no provider in scope, unlockId is null and that null is passed on to the dropdown.
        val unlockProvider = impl.consume(Unlock.UnlockProvider.Local) as Unlock.UnlockProvider?
        val unlockId = unlockProvider?.unlockId
        val isEmailValidated = BundleKt.observe(model1!!.isEmailValidated, impl)
        val status = BundleKt.observe(model1.status, impl)
        impl.startReplaceGroup(1894172405)
        // On the first composition rememberedValue returns Composer.Empty, so the state is created
        // once and reused afterwards.
        var remembered = impl.rememberedValue()
        val policy = Composer.Companion.Empty
        if (remembered === policy) {
            // With NeverEqualPolicy, writing false again still counts as a change and triggers
            // recomposition.
            remembered = AnchoredGroupPath.mutableStateOf(false, NeverEqualPolicy.`INSTANCE$3`)
            impl.updateRememberedValue(remembered)
        }
        val showDropdown = remembered as MutableState<*>
        impl.end(false)
        val onEmailHandler = model1.onEmail
        impl.startReplaceGroup(1894174734)
        val onEmailChanged = (i2 and 0x70) == 32
        var emailAction = impl.rememberedValue()
        // The email collector is replaced only when onEmail changes (bits 0x70 == 32).
        if (onEmailChanged || emailAction === policy) {
            emailAction = `GuideScreenKt$GuideScreen$1$1`(onEmail, null)
            impl.updateRememberedValue(emailAction)
        }
        val emailCollector = emailAction as Function2<*, *, *>
        impl.end(false)
        NavUtils.CollectEffect(onEmailHandler, emailCollector, impl, 0)
        val onAddressHandler = model1.onAddress
        impl.startReplaceGroup(1894176912)
        // Bits 0x380 hold the onAddress state, and 256 means changed.
        val onAddressChanged = (i2 and 0x380) == 256
        var addressAction = impl.rememberedValue()
        if (onAddressChanged || addressAction === policy) {
            addressAction = `GuideScreenKt$GuideScreen$2$1`(onAddress, null)
            impl.updateRememberedValue(addressAction)
        }
        val addressCollector = addressAction as Function2<*, *, *>
        impl.end(false)
        NavUtils.CollectEffect(onAddressHandler, addressCollector, impl, 0)
        val link = Link.`INSTANCE$7`
        val values = Labels.Companion
        val title = values.ResetPinMailGuideTitle
        val statusContent = ThreadMap_jvmKt.rememberComposableLambda(
            -306724711, `SelectKt$Select$2$3`(status, 3), impl
        )
        // A validated email shows the reset steps, otherwise the enrollment steps.
        val steps = if (isEmailValidated.value as Boolean) values.ResetPinMailGuideSteps
        else values.EnrollmentMailGuideSteps
        // The action content is built from unlockId, onScan, the model and the remembered
        // showDropdown state, so the action slot sees all four.
        val dropdownContent = ThreadMap_jvmKt.rememberComposableLambda(
            207293796, `TopBar$Dropdown$1`(unlockId, onScan, model1, showDropdown, 20), impl
        )
        link.Guide_7uKoTdw_2(
            title, null, values.ResetPinMailGuideSubtitle, statusContent, steps, null, false, 0L,
            dropdownContent, null, false, false, false, null, impl, 100699136, 130786,
        )
    }
    // When a restart scope comes back, the block stored on it receives the resolved model, the
    // three callbacks and the original flags i, so a restart reuses that model instead of
    // resolving it again.
    impl.endRestartGroup()?.block = `GuideScreenKt$$ExternalSyntheticLambda0`(model1, onEmail, onAddress, onScan, i)
}
