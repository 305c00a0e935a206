/*
 * Draws the registration loading screen by driving the Compose Composer directly. It resolves the
 * view model through Koin unless one is passed, then remembers three callbacks. It wires them into
 * an error collector, a one-time launch, a back handler and a dispose effect, then draws the
 * screen. Skipping, defaults and rebuilt callbacks all hinge on bit flags built from changed and
 * changedInstance. The restart block at the end stores the same arguments so the runtime can
 * recompose this scope on its own.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.app.NavUtils
import androidx.core.util.Preconditions
import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import com.mivero.idwallet.manager.`SerializationManager$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.`RouterKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.history.ui.list.`HistoryListScreenKt$SelectionTopBar$2`
import kotlin.collections.`MapsKt__MapsKt`
import kotlin.text.`StringsKt__AppendableKt`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

fun DrivingRegistrationLoadingScreen(
    viewModel: DrivingRegistrationLoadingViewModel?,
    registration: (Any?) -> Unit,
    onCancel: () -> Unit,
    onError: (Any?) -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-950530362)
    // Bit 1 is always set. Each lambda sets one of two bits: 16 or 32 for registration, 128 or 256
    // for onCancel, 1024 or 2048 for onError. It sets the higher one when changedInstance reports
    // a new instance.
    val dirty = changed or 2 or
        (if (composer.changedInstance(registration)) 32 else 16) or
        (if (composer.changedInstance(onCancel)) 256 else 128) or
        (if (composer.changedInstance(onError)) 2048 else 1024)
    var model = viewModel
    // 0x493 is 1170 plus bit 0. So the body is skipped only when bit 0 of changed is clear, all
    // three lambdas are the same instances (16, 128 and 1024 set) and the composer allows
    // skipping.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and defaults are still valid, the Koin lookup is skipped
        // and model keeps the viewModel passed in.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // A null from this lookup ends composition with IllegalStateException, so a
            // ViewModelStoreOwner must be provided above this screen.
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = `StringsKt__AppendableKt`.defaultExtras(owner)
            val koinScope = KoinApplicationKt.currentKoinScope(composer)
            // Looks up the view model in the owner's store with the default extras and the current
            // Koin scope. The cast below then narrows it to the concrete type.
            val resolved = `MapsKt__MapsKt`.resolveViewModel(
                DrivingRegistrationLoadingViewModel::class,
                owner.viewModelStore,
                extras,
                koinScope,
            )
            composer.end(false)
            composer.end(false)
            model = resolved as DrivingRegistrationLoadingViewModel
        }
        // Masking with the inverse of 0xe clears bits 1 to 3, the view model's slot. Only the
        // lambdas' flags remain for the checks below.
        val dirtyAfterDefaults = dirty and 0xe.inv()
        composer.endDefaults()
        val errors = model!!.onError
        composer.startReplaceGroup(-1575632100)
        val errorChanged = (dirtyAfterDefaults and 0x1c00) == 2048
        var collector = composer.rememberedValue()
        // rememberedValue returns Empty on the first composition, so each callback below is built
        // at least once.
        val empty = `Composer$Companion`.Empty
        // The error collector is rebuilt only when onError is new (0x1c00 equals 2048).
        if (errorChanged || collector === empty) {
            collector = `DrivingRegistrationLoadingScreenKt$DrivingRegistrationLoadingScreen$1$1`(onError, null)
            composer.updateRememberedValue(collector)
        }
        composer.end(false)
        // Collects the model's onError flow with the remembered collector, which is built around
        // onError.
        NavUtils.CollectEffect(errors, collector as Function2<Any?, Any?, Any?>, composer, 0)
        composer.startReplaceGroup(-1575630355)
        // Unlike the onError and onCancel checks, this one calls changedInstance directly, for the
        // model as well as for registration.
        val invalid = composer.changedInstance(model) or composer.changedInstance(registration)
        var launch = composer.rememberedValue()
        if (invalid || launch === empty) {
            launch = `DrivingRegistrationLoadingScreenKt$DrivingRegistrationLoadingScreen$2$1`(model, null, registration)
            composer.updateRememberedValue(launch)
        }
        composer.end(false)
        // This LaunchedEffect is keyed on Unit, so it starts once when the screen enters
        // composition. A new launch lambda built later does not restart it.
        AnchoredGroupPath.LaunchedEffect(composer, Unit, launch as Function2<Any?, Any?, Any?>)
        val keys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(-1575628133)
        // 0x380 masks onCancel's three bits. Bit 8 (256) is set only when onCancel is a new
        // instance.
        val cancelChanged = (dirtyAfterDefaults and 0x380) == 256
        var onBack = composer.rememberedValue()
        if (cancelChanged || onBack === empty) {
            onBack = `RouterKt$$ExternalSyntheticLambda1`(10, onCancel)
            composer.updateRememberedValue(onBack)
        }
        composer.end(false)
        IDCardReaderExtKt.OnBackPressedEffect(keys, onBack as () -> Unit, composer, 0)
        composer.startReplaceGroup(-1575626331)
        // The dispose callback captures the model, so it is rebuilt whenever the model instance
        // changes.
        val modelChanged = composer.changedInstance(model)
        var dispose = composer.rememberedValue()
        if (modelChanged || dispose === empty) {
            dispose = `SerializationManager$$ExternalSyntheticLambda0`(3, model)
            composer.updateRememberedValue(dispose)
        }
        composer.end(false)
        // Also keyed on Unit, so the dispose callback set up on entry runs when the screen
        // leaves composition.
        AnchoredGroupPath.DisposableEffect(Unit, dispose as (Any?) -> Any?, composer)
        // Uses the loading title label as the title, a remembered top bar lambda holding onCancel,
        // and the shared loading layout lambda as the body.
        Preconditions.Screen_M_kI7f0_2(
            Labels.Companion.VehicleRegistrationCertificateLoadingTitle,
            null,
            null,
            null,
            ThreadMap_jvmKt.rememberComposableLambda(
                -1062403517,
                `HistoryListScreenKt$SelectionTopBar$2`(1, onCancel),
                composer,
            ),
            false,
            null,
            0L,
            null,
            false,
            null,
            false,
            false,
            false,
            null,
            false,
            null,
            null,
            null,
            `ComposableSingletons$DrivingRegistrationLoadingScreenKt`.lambda_1,
            composer,
            24624,
            805306368,
            524268,
        )
    }
    // endRestartGroup returns null when this call cannot be recomposed on its own. Otherwise the
    // block gets the same model, lambdas and original changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(model, registration, onCancel, onError, changed, 5)
    }
}
