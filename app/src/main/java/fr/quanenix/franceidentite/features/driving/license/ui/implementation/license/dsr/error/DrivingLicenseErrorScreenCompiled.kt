/*
 * Shows a licence retrieval failure through explicit composer calls. It resolves
 * DrivingLicenseErrorViewModel through Koin while the defaults are computed, observes the view
 * model's user information and routes back to onFinish. It then looks up a label keyed by
 * errorCode and passes the title, subtitle, buttons and FAQ content to a screen. Whether that
 * label exists decides both texts.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error

import android.content.Context
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import com.mivero.idsec.IDCardReaderExtKt
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.`Label$Data$List`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.`Labels$Companion`
import fr.quanenix.franceidentite.core.ui.components.`Screen$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.router.`RouterKt$Router$3$1`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.`NfcDialogKt$NfcDialog$7$2`
import kotlin.collections.`MapsKt__MapsKt`
import kotlin.text.`StringsKt__AppendableKt`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * The viewModel parameter may be null, in which case it is resolved in the defaults block. From
 * there on, model holds whichever view model is used.
 */
fun DrivingLicenseErrorScreen(
    viewModel: DrivingLicenseErrorViewModel?,
    neph: String,
    errorCode: String?,
    onRestart: () -> Unit,
    onFinish: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(1292592577)
    // Each parameter adds one of two bits: neph 32 or 16, errorCode 256 or 128, onRestart 2048 or
    // 1024, onFinish 16384 or 8192, and 2 is always set. For example, all unchanged with changed 0
    // gives 2+16+128+1024+8192 = 9362.
    val dirty = changed or 2 or
        (if (composer.changed(neph)) 32 else 16) or
        (if (composer.changed(errorCode)) 256 else 128) or
        (if (composer.changedInstance(onRestart)) 2048 else 1024) or
        (if (composer.changedInstance(onFinish)) 16384 else 8192)
    var model = viewModel
    // 0x2493 against 9362 checks that neph, errorCode, onRestart and onFinish are all
    // unchanged and that no recomposition is forced.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, resolution is skipped and
        // model keeps the passed viewModel.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // A null result stops the screen with IllegalStateException before any view model is
            // resolved.
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = `StringsKt__AppendableKt`.defaultExtras(owner)
            val koinScope = KoinApplicationKt.currentKoinScope(composer)
            // The lookup uses the owner's store, its default extras and the current Koin scope.
            // The cast below throws if a different type comes back.
            val resolved = `MapsKt__MapsKt`.resolveViewModel(
                DrivingLicenseErrorViewModel::class,
                owner.viewModelStore,
                extras,
                koinScope,
            )
            composer.end(false)
            composer.end(false)
            model = resolved as DrivingLicenseErrorViewModel
        }
        // Clearing bits 1 to 3 leaves the onFinish bits at 0xe000 untouched, and those are the
        // only bits read from this value.
        val dirtyAfterDefaults = dirty and 0xe.inv()
        composer.endDefaults()
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        // userInformation.value is cast to String when an error label is found, so it must
        // hold a String then.
        val userInformation = BundleKt.observe(model!!.userInformation, composer)
        val keys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(-1757795083)
        // 0xe000 is onFinish's slot, and 16384 there means a new instance.
        val finishChanged = (dirtyAfterDefaults and 0xe000) == 16384
        var onBack = composer.rememberedValue()
        // The back lambda is rebuilt only when onFinish is a new instance or nothing is remembered
        // yet. Otherwise the effect keeps receiving one instance across recompositions.
        if (finishChanged || onBack === `Composer$Companion`.Empty) {
            onBack = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(4, onFinish)
            composer.updateRememberedValue(onBack)
        }
        composer.end(false)
        // The effect receives an empty key array, and back runs the remembered lambda that wraps
        // onFinish.
        IDCardReaderExtKt.OnBackPressedEffect(keys, onBack as () -> Unit, composer, 0)
        val labels = Labels.Companion
        // A null errorCode yields the key "license.error.null". When no label exists for
        // the key, the screen falls back to the technical error texts.
        val key = "license.error.$errorCode"
        // Error specific label, filled with the user information and the NEPH
        val errorLabel = `Labels$Companion`.find(key, composer)
        // The label gets a single argument made from the user information, a line break and the
        // NEPH, in that order.
        val description = if (errorLabel != null) {
            val arguments = arrayOf<Any?>(
                `Datamodel$Message$$ExternalSyntheticOutline0`.m(userInformation.value as String, "\n", neph),
            )
            `Label$Data$List`(errorLabel as Label, arguments)
        } else {
            // A null description selects the technical title, with the vehicle registration
            // certificate's technical text as the subtitle.
            null
        }
        // The title is the technical error when there is no description. It is the update
        // error when a license already exists, and the import error otherwise.
        Preconditions.Screen_M_kI7f0_2(
            if (description == null) {
                labels.WalletDocumentTechnicalErrorTitle
            } else if (model.hasLicense) {
                labels.WalletDocumentUpdateErrorTitle
            } else {
                labels.WalletDocumentImportErrorTitle
            },
            null,
            description ?: labels.VehicleRegistrationCertificateErrorTechnical,
            null,
            null,
            false,
            null,
            0L,
            ThreadMap_jvmKt.rememberComposableLambda(
                988014802,
                `RouterKt$Router$3$1`(description, model, errorCode, onRestart, onFinish, 8),
                composer,
            ),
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
            ThreadMap_jvmKt.rememberComposableLambda(
                -737590262,
                `NfcDialogKt$NfcDialog$7$2`(context, 2, model),
                composer,
            ),
            composer,
            100663296,
            805306368,
            524026,
        )
    }
    // When a restart scope exists, its block reruns this function with model, which by then holds
    // the resolved view model, and with the original changed.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = `Screen$$ExternalSyntheticLambda0`(model, neph, errorCode, onRestart, onFinish, changed, 10)
    }
}
