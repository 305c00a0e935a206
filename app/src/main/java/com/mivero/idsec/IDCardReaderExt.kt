/*
 * Gathers JVM-static helpers for card reading, Compose screens and view utilities in one companion
 * object, and declares abstract and open callbacks for subclasses to implement. The screen
 * functions resolve their view model from the current Koin scope when the caller did not supply
 * one. They remember their callbacks in composer slots, rebuilding each only when a captured
 * instance changes, and hand labels and those callbacks to shared Screen, Dialog and Router
 * components. Each screen closes its restart group and stores a block that re-invokes the same
 * function with the same arguments. Shared state lives outside the class: the ResourcesCompat
 * colour-state cache under its lock, the ColorUtils per-thread array and DVKManager.instances.
 * Card PIN completion, HMAC names, permission checks, RecyclerView scroll-bar maths, colour
 * lightness and drag-and-drop hit tests are plain functions that need no composition.
 */
package com.mivero.idsec

import android.content.Context
import android.content.Intent
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkScreen
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.media.ImageReader
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.AttrRes
import fr.quanenix.franceidentite.features.main.ui.Logger
import androidx.camera.core.SurfaceRequest.`5`
import androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.material.DefaultFloatingActionButtonElevation
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.app.NavUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.ViewModelKt
import androidx.navigation.NavOptionsBuilderKt
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.StringUtil
import com.google.android.gms.tasks.zzr
import com.google.crypto.tink.proto.HashType
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.iddvk.IDDvkResources
import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.managers.DVKManager
import com.mivero.iddvk.models.DVKModel
import com.mivero.iddvk.models.InitDVKResponse
import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.iddvk.viewmodels.`PinViewModel$finishPin$1`
import com.mivero.idsec.cardreader.IdCardReader
import com.mivero.idsec.exceptions.IDMoliereSDKException
import com.mivero.idutils.TypePin
import com.mivero.idutils.UtilsKt
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.environment.`DefaultEnvironment$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.json.JsonKt
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.`AppBannerKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`DotItemKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`Screen$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`Screen$LazyColumn$3$1$1$1`
import fr.quanenix.franceidentite.core.ui.components.`Screen$Success$2`
import fr.quanenix.franceidentite.core.ui.components.`Text$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`TextKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.components.`TopBar$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.components.`TopBar$ClosableBack$1`
import fr.quanenix.franceidentite.core.ui.components.`TopBar$Dropdown$1`
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5`
import fr.quanenix.franceidentite.core.ui.components.card.`FlipContentKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.effects.`OnBackPressedEffectKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.`RouterKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.date.Formats
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error.DrivingRegistrationErrorViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.support.SupportViewModel
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.`AuthenticityDialogKt$$ExternalSyntheticLambda4`
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.`AuthenticityDialogKt$WhenMappings`
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.`AuthenticityMenuKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.`AuthenticityMenuKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityViewModel
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin.`ComposableSingletons$PinScreenKt`
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.`ComposableSingletons$DownloadQrCodeScreenKt`
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.`DownloadQrCodeScreenKt$DownloadQrCodeScreen$1$1`
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.`DownloadQrCodeScreenKt$DownloadQrCodeScreen$2$1`
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.DownloadQrCodeViewModel
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.Routes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`ComposableSingletons$LicenseUpdateRirScreenKt`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$Categories$1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$LicenseUpdateRirScreen$1$1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$LicenseUpdateRirScreen$3$1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateRirViewModel
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.main.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.DialogKt
import fr.quanenix.franceidentite.features.scan.ui.`ScreenKt$$ExternalSyntheticLambda2`
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.collections.MapsKt__MapsKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.text.HexFormatKt
import kotlin.text.StringsKt__AppendableKt
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda1`
import kotlinx.coroutines.JobKt
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonTreeDecoder
import okhttp3.Headers
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

/**
 * Keeps all concrete helpers in the companion so callers reach them without an instance; the
 * instance members below are the hooks a subclass must supply.
 */
abstract class IDCardReaderExtKt {

  companion object {

    /**
     * Starts null, so any reader has to handle the unset case before drawing it.
     */
    @JvmField
    var _person: ImageVector? = null

    /**
     * Volatile, so a value written by one thread is seen by readers on other threads without extra
     * locking.
     */
    @Volatile
    @JvmField
    var sInstance: HandlerScheduledExecutorService? = null

    /**
     * Resolves a colour theme attribute against the view's context and throws if the attribute
     * cannot be resolved. The view's class name goes to the resolver together with the attribute.
     */
    @JvmStatic
    fun View.getColor(@AttrRes colorAttributeResource: Int): Int {
      val typedValue = UtilsKt.resolveTypedValueOrThrow(colorAttributeResource, context, javaClass.canonicalName)
      // A theme attribute either points at a colour resource, which has to be looked up so it
      // follows the current configuration, or stores the colour value inline in data. Returning
      // data for a resource reference would give the resource id instead of a colour.
      if (typedValue.resourceId != Resources.ID_NULL) {
        return context.getColor(typedValue.resourceId)
      } else {
        return typedValue.data
      }

    }

    /**
     * Same lookup as the View version, but it returns defaultColor instead of throwing when the
     * attribute is missing from the theme.
     */
    @JvmStatic
    fun Context.getColor(@AttrRes colorAttributeResource: Int, defaultColor: Int): Int {
      val typedValue = UtilsKt.resolve(this, colorAttributeResource) ?: return defaultColor

      return if (typedValue.resourceId != Resources.ID_NULL) {
        // Inside this extension the call resolves to the Context member getColor(int), because
        // members win over extensions, so this does not recurse.
        getColor(typedValue.resourceId)
      } else {
        typedValue.data
      }
    }

    /**
     * Shows the NFC authenticity dialog for a verifier. It observes the model's error, status and
     * steps, maps the error to a label, and builds remembered callbacks for back press, three menu
     * actions, the controller and dismissal. The function must run inside a composition, because
     * every start call on the composer is matched by an end call before it returns.
     */
    @JvmStatic
    fun AuthenticityDialog(model: AuthenticityViewModel, composer: ComposerImpl, changed: Int) {
      composer.startRestartGroup(33443184)
      // The body is skipped only when the change flags report the model as unchanged and the
      // composer allows skipping. Otherwise everything below is recomposed.
      if (((changed or (if (composer.changedInstance(model)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // Reads the Router controller from its composition local. The cast throws if something
        // other than a Router.Controller is provided there.
        val controller = composer.consume(Router.Controller.Local) as Router.Controller
        // Turns each model stream into Compose state, so a new value recomposes this function.
        val error = BundleKt.observe(model.error, composer)
        val status = BundleKt.observe(model.status, composer)
        val steps = BundleKt.observe(model.steps, composer)
        val nfcDialogController = model.nfcDialogController
        val keys = arrayOf<Any?>(nfcDialogController)
        composer.startReplaceGroup(1348516078)
        // The back handler captures the NFC dialog controller, the model and the router
        // controller, so it is rebuilt when any of the three changes. The Empty check catches the
        // first composition, when the slot holds no value yet.
        val backInvalid = composer.changedInstance(nfcDialogController) or composer.changedInstance(model) or
          composer.changedInstance(controller)
        var onBack = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        if (backInvalid || onBack === empty) {
          onBack = `DefaultEnvironment$$ExternalSyntheticLambda0`(nfcDialogController, model, controller, 11)
          composer.updateRememberedValue(onBack)
        }
        composer.end(false)
        @Suppress("UNCHECKED_CAST")
        OnBackPressedEffect(keys, onBack as () -> Unit, composer, 0)
        val values: GeneratedValues = Labels.Companion
        val pendingTitle = values.VerifierAuthenticityPendingTitle
        // A null error is mapped to -1 and falls to the unknown message. A non-null error goes
        // through the enum mapping table by ordinal, so an entry mapped to 1 picks the
        // NFC-disconnected message and any entry outside 1 to 7 also shows the unknown message.
        val errorValue = error.value as Beam.Error?
        val errorMessage = when (
          if (errorValue == null) -1
          else `AuthenticityDialogKt$WhenMappings`.`$EnumSwitchMapping$0`[errorValue.ordinal]
        ) {
          1 -> values.VerifierAuthenticityErrorMessageNfcDisconnected
          2 -> values.VerifierAuthenticityErrorMessageReceivedUnexpectedData
          3 -> values.VerifierAuthenticityErrorMessageIncompatibleVersions
          4 -> values.VerifierAuthenticityErrorMessageInvalidMode
          5 -> values.VerifierAuthenticityErrorMessageInvalidAuthentication
          6 -> values.VerifierAuthenticityErrorMessageInvalidEncryption
          7 -> values.VerifierAuthenticityErrorMessageInternalError
          else -> values.VerifierAuthenticityErrorMessageUnknown
        }
        // Both are passed to the dialog as they are, so the dialog has to cope with null before
        // the first emission.
        val readStatus = status.value as Nfc.ReadStatus?
        val stepList = steps.value as List<*>?
        composer.startReplaceGroup(1348560165)
        // The three menu actions differ only in the index 1, 2 or 3 given to the same lambda type.
        // Each one is rebuilt only when the model instance changes.
        val firstInvalid = composer.changedInstance(model)
        var firstAction = composer.rememberedValue()
        if (firstInvalid || firstAction === empty) {
          firstAction = `AuthenticityMenuKt$$ExternalSyntheticLambda0`(model, 1)
          composer.updateRememberedValue(firstAction)
        }
        composer.end(false)
        composer.startReplaceGroup(1348561477)
        val secondInvalid = composer.changedInstance(model)
        var secondAction = composer.rememberedValue()
        if (secondInvalid || secondAction === empty) {
          secondAction = `AuthenticityMenuKt$$ExternalSyntheticLambda0`(model, 2)
          composer.updateRememberedValue(secondAction)
        }
        composer.end(false)
        composer.startReplaceGroup(1348562853)
        val thirdInvalid = composer.changedInstance(model)
        var thirdAction = composer.rememberedValue()
        if (thirdInvalid || thirdAction === empty) {
          thirdAction = `AuthenticityMenuKt$$ExternalSyntheticLambda0`(model, 3)
          composer.updateRememberedValue(thirdAction)
        }
        composer.end(false)
        composer.startReplaceGroup(1348564177)
        val controllerInvalid = composer.changedInstance(nfcDialogController)
        var controllerAction = composer.rememberedValue()
        if (controllerInvalid || controllerAction === empty) {
          // This action captures only the NFC dialog controller, so a new model alone does not
          // rebuild it.
          controllerAction = `AuthenticityDialogKt$$ExternalSyntheticLambda4`(nfcDialogController, 0)
          composer.updateRememberedValue(controllerAction)
        }
        composer.end(false)
        composer.startReplaceGroup(1348565988)
        val dismissInvalid = composer.changedInstance(nfcDialogController) or composer.changedInstance(model)
        var dismissAction = composer.rememberedValue()
        if (dismissInvalid || dismissAction === empty) {
          // The dismiss action captures both the NFC dialog controller and the model, so it is
          // rebuilt when either changes.
          dismissAction = `TopBar$$ExternalSyntheticLambda1`(nfcDialogController, 18, model)
          composer.updateRememberedValue(dismissAction)
        }
        composer.end(false)
        // The label arguments cover the pending, reading, success and error states, with the
        // mapped errorMessage as the error body. The remembered callbacks follow in the order they
        // were built.
        DialogKt.Dialog(
          nfcDialogController, pendingTitle, values.VerifierAuthenticityPendingSubtitle,
          values.VerifierAuthenticityReadingTitle, values.VerifierAuthenticitySuccessTitle, null,
          values.VerifierAuthenticityErrorTitle, errorMessage, readStatus, stepList, firstAction, secondAction,
          thirdAction, controllerAction, dismissAction, composer, 70, 0, 80
        )
      }
      // A null scope means nothing in the body can trigger a restart. Otherwise the block
      // re-invokes this dialog with the same model and change flags.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = `AuthenticityMenuKt$$ExternalSyntheticLambda1`(model, changed, 1)
      }
    }

    /**
     * Shows the QR-code generation screen, collects the view model's download signal and starts
     * the model's work once. onContinue is passed to the handler built for the download signal.
     */
    @JvmStatic
    fun DownloadQrCodeScreen(
      model: DownloadQrCodeViewModel?,
      onContinue: () -> Unit,
      composer: ComposerImpl,
      changed: Int
    ) {
      composer.startRestartGroup(1163730737)
      // Folds whether onContinue changed into the flags that decide skipping and whether the
      // download handler is rebuilt.
      val dirty = changed or 2 or (if (composer.changedInstance(onContinue)) 32 else 16)
      var viewModel: DownloadQrCodeViewModel?
      if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        viewModel = model
      } else {
        composer.startDefaults()
        val flags: Int
        // When the caller marks defaults as already applied and they are still valid, the passed
        // model is reused. Otherwise a model is resolved below.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
          flags = dirty and 0xe.inv()
          viewModel = model
        } else {
          // Composition must provide a ViewModelStoreOwner, otherwise this throws the
          // IllegalStateException with the message shown.
          val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          val extras = StringsKt__AppendableKt.defaultExtras(owner)
          val koinScope = KoinApplicationKt.currentKoinScope(composer)
          // Resolving against the owner's ViewModelStore gives back the same instance on later
          // compositions for as long as that store keeps it.
          val resolved = MapsKt__MapsKt.resolveViewModel(
            DownloadQrCodeViewModel::class,
            owner.viewModelStore, extras, koinScope
          )
          composer.end(false)
          composer.end(false)
          viewModel = resolved as DownloadQrCodeViewModel
          flags = dirty and 0xe.inv()
        }
        composer.endDefaults()
        // Callers that set the defaults bit must pass a non-null model, or this dereference
        // throws.
        val qrCodeDownloaded = viewModel!!.qrCodeDownloaded
        composer.startReplaceGroup(957784837)
        val continueInvalid = (flags and 0x70) == 32
        var onDownloaded = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        if (continueInvalid || onDownloaded === empty) {
          // CollectEffect hands values from qrCodeDownloaded to this remembered handler, which
          // captures onContinue and is rebuilt only when onContinue changes.
          onDownloaded = `DownloadQrCodeScreenKt$DownloadQrCodeScreen$1$1`(onContinue, null)
          composer.updateRememberedValue(onDownloaded)
        }
        composer.end(false)
        NavUtils.CollectEffect(qrCodeDownloaded, onDownloaded, composer, 0)
        composer.startReplaceGroup(957786733)
        val modelInvalid = composer.changedInstance(viewModel)
        var launch = composer.rememberedValue()
        if (modelInvalid || launch === empty) {
          launch = `DownloadQrCodeScreenKt$DownloadQrCodeScreen$2$1`(viewModel, null)
          composer.updateRememberedValue(launch)
        }
        composer.end(false)
        // Keyed on Unit, so the effect starts when the screen enters composition and is cancelled
        // when it leaves. A later rebuilt launch block does not restart it.
        AnchoredGroupPath.LaunchedEffect(composer, Unit, launch)
        Preconditions.Screen_M_kI7f0_2(
          Labels.Companion.CertificationCodeGenerationTitle, null, null, null, null,
          false, null, 0L, null, false, null, false, false, false, null, false, null, null, null,
          `ComposableSingletons$DownloadQrCodeScreenKt`.lambda_1, composer, 48, 805306368, 524284
        )
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // The restart block re-invokes this screen with the resolved view model and the same
        // onContinue and flags.
        scope.block = `Text$$ExternalSyntheticLambda0`(changed, 24, viewModel, onContinue)
      }
    }

    /**
     * Shows an error screen for a vehicle registration failure. The body comes from a label chosen
     * by errorCode, the title depends on mode, and back press and the bottom action lead to
     * onFinish or onAction.
     */
    @JvmStatic
    fun DrivingRegistrationErrorScreen(
      model: DrivingRegistrationErrorViewModel?,
      mode: DrivingRegistration.Exception.Mode,
      errorCode: String?,
      onAction: (() -> Unit)?,
      onFinish: () -> Unit,
      composer: ComposerImpl,
      changed: Int
    ) {
      composer.startRestartGroup(-975462881)
      // Change bits for mode, errorCode, onAction and onFinish are combined here, so a change in
      // any of them prevents skipping.
      val dirty = changed or 2 or (if (composer.changed(mode)) 32 else 16) or
        (if (composer.changed(errorCode)) 256 else 128) or
        (if (composer.changedInstance(onAction)) 2048 else 1024) or
        (if (composer.changedInstance(onFinish)) 16384 else 8192)
      var viewModel: DrivingRegistrationErrorViewModel?
      if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        viewModel = model
      } else {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
          flags = dirty and 0xe.inv()
          viewModel = model
        } else {
          val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          val extras = StringsKt__AppendableKt.defaultExtras(owner)
          val koinScope = KoinApplicationKt.currentKoinScope(composer)
          val resolved = MapsKt__MapsKt.resolveViewModel(
            DrivingRegistrationErrorViewModel::class,
            owner.viewModelStore, extras, koinScope
          )
          composer.end(false)
          composer.end(false)
          viewModel = resolved as DrivingRegistrationErrorViewModel
          flags = dirty and 0xe.inv()
        }
        composer.endDefaults()
        // The context is handed only to the content lambda below.
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        // userInformation is observed so its current value can be put into the error message, and
        // a new value recomposes the screen.
        val userInformation = BundleKt.observe(viewModel!!.userInformation, composer)
        // With no caller keys, the back effect is re-registered only when the lifecycle owner or
        // the dispatcher changes.
        val keys = arrayOf<Any?>()
        composer.startReplaceGroup(2034828635)
        val finishInvalid = (flags and 0xe000) == 16384
        var onBack = composer.rememberedValue()
        if (finishInvalid || onBack === Composer.Companion.Empty) {
          // The back handler wraps onFinish and is rebuilt only when onFinish's change bit is set.
          onBack = `RouterKt$$ExternalSyntheticLambda1`(9, onFinish)
          composer.updateRememberedValue(onBack)
        }
        composer.end(false)
        @Suppress("UNCHECKED_CAST")
        OnBackPressedEffect(keys, onBack as () -> Unit, composer, 0)
        val values: GeneratedValues = Labels.Companion
        // For example, errorCode "E12" gives the key "vehicle.registration.certificate.error.E12".
        // A null errorCode is concatenated as the text "null".
        val key = "vehicle.registration.certificate.error." + errorCode
        val found = Labels.Companion.find(key, composer)
        // A label found for the key gets the user information value as its single argument. When
        // no label exists for the code, message stays null.
        val message: Label.Data.List? = if (found != null) {
          Label.Data.List(found as Label, arrayOf<Any?>(userInformation.value as String?))
        } else {
          null
        }
        // Only a known error code changes the title. ADD gives the import title, UPDATE gives the
        // update title, and any other mode, or a missing message, keeps the technical-error title.
        var title: Label.List = values.WalletDocumentTechnicalErrorTitle
        if (message != null) {
          if (mode == DrivingRegistration.Exception.Mode.ADD) {
            title = values.WalletDocumentImportErrorTitle
          } else if (mode == DrivingRegistration.Exception.Mode.UPDATE) {
            title = values.WalletDocumentUpdateErrorTitle
          }
        }
        // When message is null, the body falls back to the generic technical-error label. The
        // bottom lambda receives onAction, message, errorCode and onFinish, and the content lambda
        // receives the context and view model.
        Preconditions.Screen_M_kI7f0_2(
          title, null,
          message ?: values.VehicleRegistrationCertificateErrorTechnical, null, null, false,
          null, 0L,
          ThreadMap_jvmKt.rememberComposableLambda(
            -881494162,
            `TopBar$Dropdown$1`(onAction, message, errorCode, onFinish, 6), composer
          ), false, null, false, false, false,
          null, false, null, null, null,
          ThreadMap_jvmKt.rememberComposableLambda(-1060429514, `Screen$Success$2`(context, 8, viewModel), composer),
          composer, 100663296, 805306368, 524026
        )
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // The restart block re-invokes the screen with the same view model, mode, error code,
        // callbacks and flags.
        scope.block = `Screen$$ExternalSyntheticLambda0`(viewModel, mode, errorCode, onAction, onFinish, changed, 3)
      }
    }


    /**
     * Chooses the start route of a nested router from the view model's current document and the
     * mode, then hosts that router with a remembered builder that knows the document and both
     * callbacks.
     */
    @JvmStatic
    fun LicenseDsrScreen(
      model: LicenseDsrViewModel?,
      mode: DrivingLicense.Mode,
      document: DrivingLicense.Document?,
      onForgetPassword: () -> Unit,
      onFinish: () -> Unit,
      composer: ComposerImpl,
      changed: Int
    ) {
      composer.startRestartGroup(1654741339)
      val dirty = changed or 2 or (if (composer.changed(mode)) 32 else 16) or
        (if (composer.changedInstance(document)) 256 else 128) or
        (if (composer.changedInstance(onForgetPassword)) 2048 else 1024) or
        (if (composer.changedInstance(onFinish)) 16384 else 8192)
      var viewModel: LicenseDsrViewModel?
      if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        viewModel = model
      } else {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
          flags = dirty and 0xe.inv()
          viewModel = model
        } else {
          val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          val extras = StringsKt__AppendableKt.defaultExtras(owner)
          val koinScope = KoinApplicationKt.currentKoinScope(composer)
          val resolved = MapsKt__MapsKt.resolveViewModel(
            LicenseDsrViewModel::class,
            owner.viewModelStore, extras, koinScope
          )
          composer.end(false)
          composer.end(false)
          viewModel = resolved as LicenseDsrViewModel
          flags = dirty and 0xe.inv()
        }
        composer.endDefaults()
        // The route depends on the view model's current document, not on the document parameter.
        // The parameter only reaches the route builder.
        val currentDocument = viewModel!!.currentDocument
        val isRir = currentDocument is Rir.Document
        // For example, a Rir document in UPDATE mode starts at Migrate and in DETAIL mode at Rir.
        // A Dsr document in DETAIL mode starts at Gyro. Every other combination, such as a Dsr
        // document in UPDATE mode, starts at Add(null).
        val route: Route = if (isRir && mode == DrivingLicense.Mode.UPDATE) Routes.Migrate
        else if (isRir && mode == DrivingLicense.Mode.DETAIL) Routes.Rir
        else if (currentDocument is Dsr.Document && mode == DrivingLicense.Mode.DETAIL) Routes.Gyro
        else Routes.Add(null)
        composer.startReplaceGroup(-810905507)
        // The builder captures the view model, document, onForgetPassword and onFinish, so a
        // change in any of them rebuilds it.
        val invalid = ((flags and 0x1c00) == 2048) or
          (composer.changedInstance(viewModel) or composer.changedInstance(document)) or
          ((flags and 0xe000) == 16384)
        var builder = composer.rememberedValue()
        if (invalid || builder === Composer.Companion.Empty) {
          builder = `FlipContentKt$$ExternalSyntheticLambda0`(viewModel, document, onForgetPassword, onFinish, 5)
          composer.updateRememberedValue(builder)
        }
        composer.end(false)
        // The router receives the chosen start route and the remembered builder.
        StringUtil.Router(null, route, null, null, builder, composer, 0, 13)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // The restart block re-invokes this screen with the same view model, mode, document,
        // callbacks and flags.
        scope.block = `Screen$$ExternalSyntheticLambda0`(viewModel, mode, document, onForgetPassword, onFinish, changed, 9)
      }
    }


    /**
     * Registers onBackPressed with the current back dispatcher for the current lifecycle owner,
     * and registers it again whenever the dispatcher, the owner or any caller key changes.
     */
    @JvmStatic
    fun OnBackPressedEffect(keys: Array<Any?>, onBackPressed: () -> Unit, composer: ComposerImpl, changed: Int) {
      composer.startRestartGroup(995734812)
      // If the caller has not settled the callback's change bits, they are computed here from the
      // callback instance.
      var dirty = if ((changed and 0x30) == 0) {
        (if (composer.changedInstance(onBackPressed)) 32 else 16) or changed
      } else {
        changed
      }
      // The movable group is keyed by the key count. Any changed key sets the same bit, so one
      // changed key is enough to mark the keys as dirty.
      composer.startMovableGroup(1577953793, keys.size)
      for (key in keys) {
        dirty = dirty or (if (composer.changedInstance(key)) 4 else 0)
      }
      composer.end(false)
      // When no bit has been set for the keys, they are marked unchanged so the function can still
      // skip.
      if ((dirty and 0xe) == 0) {
        dirty = dirty or 2
      }
      if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // The dispatcher is null when no dispatcher owner is provided in this composition, and
        // that null is passed on to the effect.
        val current = LocalOnBackPressedDispatcherOwner.getCurrent(composer)
        val onBackPressedDispatcher = current?.onBackPressedDispatcher
        val owner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())
        // Effect keys: lifecycle owner, dispatcher, then the caller's keys
        val builder = Headers.Builder(3)
        // For example, two caller keys give an effect-key array of four entries: owner,
        // dispatcher, key one, key two.
        val namesAndValues = builder.namesAndValues
        namesAndValues.add(owner)
        namesAndValues.add(onBackPressedDispatcher)
        builder.addSpread(keys)
        val effectKeys = namesAndValues.toArray(arrayOfNulls<Any>(namesAndValues.size))
        composer.startReplaceGroup(1577962501)
        // The effect lambda captures the dispatcher, the owner and the callback, so it is rebuilt
        // when any of the three changes.
        val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(onBackPressedDispatcher) or
          composer.changedInstance(owner)
        var effect = composer.rememberedValue()
        if (invalid || effect === Composer.Companion.Empty) {
          effect = `OnBackPressedEffectKt$$ExternalSyntheticLambda0`(onBackPressedDispatcher, owner, onBackPressed, 0)
          composer.updateRememberedValue(effect)
        }
        composer.end(false)
        // DisposableEffect disposes the previous registration and runs the new one whenever any
        // entry of effectKeys changes.
        AnchoredGroupPath.DisposableEffect(effectKeys, effect, composer)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // The restart block re-invokes the effect with the same keys, callback and flags.
        scope.block = `DotItemKt$$ExternalSyntheticLambda2`(changed, 5, keys, onBackPressed)
      }
    }

    /**
     * Builds an AndroidParagraph with no span styles or placeholders and ellipsis turned off. The
     * mask argument is not read.
     */
    @JvmStatic
    fun `Paragraph_UdtVg6A$default`(
      text: String,
      style: TextStyle,
      constraints: Long,
      density: Density,
      fontFamilyResolver: FontFamily.Resolver,
      maxLines: Int,
      mask: Int
    ): AndroidParagraph {
      val spanStyles = emptyList<Any>()
      // Span styles and placeholders share one empty list, which works because neither list has
      // any entries.
      val placeholders = spanStyles
      // maxLines and the packed constraints go straight to the paragraph. The false argument is
      // the ellipsis flag.
      return AndroidParagraph(
        AndroidParagraphIntrinsics(text, style, spanStyles, placeholders, fontFamilyResolver, density),
        maxLines, false, constraints
      )
    }

    /**
     * Shows the PIN entry screen with a title, an optional illustration, a continue action and an
     * optional secondary action. The content lambda also receives the card reader taken from
     * composition.
     */
    @JvmStatic
    fun PinScreen(
      title: Label,
      illustration: ComposableLambdaImpl?,
      onContinue: () -> Unit,
      secondaryAction: (() -> Unit)?,
      composer: ComposerImpl,
      changed: Int,
      defaults: Int
    ) {
      composer.startRestartGroup(1481360813)
      // The title's change bits are computed here only if the caller left them unset.
      var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(title)) 4 else 2) or changed
      } else {
        changed
      }
      // Bit 2 of defaults means no illustration was given, and bit 8 means no secondary action was
      // given. For example, defaults = 10 applies both defaults, and those parameters are then
      // treated as static for skipping.
      val illustrationDefault = defaults and 2
      var currentIllustration = illustration
      if (illustrationDefault != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(illustration)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onContinue)) 256 else 128)
      }
      val secondaryDefault = defaults and 8
      var currentSecondaryAction = secondaryAction
      if (secondaryDefault != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(secondaryAction)) 2048 else 1024)
      }
      // Skipping needs unchanged title, illustration, onContinue and secondaryAction bits, plus a
      // composer that allows it.
      if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (illustrationDefault != 0) {
          // Defaults are applied only when the body runs, so a skipped pass keeps whatever was
          // composed before.
          currentIllustration = `ComposableSingletons$PinScreenKt`.lambda_1
        }
        if (secondaryDefault != 0) {
          currentSecondaryAction = null
        }
        // Reads the card reader from its composition local. The cast throws if another type is
        // provided there.
        val reader = composer.consume(CardReader.Companion.Local) as CardReader
        // The screen gets zero padding on every side.
        val padding = 0f
        Preconditions.Screen_M_kI7f0_2(
          title, null, null, null, currentIllustration, false, null, 0L, null, false, null, false,
          false, false, PaddingValuesImpl(padding, padding, padding, padding), false, null, null, null,
          ThreadMap_jvmKt.rememberComposableLambda(
            1763843958,
            `Screen$LazyColumn$3$1$1$1`(reader, onContinue, currentSecondaryAction, 13), composer
          ), composer,
          (dirty and 0xe) or ((dirty shl 9) and 0xe000), 805330944, 507886
        )
      }
      // The restart block stores the resolved illustration and secondary action together with the
      // original defaults mask, so the same defaults are reapplied on restart.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = `TextKt$$ExternalSyntheticLambda1`(
          title, currentIllustration, onContinue, currentSecondaryAction, changed, defaults, 3
        )
      }
    }

    /**
     * Shows the app-link screen with onFinish. Only onFinish's change bits are passed on to it.
     */
    @JvmStatic
    fun Screen(onFinish: () -> Unit, composer: ComposerImpl, changed: Int) {
      composer.startRestartGroup(-1243308056)
      val dirty = (if (composer.changedInstance(onFinish)) 32 else 16) or changed
      if ((dirty and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        AppLinkScreen(null, onFinish, composer, dirty and 0x70)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = `ScreenKt$$ExternalSyntheticLambda0`(changed, 7, onFinish)
      }
    }

    /**
     * Shows the support screen: a title and body label, plus a content lambda that gets the
     * context and the resolved view model.
     */
    @JvmStatic
    fun SupportScreen(model: SupportViewModel?, composer: ComposerImpl, changed: Int) {
      composer.startRestartGroup(-1807026301)
      var viewModel: SupportViewModel?
      if (((changed or 2) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
        viewModel = model
      } else {
        composer.startDefaults()
        // When defaults are already applied and still valid, the model passed in is kept.
        // Otherwise one is resolved from Koin.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
          viewModel = model
        } else {
          val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          val extras = StringsKt__AppendableKt.defaultExtras(owner)
          val koinScope = KoinApplicationKt.currentKoinScope(composer)
          val resolved = MapsKt__MapsKt.resolveViewModel(
            SupportViewModel::class,
            owner.viewModelStore, extras, koinScope
          )
          composer.end(false)
          composer.end(false)
          viewModel = resolved as SupportViewModel
        }
        composer.endDefaults()
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val values: GeneratedValues = Labels.Companion
        val title = values.SupportTitle
        val content = ThreadMap_jvmKt.rememberComposableLambda(
          -670980006,
          `Screen$Success$2`(context, 13, viewModel), composer
        )
        Preconditions.Screen_M_kI7f0_2(
          title, null, values.SupportBody, null, null, false, null, 0L, null, false,
          null, false, false, false, null, false, null, null, null, content, composer, 0, 805306368, 524282
        )
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // The restart block re-invokes the support screen with the same view model and flags.
        scope.block = `StringsKt__StringsKt$$ExternalSyntheticLambda1`(viewModel, changed, 8)
      }
    }

    /**
     * Hit-tests a root-relative position against the node's laid-out bounds. Both edges count as
     * inside.
     */
    @JvmStatic
    fun DragAndDropNode.contains(position: Offset): Boolean {
      // Returns false if the modifier node or its inner coordinator is not attached, because
      // unattached nodes have no bounds to test.
      if (!this.node.isAttached) return false
      val innerCoordinator = requireLayoutNode().nodes.innerCoordinator
      if (!innerCoordinator.tail.isAttached) return false
      // For example, a node placed at (10, 20) with size 100×50 contains (110, 70) on its corner
      // but not (111, 70).
      val bounds: IntSize = innerCoordinator.measuredSize
      val topLeft: Offset = innerCoordinator.localToRoot(Offset.Zero)
      val bottomRight: Float = topLeft.y + bounds.height
      return position.x in topLeft.x..(topLeft.x + bounds.width) &&
        position.y in topLeft.y..bottomRight
    }

    /**
     * Completes PIN entry for the model's credential type and reports every failure to the model
     * as an IDDvkException.
     */
    @JvmStatic
    fun IdCardReader.setOnCredentialFinishVM(model: PinViewModel, pin: ByteArray) {
      var code = -1
      try {
        // Ordinal 0 sets the PIN directly, ordinal 1 runs a coroutine and waits for it, and any
        // other ordinal reports an unsupported credential type.
        val ordinal = model.credentialType.ordinal
        if (ordinal != 0) {
          if (ordinal != 1) {
            // The exception is handed to the model, not thrown.
            val e = IDDvkException("On Finnish Pin", -1, "The Pin credential type is not supported")
            model.onPinChange(0)
            model.errorInPin(e)
          } else {
            // runBlocking holds the calling thread until the coroutine finishes, so calling this
            // from the main thread blocks the UI for that long.
            JobKt.runBlocking(
              EmptyCoroutineContext,
              `IDCardReaderExtKt$setOnCredentialFinishVM$1`(model, this, null, pin)
            )
          }
        } else {
          // The PIN must be set on the reader before the DVK tab is initialised and finishPin is
          // launched. finishPin runs on the view model's scope, so it is cancelled when the model
          // is cleared.
          WindowCompat.setPIN(this.idCardReader, pin, model.pinType)
          IDDvkResources.INSTANCE?.initDvkTab()
          JobKt.`launch$default`(
            ViewModelKt.getViewModelScope(model), null,
            `PinViewModel$finishPin$1`(model, null), 3
          )
        }
      } catch (e: Exception) {
        // Error codes: an IDDvkException keeps its own code, a card-reader exception uses its
        // type's code or the fixed fallback when that is null, an SDK exception uses its code, and
        // anything else keeps -1.
        val isDvkException = e is IDDvkException
        if (isDvkException) {
          code = (e as IDDvkException).code
        } else if (e is InternalCardReaderException) {
          val errorCode = e.typeError.errorCode
          code = errorCode ?: 9437184
        } else if (e is IDMoliereSDKException) {
          code = e.code
        }
        // Exceptions other than IDDvkException are wrapped with the chosen code and their
        // localized message. An IDDvkException is passed on unchanged.
        val dvkException = if (!isDvkException) {
          IDDvkException("On Finnish Pin", code, e.localizedMessage)
        } else {
          e as IDDvkException
        }
        // Every failure path calls onPinChange(0) before reporting the error to the model.
        model.onPinChange(0)
        model.errorInPin(dvkException)
      }
    }

    /**
     * Returns 0 for granted and -1 for denied, as PackageManager does. A null permission throws
     * NullPointerException.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String?): Int {
      if (permission == null) {
        throw NullPointerException("permission must be non-null")
      }
      // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the answer comes from
      // whether notifications are enabled for the app.
      if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (NotificationManagerCompat(context).mNotificationManager.areNotificationsEnabled()) 0 else -1
      }
      // Every other permission is checked for this process's own pid and uid.
      return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
    }

    /**
     * Gives the scroll-bar thumb size. Without smooth scrolling it is the number of items spanned
     * by the two children; with smooth scrolling it is their pixel span capped at the total space.
     * An empty layout or a null child returns 0.
     */
    @JvmStatic
    fun computeScrollExtent(
      state: RecyclerView.State,
      orientation: EmojiCompat.Config,
      startChild: View?,
      endChild: View?,
      layoutManager: RecyclerView.LayoutManager,
      smoothScrollbarEnabled: Boolean
    ): Int {
      if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
          // For example, children at adapter positions 3 and 7 give |3 − 7| + 1 = 5.
          return Math.abs(
            RecyclerView.LayoutManager.getPosition(startChild) -
              RecyclerView.LayoutManager.getPosition(endChild)
          ) + 1
        }
        // For example, a decorated end of 900 and a start of 100 give 800, and with totalSpace
        // 1000 the result is 800.
        val extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        return Math.min(orientation.totalSpace, extent)
      }
      return 0
    }

    /**
     * Gives the scroll-bar thumb offset: the number of items before the visible range, scaled to
     * pixels per item when smooth scrolling is on, plus how far the first child sits above the
     * start padding.
     */
    @JvmStatic
    fun computeScrollOffset(
      state: RecyclerView.State,
      orientation: EmojiCompat.Config,
      startChild: View?,
      endChild: View?,
      layoutManager: RecyclerView.LayoutManager,
      smoothScrollbarEnabled: Boolean,
      reverseLayout: Boolean
    ): Int {
      if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        val minPosition = Math.min(
          RecyclerView.LayoutManager.getPosition(startChild),
          RecyclerView.LayoutManager.getPosition(endChild)
        )
        val maxPosition = Math.max(
          RecyclerView.LayoutManager.getPosition(startChild),
          RecyclerView.LayoutManager.getPosition(endChild)
        )
        // For example, with visible positions 10 to 14 among 50 items, 10 items lie before them,
        // or 50 − 14 − 1 = 35 when the layout is reversed.
        val itemsBefore = if (reverseLayout) {
          Math.max(0, state.itemCount - maxPosition - 1)
        } else {
          Math.max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
          return itemsBefore
        }
        val laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
        val itemRange = Math.abs(
          RecyclerView.LayoutManager.getPosition(startChild) -
            RecyclerView.LayoutManager.getPosition(endChild)
        ) + 1
        // For example, 10 items before, 500 px over 5 items (100 px each), a start padding of 0
        // and a first child starting at −30 give 10 × 100 + 30 = 1030.
        return Math.round(
          itemsBefore * (laidOutArea.toFloat() / itemRange) +
            (orientation.startAfterPadding - orientation.getDecoratedStart(startChild))
        )
      }
      return 0
    }

    /**
     * Gives the full scroll-bar range: the item count, or the average pixel size per visible item
     * times the item count when smooth scrolling is on. An empty layout or a null child returns 0.
     */
    @JvmStatic
    fun computeScrollRange(
      state: RecyclerView.State,
      orientation: EmojiCompat.Config,
      startChild: View?,
      endChild: View?,
      layoutManager: RecyclerView.LayoutManager,
      smoothScrollbarEnabled: Boolean
    ): Int {
      if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
          return state.itemCount
        }
        val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        val itemRange = Math.abs(
          RecyclerView.LayoutManager.getPosition(startChild) -
            RecyclerView.LayoutManager.getPosition(endChild)
        ) + 1
        // For example, 400 px over 4 visible items and 50 items in total give 100 × 50 = 5000.
        // Without smooth scrolling the result would be 50.
        return (laidOutArea.toFloat() / itemRange * state.itemCount).toInt()
      }
      return 0
    }

    /**
     * Creates the event with an empty list for the second argument. The history must be a
     * DefaultHistory, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun `createEvent$default`(history: History, event: History.Event, continuation: ContinuationImpl): Any? {
      return (history as DefaultHistory).createEvent(event, emptyList<Any>(), continuation)
    }

    /**
     * Creates an ImageReader with the given size, format and maximum image count, and returns it
     * wrapped in zzr.
     */
    @JvmStatic
    fun createIsolatedReader(width: Int, height: Int, format: Int, maxImages: Int): zzr {
      return zzr(ImageReader.newInstance(width, height, format, maxImages))
    }

    /**
     * Gives FAB elevations of 6 at rest, 12 when pressed and 8 when hovered or focused. The object
     * is kept in a composer slot and rebuilt only if one of those values differs from the one
     * stored.
     */
    @JvmStatic
    fun elevation_xZ9_QkE(composer: ComposerImpl): DefaultFloatingActionButtonElevation {
      val defaultElevation = 6f
      val pressedElevation = 12f
      val hoveredElevation = 8f
      val focusedElevation = 8f
      val invalid = composer.changed(defaultElevation) or composer.changed(pressedElevation) or
        composer.changed(hoveredElevation) or composer.changed(focusedElevation)
      var elevation = composer.rememberedValue()
      if (invalid || elevation === Composer.Companion.Empty) {
        elevation = DefaultFloatingActionButtonElevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
        composer.updateRememberedValue(elevation)
      }
      return elevation as DefaultFloatingActionButtonElevation
    }

    @JvmStatic
    fun equals_impl0(value: Int, other: Int): Boolean {
      return value == other
    }

    /**
     * Sets up a DVK manager for the given PIN type, but only for REMOTE credentials; every other
     * credential type leaves it untouched.
     */
    @JvmStatic
    fun generateDVKModel(pin: TypePin, credentials: IDTypeCredentials, pinViewModel: PinViewModel) {
      if (credentials == IDTypeCredentials.REMOTE) {
        val responses = arrayOf(remoteDVKResponse)
        // With no remote response the model gets an unsupported-credential error. With a response
        // present the method returns after the lookup, whether or not a match was found.
        if (responses[0] != null) {
          val response = responses.filterNotNull()[0]
          val typePin = pin.name
          var model: DVKModel? = null
          // The first DVK entry whose key equals the PIN enum's name is used. For example, a PIN
          // named ACTIVATION matches only the key "ACTIVATION".
          for (entry in response.dvk.entries) {
            if (entry.key == typePin) {
              model = entry.value as DVKModel
              break
            }
          }
          if (model != null) {
            // Locking on the companion keeps registrations from different threads from
            // interleaving. The new manager starts with an empty response list and is stored under
            // the view model's pinType.
            synchronized(DVKManager.Companion) {
              val manager = DVKManager()
              manager.dvkModel = model
              manager.pinViewModel = pinViewModel
              manager.response = ArrayList()
              DVKManager.instances.put(pinViewModel.pinType, manager)
            }
          }
          return
        }
        pinViewModel.errorInPin(
          IDDvkException("On Finnish Pin", -1, "The Pin credential type is not supported")
        )
      }
    }

    /**
     * Measures one pager page: it gets the page's key from the item provider, measures its
     * placeables with the child constraints, and wraps both with the offset, alignments, direction
     * and available size in a MeasuredPage.
     */
    @JvmStatic
    fun getAndMeasure_SGf7dI0(
      scope: LazyLayoutMeasureScopeImpl,
      index: Int,
      childConstraints: Long,
      itemProvider: PagerLazyLayoutItemProvider,
      visualPageOffset: Long,
      orientation: Orientation,
      horizontalAlignment: BiasAlignment.Horizontal,
      verticalAlignment: BiasAlignment.Vertical,
      layoutDirection: LayoutDirection,
      reverseLayout: Boolean,
      pageAvailableSize: Int
    ): MeasuredPage {
      val key = itemProvider.getKey(index)
      val placeables = scope.measure_0kLqBqw(index, childConstraints)
      return MeasuredPage(
        index, pageAvailableSize, placeables, visualPageOffset, key, orientation,
        horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout
      )
    }

    /**
     * Returns the color state list for [id], reusing the cache shared per resources and theme.
     */
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? {
      // The cache is keyed by resources and theme together, so one theme's colours are never
      // returned for another.
      val resources = context.resources
      val theme = context.theme
      val key = ResourcesCompat.ColorStateListCacheKey(resources, theme)
      var cached: ColorStateList? = null
      // Reading the cache happens under the shared lock, because other threads may add or remove
      // entries at the same time.
      synchronized(ResourcesCompat.sColorStateCacheLock) {
        val array = ResourcesCompat.sColorStateCaches[key] as SparseArray<ResourcesCompat.ColorStateListCacheEntry>?
        if (array != null && array.size() > 0) {
          val entry = array.get(id)
          if (entry != null) {
            // An entry is reused only if it was stored for the current configuration and the same
            // theme hash. A stale entry is removed, so a fresh one is built below.
            if (entry.mConfiguration.equals(resources.configuration) &&
              (theme == null && entry.mThemeHash == 0 || theme != null && entry.mThemeHash == theme.hashCode())
            ) {
              cached = entry.mValue
            } else {
              array.remove(id)
            }
          }
        }
      }
      if (cached == null) {
        val sTempTypedValue = ResourcesCompat.sTempTypedValue
        // The TypedValue is kept per thread and reused, so concurrent lookups do not overwrite
        // each other's value.
        var value = sTempTypedValue.get()
        if (value == null) {
          value = TypedValue()
          sTempTypedValue.set(value)
        }
        resources.getValue(id, value, true)
        val type = value.type
        var inflated: ColorStateList? = null
        // Color literals cannot be inflated from XML
        if (type < 28 || type > 31) {
          // XML inflation failures are swallowed and leave inflated null, so the platform lookup
          // below is used instead.
          val xml = resources.getXml(id)
          try {
            inflated = ColorStateListInflaterCompat.createFromXml(resources, xml, theme)
          } catch (e: Exception) {}
        }
        // Only a list inflated from XML is added to the cache, under the same lock as the read.
        // The platform fallback result is returned without being cached.
        if (inflated != null) {
          synchronized(ResourcesCompat.sColorStateCacheLock) {
            val sColorStateCaches = ResourcesCompat.sColorStateCaches
            var array = sColorStateCaches[key] as SparseArray<ResourcesCompat.ColorStateListCacheEntry>?
            if (array == null) {
              array = SparseArray()
              sColorStateCaches[key] = array
            }
            array.append(id, ResourcesCompat.ColorStateListCacheEntry(inflated, key.mResources.configuration, theme))
            cached = inflated
          }
        } else {
          cached = resources.getColorStateList(id, theme)
        }
      }
      return cached
    }

    /**
     * Reports whether a colour is light by converting it to linear sRGB and checking whether its
     * relative luminance Y is above 50 on a 0–100 scale. Alpha is ignored, and a colour value of 0
     * returns false without any computing.
     */
    @JvmStatic
    fun isColorLight(color: Int): Boolean {
      if (color != 0) {
        // The XYZ output array is kept per thread, so repeated calls do not allocate. X and Z are
        // written to it, but only Y decides the result.
        val local = ColorUtils.TEMP_ARRAY
        var outXyz = local.get()
        if (outXyz == null) {
          outXyz = DoubleArray(3)
          local.set(outXyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (outXyz.size != 3) {
          throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // Each channel is scaled to 0–1 and linearised with the sRGB curve: values below 0.04045
        // are divided by 12.92, and higher values go through the power 2.4.
        val sr = red / 255.0
        val linearRed = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
        val sg = green / 255.0
        val linearGreen = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
        val sb = blue / 255.0
        val linearBlue = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
        outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
        val luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
        outXyz[1] = luminance
        outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
        // For example, white gives Y = 100 and is light, while mid grey 0x808080 linearises to
        // about 0.216, gives Y ≈ 21.6 and is not.
        if (luminance / 100.0 > 0.5) {
          return true
        }
      }
      return false
    }

    /**
     * Scales the overlay's own alpha by overlayAlpha, then composites the overlay over the
     * background.
     */
    @JvmStatic
    fun layer(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
      // For example, an opaque overlay with overlayAlpha 0.5 gets alpha round(255 × 0.5) = 128
      // before blending.
      return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor
      )
    }

    /**
     * Maps a hash type to its HMAC algorithm name by ordinal, so reordering the enum changes the
     * mapping. Ordinal 0 and any ordinal above 5 throw NoSuchAlgorithmException.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun toHmacAlgo(type: HashType): String {
      return when (type.ordinal) {
        1 -> "HmacSha1"
        2 -> "HmacSha384"
        3 -> "HmacSha256"
        4 -> "HmacSha512"
        5 -> "HmacSha224"
        else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: " + type)
      }
    }

    /**
     * Names the values 1, 2 and 3 as Clip, Ellipsis and Visible. Any other value, 0 for instance,
     * gives "Invalid".
     */
    @JvmStatic
    fun toString_impl(value: Int): String {
      return if (equals_impl0(value, 1)) "Clip"
      else if (equals_impl0(value, 2)) "Ellipsis"
      else if (equals_impl0(value, 3)) "Visible"
      else "Invalid"
    }
  }

  /**
   * Subclasses return the horizontal position the dragged child may take for the proposed left
   * edge.
   */
  abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

  abstract fun clampViewPositionVertical(child: View, top: Int): Int

  /**
   * Subclasses build the intent sent for the given input from the activity.
   */
  abstract fun createIntent(activity: AppActivity, input: Any?): Intent

  /**
   * Returns null unless a subclass overrides it.
   */
  open fun getSynchronousResult(activity: AppActivity, input: Any?): `5`? {
    return null
  }

  /**
   * Both drag ranges default to 0 unless a subclass overrides them.
   */
  open fun getViewHorizontalDragRange(child: View): Int {
    return 0
  }

  open fun getViewVerticalDragRange(): Int {
    return 0
  }

  /**
   * Does nothing by default, so subclasses override it only if they need to react to a capture.
   */
  open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

  abstract fun onViewDragStateChanged(state: Int)

  abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

  abstract fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float)

  /**
   * Subclasses turn the returned intent and result code into the result value. The intent may be
   * null.
   */
  abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

  abstract fun tryCaptureView(child: View, pointerId: Int): Boolean
}
