package fr.quanenix.franceidentite.features.main.ui

import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Path
import android.os.CancellationSignal
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

import androidx.collection.internal.Lock
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.`ContentScale$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.core.app.NavUtils
import androidx.core.graphics.`PathParser$PathDataNode`
import androidx.core.math.MathUtils
import androidx.core.os.BundleKt
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.core.widget.`NestedScrollView$OnScrollChangeListener`
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`
import androidx.navigation.`NavController$handleDeepLink$2`
import androidx.navigation.NavOptionsBuilderKt
import androidx.room.`CoroutinesRoom$Companion$execute$2`
import androidx.room.`CoroutinesRoom$Companion$execute$4$job$1`
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.util.StringUtil

import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idsec.cardreader.IdCardReader
import com.mivero.idsec.exceptions.IDMoliereSDKException
import com.mivero.idsec.model.IDConfigInstance
import com.mivero.idutils.IdConfig
import com.mivero.idutils.UtilsKt
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import com.mivero.idwallet.manager.`SerializationManager$$ExternalSyntheticLambda0`
import com.mivero.secu.mobile.SdkSecurity

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.JsonKt
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.`Label$Data$List`
import fr.quanenix.franceidentite.core.labels.`Label$List`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.`Labels$Companion`
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.`DotItemKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`Screen$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`Text$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`Text$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.components.`TopBar$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.effects.`OnBackPressedEffectKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.effects.`OnLifecycleEffectKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.modifiers.`IdKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.`RouterKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.router.`RouterKt$Router$3$1`
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$BlueFrance`
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$Grey`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.`ComposableSingletons$DrivingRegistrationLoadingScreenKt`
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.`DrivingRegistrationLoadingScreenKt$DrivingRegistrationLoadingScreen$1$1`
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.`DrivingRegistrationLoadingScreenKt$DrivingRegistrationLoadingScreen$2$1`
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.DrivingRegistrationLoadingViewModel
import fr.quanenix.franceidentite.features.app.ui.implementation.`AppScreenKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.applink.core.`AppLink$Link`
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkViewModel
import fr.quanenix.franceidentite.features.applink.ui.implementation.`ComposableSingletons$AppLinkScreenKt`
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.`AuthenticityMenuKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.`AuthenticityMenuKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.`ComposableSingletons$AuthenticityMenuKt`
import fr.quanenix.franceidentite.features.cardreader.core.`CardReader$CheckPinWarningProvider`
import fr.quanenix.franceidentite.features.driving.common.ui.`DrivingRegions$ControlScreen`
import fr.quanenix.franceidentite.features.driving.license.core.`DrivingLicense$Document`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.`Routes$Mode`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.`Routes$Retrieve`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorViewModel
import fr.quanenix.franceidentite.features.email.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.failure.core.`Failure$CloseAction`
import fr.quanenix.franceidentite.features.failure.core.`Failure$CloseAction$Companion`
import fr.quanenix.franceidentite.features.history.core.`History$Attribute`
import fr.quanenix.franceidentite.features.history.core.`History$Event`
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase_Impl
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.`EventDao$insertAndCancelOld$1`
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.`EventDao_Impl$10`
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.`EventDao_Impl$6`
import fr.quanenix.franceidentite.features.history.ui.list.`HistoryListScreenKt$SelectionTopBar$2`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.`NfcDialogKt$NfcDialog$7$2`
import fr.quanenix.franceidentite.features.user.ui.`ScreenKt$$ExternalSyntheticLambda1`

import java.security.Security
import java.util.Locale
import java.util.concurrent.Callable
import java.util.regex.Pattern

import kotlin.ResultKt
import kotlin.collections.`MapsKt__MapsKt`
import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.MathKt
import kotlin.math.max
import kotlin.math.min
import kotlin.text.HexFormatKt
import kotlin.text.`StringsKt__AppendableKt`

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.JobKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

import okhttp3.ConnectionPool
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

import okio.`AsyncTimeout$Companion`
import okio.`ByteString$Companion`

import com.mivero.idcardreader.IdaktoBouncyCastleProvider
import org.json.JSONException
import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.ResolutionContext

import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

abstract class Logger : `NestedScrollView$OnScrollChangeListener` {

    companion object {
        @JvmField
        var _refresh: ImageVector? = null

        /**
         * Levels at or above this value are enabled for every tag. Lower levels are enabled only
         * when Log.isLoggable allows the tag, so with 3, Log.VERBOSE (2) depends on the tag.
         */
        @Suppress("MagicNumber")
        @JvmField
        var sMinLogLevel = 3 // Default Log.DEBUG

        /**
         * Runs a Room callable either inline or on a dispatcher. Returns its result, or
         * COROUTINE_SUSPENDED while it is pending.
         */
        @JvmStatic
        fun execute(database: RoomDatabase, callable: Callable<*>, continuation: ContinuationImpl): Any? {
            val result: Any?
            if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
                result = callable.call()
            } else {
                // Inside a Room transaction the context carries a TransactionElement. Reusing its
                // dispatcher keeps the work on the thread that owns the transaction.
                val element = continuation.context.get(TransactionElement.Key) as TransactionElement?
                result = JobKt.withContext(
                    element?.transactionDispatcher ?: UtilsKt.getTransactionDispatcher(database),
                    `CoroutinesRoom$Companion$execute$2`(callable, null),
                    continuation,
                )
            }
            return result
        }

        @JvmStatic
        @Throws(Exception::class)
        fun execute(
            database: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal?,
            callable: Callable<*>,
            continuation: ContinuationImpl,
        ): Any? {
            // This is the same inline rule as the overload above: an open transaction on the
            // writable database runs the callable directly and ignores inTransaction and signal.
            if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
                return callable.call()
            }
            val element = continuation.context.get(TransactionElement.Key) as TransactionElement?
            val interceptor: ContinuationInterceptor = element?.transactionDispatcher
                ?: if (inTransaction) UtilsKt.getTransactionDispatcher(database) else UtilsKt.getQueryDispatcher(database)
            val cancellable = CancellableContinuationImpl(1, `AsyncTimeout$Companion`.intercepted(continuation))
            // initCancellability attaches the continuation to the caller's Job, so cancelling the
            // caller triggers the handler registered below.
            cancellable.initCancellability()
            // The job is launched in GlobalScope, so it is not a child of the caller. Cancellation
            // reaches it only through the handler registered below.
            val job = JobKt.`launch$default`(
                GlobalScope.INSTANCE,
                interceptor,
                `CoroutinesRoom$Companion$execute$4$job$1`(callable, cancellable, null),
                2,
            )
            // Cancels the query when the coroutine is cancelled
            cancellable.invokeOnCancellation(`NavController$handleDeepLink$2`(signal, 19, job))
            // Returns COROUTINE_SUSPENDED until cancellable is resumed with the callable's
            // outcome.
            return cancellable.getResult()
        }

        @JvmStatic
        fun AccountSettingsItem(
            painter: Painter,
            title: Label,
            subtitle: Label,
            onClick: () -> Unit,
            composer: ComposerImpl,
            changed: Int,
        ) {
            composer.startRestartGroup(629245505)
            // Each parameter owns three bits of dirty: painter 2/4, title 16/32, subtitle 128/256,
            // onClick 1024/2048. The higher value marks a changed instance.
            val dirty = changed or
                (if (composer.changedInstance(painter)) 4 else 2) or
                (if (composer.changedInstance(title)) 32 else 16) or
                (if (composer.changedInstance(subtitle)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            // 0x493 keeps the unchanged bit of every parameter plus bit 0. A value of exactly 1170
            // means all four are unchanged and no recomposition is forced, so the row is skipped.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Shifts title's bits down to the first slot, which is where getValue reads its
                // change flags. subtitle is shifted by 6 the same way.
                val titleChanged = dirty shr 3 and 0xe
                val titleValue = title.getValue(titleChanged, composer)
                val subtitleChanged = dirty shr 6 and 0xe
                val subtitleValue = subtitle.getValue(subtitleChanged, composer)
                val description = "$titleValue $subtitleValue"
                val companion = `Modifier$Companion`.`$$INSTANCE`
                // The whole row is the click target: full width and at least 80 dp tall. Padding
                // is applied after clickable, so Sizes.S lies inside the clickable area.
                val clickableModifier = OffsetKt.padding_3ABfNKs(
                    ImageKt.`clickable_XHw0xAI$default`(
                        SizeKt.heightIn_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 80f, Float.NaN),
                        false,
                        null,
                        null,
                        onClick,
                        7,
                    ),
                    Sizes.S,
                )
                composer.startReplaceGroup(926309996)
                val descriptionChanged = composer.changed(description)
                var semantics = composer.rememberedValue()
                // The semantics lambda is rebuilt only when the combined text changes. Otherwise
                // the remembered one is reused.
                if (descriptionChanged || semantics === `Composer$Companion`.Empty) {
                    // Exposes title and subtitle as a single description
                    semantics = `IdKt$$ExternalSyntheticLambda0`(description, 10)
                    composer.updateRememberedValue(semantics)
                }
                composer.end(false)
                // clearAndSetSemantics drops the children's own semantics. That is why the image
                // has an empty description and the texts are not read separately.
                val rowModifier = SemanticsModifierKt.clearAndSetSemantics(clickableModifier, semantics as (Any?) -> Unit)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, `Alignment$Companion`.CenterVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalScope()
                val rowMaterialized = Actual_jvmKt.materializeModifier(composer, rowModifier)
                val constructor = `ComposeUiNode$Companion`.Constructor
                composer.startReusableNode()
                // A node is created on first insertion and reused on later recompositions. The
                // column below follows the same rule.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                AnchoredGroupPath.set_impl(composer, rowPolicy, setMeasurePolicy)
                val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                AnchoredGroupPath.set_impl(composer, rowLocals, setLocals)
                val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the stored
                // value.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    `Datamodel$Message$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = `ComposeUiNode$Companion`.SetModifier
                AnchoredGroupPath.set_impl(composer, rowMaterialized, setModifier)
                val rowScope = RowScopeInstance.INSTANCE
                val iconModifier = SizeKt.size_3ABfNKs(companion, 40f)
                val inside = `ContentScale$Companion`.Inside
                val iconColor = (`ByteString$Companion`.getColors(composer).blueFrance as `DesignSystem$Colors$BlueFrance`).strong
                ImageKt.Image(
                    painter,
                    "",
                    iconModifier,
                    null,
                    inside,
                    0.0f,
                    BlendModeColorFilter(
                        iconColor,
                        5,
                        BlendModeColorFilterHelper.INSTANCE.BlendModeColorFilter_xETnrds(iconColor, 5),
                    ),
                    composer,
                    (dirty and 0xe) or 0x61b0,
                    40,
                )
                Compiled.Space_rAjV9yQ(rowScope, Sizes.XS, composer, 6)
                // Weight 1 lets the text column take the width left after the 40 dp icon and the
                // Sizes.XS spacer.
                val columnModifier = rowScope.weight(companion, 1.0f)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, `Alignment$Companion`.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalScope()
                val columnMaterialized = Actual_jvmKt.materializeModifier(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                AnchoredGroupPath.set_impl(composer, columnPolicy, setMeasurePolicy)
                AnchoredGroupPath.set_impl(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    `Datamodel$Message$$ExternalSyntheticOutline0`.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                AnchoredGroupPath.set_impl(composer, columnMaterialized, setModifier)
                val columnScope = ColumnScopeInstance.INSTANCE

                composer.startReplaceGroup(-1642994517)
                val unspecifiedColor = Color.Unspecified
                val unspecifiedUnit = TextUnit.Unspecified
                val titleOnTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                val titleTypography =
                    (`ByteString$Companion`.getTypography(composer).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
                val bold = FontWeight.Bold
                val titleText = title.getValue(titleChanged, composer) as String
                val titleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(title, companion, companion, composer, -289883269)
                // The typography entry may be null. The ambient LocalTextStyle is used then, and
                // the subtitle uses the same fallback.
                val titleStyle = titleTypography ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                composer.end(false)
                Compiled.Text__4IGK_g(
                    titleText, titleModifier, unspecifiedColor, unspecifiedUnit, null, bold, unspecifiedUnit, null,
                    unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, titleOnTextLayout, titleStyle, composer, 0, 16384,
                )
                composer.end(false)

                MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XXS, composer, 6, 0)

                composer.startReplaceGroup(-1642994517)
                val subtitleUnit = TextUnit.Unspecified
                val subtitleOnTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                val subtitleTypography =
                    (`ByteString$Companion`.getTypography(composer).readyAsyncCalls as ResolutionContext).qualifier as TextStyle?
                val subtitleColor = (`ByteString$Companion`.getColors(composer).grey as `DesignSystem$Colors$Grey`).strong
                val subtitleText = subtitle.getValue(subtitleChanged, composer) as String
                val subtitleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(subtitle, companion, companion, composer, -289883269)
                val subtitleStyle = subtitleTypography ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                composer.end(false)
                Compiled.Text__4IGK_g(
                    subtitleText, subtitleModifier, subtitleColor, subtitleUnit, null, null, subtitleUnit, null,
                    subtitleUnit, 1, true, Int.MAX_VALUE, 0, subtitleOnTextLayout, subtitleStyle, composer, 0, 16384,
                )
                composer.end(false)
                // These two calls close the column and row nodes opened above, innermost first.
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // On restart, the same arguments are passed back with the original changed flags.
                scope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(painter, title, subtitle, onClick, changed, 7)
            }
        }

        @JvmStatic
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
            // 0x93 keeps the unchanged bits of document, onForgetPassword and onFinish plus bit 0.
            // A value of 146 means none of them changed.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // An existing document is retrieved directly, otherwise the mode is chosen first
                val route: Route = if (document != null) `Routes$Retrieve`(null) else `Routes$Mode`.INSTANCE
                composer.startReplaceGroup(1427196143)
                // The navigation lambda is rebuilt when onFinish is new (0x380 equals 256), when
                // onForgetPassword is new (0x70 equals 32), or when document is a different
                // instance.
                val invalid = ((dirty and 0x380) == 256) or composer.changedInstance(document) or ((dirty and 0x70) == 32)
                var onNavigate = composer.rememberedValue()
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

        @JvmStatic
        fun AuthenticityMenu(viewModel: AuthenticityViewModel?, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1261564098)
            var model = viewModel
            // With no other parameter, only the forced viewModel slot and bit 0 decide whether to
            // skip.
            if (((changed or 2) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = `StringsKt__AppendableKt`.defaultExtras(owner)
                    val koinScope = KoinApplicationKt.currentKoinScope(composer)
                    val resolved = `MapsKt__MapsKt`.resolveViewModel(
                        AuthenticityViewModel::class,
                        owner.viewModelStore,
                        extras,
                        koinScope,
                    )
                    composer.end(false)
                    composer.end(false)
                    model = resolved as AuthenticityViewModel
                }
                composer.endDefaults()
                val link = Link.`INSTANCE$6`
                val painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_verifier_menu, composer, 0)
                val labels = Labels.Companion
                val title = labels.VerifierMenuTitle
                val horizontal = 0f
                val vertical = Sizes.M
                val padding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
                val content = `ComposableSingletons$AuthenticityMenuKt`.lambda_1
                composer.startReplaceGroup(1265860035)
                val modelChanged = composer.changedInstance(model)
                var onClick = composer.rememberedValue()
                if (modelChanged || onClick === `Composer$Companion`.Empty) {
                    onClick = `AuthenticityMenuKt$$ExternalSyntheticLambda0`(model, 0)
                    composer.updateRememberedValue(onClick)
                }
                composer.end(false)
                link.Menu(
                    painter, true, title, labels.VerifierMenuSubtitle, false, padding, content, onClick as () -> Unit,
                    composer, 100663344, 0, 112,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = `AuthenticityMenuKt$$ExternalSyntheticLambda1`(model, changed, 0)
            }
        }

        @JvmStatic
        fun CheckPinScreen(onBack: (() -> Unit)?, onContinue: () -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(438102848)
            val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed or
                (if (composer.changedInstance(onContinue)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The warning provider is optional, and with none provided no notification is
                // drawn. The PinScreen flags move onContinue from 0x70 to 0x380 (shl 3) and onBack
                // from 0xe to 0x1c00 (shl 9), which are its third and fourth slots.
                val provider = composer.consume(`CardReader$CheckPinWarningProvider`.Local) as `CardReader$CheckPinWarningProvider`?
                IDCardReaderExtKt.PinScreen(
                    Labels.Companion.CardReaderCheckPinTitle,
                    null,
                    onContinue,
                    onBack,
                    composer,
                    (dirty shl 3 and 0x380) or (dirty shl 9 and 0x1c00),
                    2,
                )
                // Optional warning shown along with the PIN screen
                val notification = provider?.notification
                notification?.invoke(composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = `ScreenKt$$ExternalSyntheticLambda1`(onBack, onContinue, changed, 4)
            }
        }

        @JvmStatic
        fun ControlScreen(changed: Int, composer: ComposerImpl) {
            composer.startRestartGroup(122068517)
            // With no parameters, only bit 0 (a forced recomposition) prevents skipping.
            if ((changed and 1) == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                MathUtils.Compose(`DrivingRegions$ControlScreen`.INSTANCE, composer, 6)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = `CombinedContext$$ExternalSyntheticLambda0`(changed, 7)
            }
        }

        /** Packs the x and y radii into a single value. */
        @JvmStatic
        fun CornerRadius(x: Float, y: Float): Long {
            // x fills the high 32 bits and y the low 32 bits. Example: x = 1f (0x3F800000) and y =
            // 0f give 0x3F80000000000000.
            val high = x.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. For a negative y such as -1f (raw
            // 0xBF800000), the upper 32 bits would be all ones and overwrite x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun Density(context: Context): DensityWithConverter {
            // forScale may return null for a scale it has no converter for. A linear converter is
            // used then.
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
            )
        }

        @JvmStatic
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
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = `StringsKt__AppendableKt`.defaultExtras(owner)
                    val koinScope = KoinApplicationKt.currentKoinScope(composer)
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
                if (finishChanged || onBack === `Composer$Companion`.Empty) {
                    onBack = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(4, onFinish)
                    composer.updateRememberedValue(onBack)
                }
                composer.end(false)
                IDCardReaderExtKt.OnBackPressedEffect(keys, onBack as () -> Unit, composer, 0)
                val labels = Labels.Companion
                // A null errorCode yields the key "license.error.null". When no label exists for
                // the key, the screen falls back to the technical error texts.
                val key = "license.error.$errorCode"
                // Error specific label, filled with the user information and the NEPH
                val errorLabel = `Labels$Companion`.find(key, composer)
                val description = if (errorLabel != null) {
                    val arguments = arrayOf<Any?>(
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(userInformation.value as String, "\n", neph),
                    )
                    `Label$Data$List`(errorLabel as Label, arguments)
                } else {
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
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = `Screen$$ExternalSyntheticLambda0`(model, neph, errorCode, onRestart, onFinish, changed, 10)
            }
        }

        @JvmStatic
        fun DrivingRegistrationLoadingScreen(
            viewModel: DrivingRegistrationLoadingViewModel?,
            registration: (Any?) -> Unit,
            onCancel: () -> Unit,
            onError: (Any?) -> Unit,
            composer: ComposerImpl,
            changed: Int,
        ) {
            composer.startRestartGroup(-950530362)
            val dirty = changed or 2 or
                (if (composer.changedInstance(registration)) 32 else 16) or
                (if (composer.changedInstance(onCancel)) 256 else 128) or
                (if (composer.changedInstance(onError)) 2048 else 1024)
            var model = viewModel
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = `StringsKt__AppendableKt`.defaultExtras(owner)
                    val koinScope = KoinApplicationKt.currentKoinScope(composer)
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
                val dirtyAfterDefaults = dirty and 0xe.inv()
                composer.endDefaults()
                val errors = model!!.onError
                composer.startReplaceGroup(-1575632100)
                val errorChanged = (dirtyAfterDefaults and 0x1c00) == 2048
                var collector = composer.rememberedValue()
                val empty = `Composer$Companion`.Empty
                // The error collector is rebuilt only when onError is new (0x1c00 equals 2048).
                if (errorChanged || collector === empty) {
                    collector = `DrivingRegistrationLoadingScreenKt$DrivingRegistrationLoadingScreen$1$1`(onError, null)
                    composer.updateRememberedValue(collector)
                }
                composer.end(false)
                NavUtils.CollectEffect(errors, collector as Function2<Any?, Any?, Any?>, composer, 0)
                composer.startReplaceGroup(-1575630355)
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
                val cancelChanged = (dirtyAfterDefaults and 0x380) == 256
                var onBack = composer.rememberedValue()
                if (cancelChanged || onBack === empty) {
                    onBack = `RouterKt$$ExternalSyntheticLambda1`(10, onCancel)
                    composer.updateRememberedValue(onBack)
                }
                composer.end(false)
                IDCardReaderExtKt.OnBackPressedEffect(keys, onBack as () -> Unit, composer, 0)
                composer.startReplaceGroup(-1575626331)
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
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(model, registration, onCancel, onError, changed, 5)
            }
        }

        @JvmStatic
        fun Gradient(modifier: Modifier?, colors: List<*>, composer: ComposerImpl, changed: Int, defaults: Int) {
            var currentModifier = modifier
            composer.startRestartGroup(344716554)
            val defaultModifier = defaults and 1
            val dirty = (if (defaultModifier != 0) changed or 6 else (if (composer.changed(currentModifier)) 4 else 2) or changed) or
                (if (composer.changedInstance(colors)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Bit 0 of defaults means no modifier was passed, and plain Modifier is used.
                if (defaultModifier != 0) {
                    currentModifier = `Modifier$Companion`.`$$INSTANCE`
                }
                // Draws a full-width box, Sizes.L tall, filled with a vertical gradient of colors.
                BoxKt.Box(
                    ImageKt.`background$default`(
                        SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(currentModifier!!, 1.0f), Sizes.L),
                        Lock.`verticalGradient_8A_3gB4$default`(colors),
                    ),
                    composer,
                    0,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = `DotItemKt$$ExternalSyntheticLambda2`(currentModifier, colors, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun Insert(onScan: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-760235813)
            val dirty = (if (composer.changedInstance(onScan)) 32 else 16) or changed
            // onScan sits in the second slot (16/32). The call below shifts it down by 3 into
            // EmailInsert's first slot.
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

        @JvmStatic
        fun OnLifecycleEffect(onEvent: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1688539696)
            if ((((if (composer.changedInstance(onEvent)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // rememberUpdatedState lets the running observer call the latest onEvent without
                // being disposed and restarted when onEvent changes.
                val currentOnEvent = AnchoredGroupPath.rememberUpdatedState(onEvent, composer)
                val currentOwner = AnchoredGroupPath.rememberUpdatedState(
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()),
                    composer,
                )
                val owner = currentOwner.value
                composer.startReplaceGroup(1513406087)
                val invalid = composer.changed(currentOwner) or composer.changed(currentOnEvent)
                var effect = composer.rememberedValue()
                if (invalid || effect === `Composer$Companion`.Empty) {
                    effect = `OnLifecycleEffectKt$$ExternalSyntheticLambda0`(currentOwner, currentOnEvent, 0)
                    composer.updateRememberedValue(effect)
                }
                composer.end(false)
                // Restarts the observation whenever the lifecycle owner changes
                AnchoredGroupPath.DisposableEffect(owner, effect as (Any?) -> Any?, composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = fr.quanenix.franceidentite.features.email.ui.`ScreenKt$$ExternalSyntheticLambda1`(onEvent, changed, 1)
            }
        }

        @JvmStatic
        fun Screen(
            onBack: (() -> Unit)?,
            onContinue: ((Any?) -> Unit)?,
            composer: ComposerImpl,
            changed: Int,
            defaults: Int,
        ) {
            var currentOnBack = onBack
            var currentOnContinue = onContinue
            composer.startRestartGroup(-829676228)
            // Bit 0 of defaults marks onBack as defaulted and bit 1 marks onContinue. Defaulted
            // callbacks become null below.
            val defaultOnBack = defaults and 1
            val backDirty = if (defaultOnBack != 0) {
                changed or 0x30
            } else {
                (if (composer.changedInstance(currentOnBack)) 32 else 16) or changed
            }
            val defaultOnContinue = defaults and 2
            val dirty = if (defaultOnContinue != 0) {
                backDirty or 0x180
            } else {
                backDirty or (if (composer.changedInstance(currentOnContinue)) 256 else 128)
            }
            if ((dirty and 0x91) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (defaultOnBack != 0) {
                    currentOnBack = null
                }
                if (defaultOnContinue != 0) {
                    currentOnContinue = null
                }
                // shr 3 with mask 0x7e moves onBack from 0x70 to 0xe and onContinue from 0x380 to
                // 0x70, the first two slots of EmailScreen.
                UtilsKt.EmailScreen(currentOnBack, currentOnContinue, composer, dirty shr 3 and 0x7e)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = `ScreenKt$$ExternalSyntheticLambda0`(currentOnBack, currentOnContinue, changed, defaults)
            }
        }

        @Suppress("MagicNumber")
        @JvmStatic
        fun calculateContrastRatio_nb2GgbA(
            alpha: Float,
            backgroundColor: Long,
            dialogColor: Long,
            surfaceBackgroundColor: Long,
        ): Float {
            // Apply the alpha, then composite over the surface background
            val colorWithAlpha = ColorKt.compositeOver__OWjLjI(
                Color.`copy_wmQWz5c$default`(backgroundColor, alpha),
                surfaceBackgroundColor,
            )
            // Calculate the contrast ratio of the dialog color over the resulting background
            val contentLuminance = ColorKt.luminance_8_81llA(ColorKt.compositeOver__OWjLjI(dialogColor, colorWithAlpha)) + 0.05f
            val backgroundLuminance = ColorKt.luminance_8_81llA(colorWithAlpha) + 0.05f
            // Using max over min makes the order of the two colours irrelevant, so the result is
            // never below 1.
            return max(contentLuminance, backgroundLuminance) / min(contentLuminance, backgroundLuminance)
        }

        /**
         * Resolves an @interpolator theme attribute.
         *
         * Also supports defining custom cubic-bezier or path easing in a String.
         *
         * Supported formats are:
         * `cubic-bezier(controlX1,controlY1,controlX2,controlY2)`
         * `path(pathData)`
         */
        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attrRes: Int,
            defaultInterpolator: Interpolator?,
        ): TimeInterpolator? {
            val easingValue = TypedValue()
            // If the easing attribute isn't set, return the default easing provided.
            if (!context.theme.resolveAttribute(attrRes, easingValue, true)) {
                return defaultInterpolator
            }

            // A resolved @interpolator reference also arrives as a string, namely its file name
            // with resourceId set. Any other value type throws.
            if (easingValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator"
                        .plus(" attributes or a string for ?attr/motionEasing* attributes.")
                )
            }

            // Try to load easing from a custom curve defined in a String. If we fail fallback to
            // loading using an interpolator resource since there is no curve defined in a String.
            val stringEasing = "${easingValue.string}"
            // Anything not in the cubic-bezier(...) or path(...) form is loaded as an interpolator
            // resource.
            if (!isLegacyEasingType(stringEasing, "cubic-bezier") && !isLegacyEasingType(stringEasing, "path")) {
                return AnimationUtils.loadInterpolator(context, easingValue.resourceId)
            }

            // Return the interpolator loaded as a cubic-bezier.
            if (isLegacyEasingType(stringEasing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the final ")" is dropped. Example:
                // "cubic-bezier(0.4,0,0.2,1)" splits into "0.4", "0", "0.2" and "1".
                val subEasing =
                    Pattern.compile(",").split(stringEasing.substring(13, stringEasing.length - 1))
                // Any count other than four throws. Example: "cubic-bezier(0,0,1)" reports 3.
                if (subEasing.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier"
                            .plus(
                                " curve format; instead got: ${subEasing.size}"
                            )
                    )
                }
                val x1 = getLegacyControlPoint(subEasing, 0)
                val y1 = getLegacyControlPoint(subEasing, 1)
                val x2 = getLegacyControlPoint(subEasing, 2)
                val y2 = getLegacyControlPoint(subEasing, 3)
                return PathInterpolator(x1, y1, x2, y2)
            }
            // Return the interpolator loaded as a path.
            if (isLegacyEasingType(stringEasing, "path")) {
                // Make sure to pass only the path data to be parsed.
                return PathInterpolator(
                    createPathFromPathData(stringEasing.substring(5, stringEasing.length - 1))
                )
            }
            // If the easing attribute is neither cubic-bezier or path throw an exception.
            throw IllegalArgumentException("Invalid motion easing type: $stringEasing")
        }

        /**
         * Requires both the "type(" prefix and a closing ")". Callers cut the prefix length from
         * the front and one character from the end: 13 for "cubic-bezier(" and 5 for "path(".
         */
        @JvmStatic
        fun isLegacyEasingType(value: String, type: String): Boolean {
            return value.startsWith("$type(") && value.endsWith(")")
        }

        /**
         * Gets a `FloatRange`<0 to 1> to be used as a control point for a cubic-bezier curve.
         */
        @JvmStatic
        fun getLegacyControlPoint(array: Array<String>, index: Int): Float {
            // toFloat throws NumberFormatException on non-numeric text. Both 0 and 1 are accepted,
            // and the y values are held to the same range.
            val point = array[index].toFloat()
            if (point < 0 || point > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $point"
                )
            }
            return point
        }

        /** Resolves a @integer theme attribute and default fallback duration if the attribute is not set. */
        @JvmStatic
        fun resolveThemeDuration(
            context: Context,
            attrRes: Int,
            defaultDuration: Int,
        ): Int {
            val durationValue = UtilsKt.resolve(context, attrRes)
            // Only decimal integers are used. A null result, a hex integer or any other type falls
            // back to defaultDuration.
            return if (durationValue != null && durationValue.type == TypedValue.TYPE_INT_DEC) {
                durationValue.data
            } else {
                defaultDuration
            }
        }

        /**
         * Tests whether [level] is greater than or equal to [sMinLogLevel]
         * or [tag] is loggable in the given [level]. These values are defined in [android.util.Log] class.
         */
        @JvmStatic
        fun isLogLevelEnabled(
            level: Int,
            tag: String,
        ): Boolean = sMinLogLevel <= level || Log.isLoggable(tag, level)

        /**
         * Create a [FontRequestEmojiCompatConfig] to be used to configure [EmojiCompat] library on app
         * start. If there are no font provider installed on the device, `null` is returned.
         *
         * @param context The [Context] that will be used to access application's resources.
         * @return The [FontRequestEmojiCompatConfig] if font provider configured on the device or null.
         */
        @JvmStatic
        fun create(context: Context): FontRequestEmojiCompatConfig? {
            val pm = context.packageManager
            Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")

            val emojiQuery = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Get all emoji providers from package manager.
            val resolveInfos = pm.queryIntentContentProviders(emojiQuery, 0)

            var providerInfo: ProviderInfo? = null
            // Look for the system installed emoji provider.
            for (resolveInfo in resolveInfos) {
                val info = resolveInfo.providerInfo ?: continue

                val applicationInfo = info.applicationInfo
                if (applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == 1) {
                    providerInfo = info
                    break
                }
            }

            // Create a FontRequest from the information retrieved from system.
            var request: FontRequest? = null
            if (providerInfo != null) {
                try {
                    val providerAuthority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    // The provider's signing certificates go into the FontRequest, so the font is
                    // fetched only from a provider signed with them.
                    val packageInfo = pm.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES)
                    val signatures = mutableListOf<ByteArray>()
                    for (signature in packageInfo.signatures!!) {
                        signatures.add(signature.toByteArray())
                    }
                    request =
                        FontRequest(
                            providerAuthority,
                            providerPackage,
                            "emojicompat-emoji-font", listOf(signatures))
                } catch (e: PackageManager.NameNotFoundException) {
                    // This shouldn't happen but if it did continue.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }

            return if (request != null) {
                FontRequestEmojiCompatConfig(`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`(context, request))
            } else null
        }

        /**
         * Parse a [String] of the format of SVG path data into a [android.graphics.Path].
         *
         * @return the parsed [android.graphics.Path].
         * @throws RuntimeException if there is an error in the given path information.
         */
        @JvmStatic
        fun createPathFromPathData(pathData: String): Path {
            val path = Path()
            val nodes = createNodesFromPathData(pathData)
            // Errors from nodesToPath are rethrown with the whole path data in the message. Number
            // errors from parsing are raised before this try.
            try {
                `PathParser$PathDataNode`.nodesToPath(nodes, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
            return path
        }

        /**
         * Parse a [String] of the format of SVG path data into a path data node array.
         */
        @Suppress("MagicNumber")
        @JvmStatic
        fun createNodesFromPathData(pathData: String): Array<`PathParser$PathDataNode`> {
            // Splits at command letters. Example: for "M1,2L3,4Z" the loop adds "M1,2" and "L3,4",
            // and the check after the loop adds the trailing "Z".
            val list: MutableList<`PathParser$PathDataNode`> = ArrayList()
            var start = 0
            // end starts at 1 so that the command letter at index 0 is not found as the next
            // start.
            var end = 1

            while (end < pathData.length) {
                end = nextStart(pathData, end)
                // trim removes surrounding whitespace and control characters, so a segment of only
                // spaces is dropped.
                val s = pathData.substring(start, end).trim { it <= ' ' }
                if (s.isNotEmpty()) {
                    val `val` = getFloats(s)
                    addNode(list, s[0], `val`)
                }
                start = end
                end++
            }
            // A one-character command at the very end is left over by the loop and is added with
            // no numbers. An empty string yields an empty array, and a lone "Z" yields one node.
            if (end - start == 1 && start < pathData.length) {
                addNode(list, pathData[start], FloatArray(0))
            }
            return list.toTypedArray()
        }

        private fun addNode(list: MutableList<`PathParser$PathDataNode`>, cmd: Char, `val`: FloatArray) {
            list.add(`PathParser$PathDataNode`(cmd, `val`))
        }

        /**
         * Parses the numbers that follow a command letter. s starts with the command, so parsing
         * begins at index 1. Example: "M1-2.5.5" gives [1.0, -2.5, 0.5].
         */
        private fun getFloats(s: String): FloatArray {
            // Close commands carry no numbers.
            if (s[0] == 'z' || s[0] == 'Z') return FloatArray(0)
            return try {
                // Each number takes at least one character, so s.length is an upper bound on the
                // count. copyOfRange trims the array to count afterwards.
                val results = FloatArray(s.length)
                var count = 0
                var startPosition = 1
                var endPosition: Int

                val result = ExtractFloatResult()
                val totalLength = s.length

                // The startPosition should always be the first character of the
                // current number, and endPosition is the character after the current
                // number.
                while (startPosition < totalLength) {
                    extract(s, startPosition, result)
                    endPosition = result.mEndPosition

                    // Consecutive separators such as ", " give an empty span, which is skipped.
                    if (startPosition < endPosition) {
                        results[count++] = s.substring(startPosition, endPosition).toFloat()
                    }

                    startPosition =
                        if (result.mEndWithNegOrDot) {
                            // Keep the '-' or '.' sign with next number.
                            endPosition
                        } else {
                            // A space or comma that ended the number is stepped over.
                            endPosition + 1
                        }
                }
                copyOfRange(results, count)
            } catch (e: NumberFormatException) {
                // A malformed number is reported as a RuntimeException that names the whole
                // segment.
                throw RuntimeException("error in parsing \"$s\"", e)
            }
        }

        /**
         * Make a deep copy of the path node array. Each node in the array will be
         * duplicated by calling the `PathDataNode(PathDataNode)` constructor.
         *
         * @param source The path node array that will be deep copied
         * @return the deep copied path node array
         */
        @JvmStatic
        fun deepCopyNodes(source: Array<`PathParser$PathDataNode`>): Array<`PathParser$PathDataNode`> {
            // Each node goes through the copy constructor, and the array itself is new.
            return Array(source.size) { i -> `PathParser$PathDataNode`(source[i]) }
        }

        /**
         * Returns a new array of length end that holds the first values of original. When end
         * exceeds the source length, the rest stays 0. Example: ([1,2,3], 2) gives [1,2], and
         * ([1], 3) gives [1,0,0].
         */
        @JvmStatic
        fun copyOfRange(original: FloatArray, end: Int): FloatArray {
            // A negative end throws IllegalArgumentException.
            if (end < 0) {
                throw IllegalArgumentException()
            }
            val originalLength = original.size
            if (originalLength < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val resultLength = min(end, originalLength)
            val result = FloatArray(end)
            System.arraycopy(original, 0, result, 0, resultLength)
            return result
        }

        private class ExtractFloatResult {
            // We need to return the position of the next separator and whether the
            // next float starts with a '-' or a '.'.
            var mEndPosition: Int = 0
            var mEndWithNegOrDot: Boolean = false
        }

        /**
         * Calculate the position of the next comma or space or negative sign
         *
         * @param s the string to search
         * @param start the position to start searching
         * @param result the result of the extraction, including the position of the the starting position
         * of next number, whether it is ending with a '-'.
         */
        @Suppress("MagicNumber")
        private fun extract(s: String, start: Int, result: ExtractFloatResult) {
            // Now looking for ' ', ',', '.' or '-' from the start.
            var currentIndex = start
            var endWithNegOrDot = false
            // A first '.' belongs to the current number. A second one starts the next number, so
            // "2.5.5" reads as 2.5 and .5.
            var secondDot = false
            var isExponential = false
            while (currentIndex < s.length) {
                // isExponential holds only for the character right after 'e' or 'E'. So "1e-3"
                // stays one number, while "1-3" splits into 1 and -3.
                val isPrevExponential = isExponential
                isExponential = false
                val currentChar = s[currentIndex]
                when (currentChar) {
                    ' ',
                    ',' -> {
                        break
                    }
                    '-' -> {
                        // The negative sign following a 'e' or 'E' is not a separator.
                        if (currentIndex != start && !isPrevExponential) {
                            endWithNegOrDot = true
                            break
                        }
                    }
                    '.' ->
                        if (!secondDot) {
                            secondDot = true
                        } else { // This is the second dot, and it is considered as a separator.
                            endWithNegOrDot = true
                            break
                        }
                    'e',
                    'E' -> {
                        isExponential = true
                    }
                }
                ++currentIndex
            }
            // When no separator is found, the end is s.length.
            result.mEndPosition = currentIndex
            result.mEndWithNegOrDot = endWithNegOrDot
        }

        /**
         * Calculate the position of the next command, which is any letter other than an exponent marker.
         *
         * @param s the string containing a command and list of floats
         * @param startPos the position to start searching
         * @return the position of the next command or the end of the string
         */
        @Suppress("MagicNumber")
        private fun nextStart(s: String, startPos: Int): Int {
            var currentIndex = startPos
            var currentChar: Char
            while (currentIndex < s.length) {
                currentChar = s[currentIndex]
                // 'e' and 'E' are excluded because they are exponent markers inside numbers. "1e5"
                // is therefore not split there, and these letters are never treated as commands.
                if ((currentChar in 'A'..'Z' || currentChar in 'a'..'z') && currentChar != 'e' && currentChar != 'E') {
                    return currentIndex
                }
                ++currentIndex
            }
            return currentIndex
        }

        @JvmStatic
        fun equals_impl0(value: Int, other: Int): Boolean = value == other

        @Suppress("MagicNumber")
        @JvmStatic
        fun finalConstraints_tfFHcEY(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // Width stays bounded only when the incoming max width is bounded and either softWrap
            // is set or overflow equals 2. Otherwise it is unbounded.
            var maxWidth = if ((softWrap || IDCardReaderExtKt.equals_impl0(overflow, 2)) &&
                Constraints.getHasBoundedWidth_impl(constraints)
            ) {
                Constraints.getMaxWidth_impl(constraints)
            } else {
                Int.MAX_VALUE
            }
            // When min and max widths differ, the width shrinks to the text: the intrinsic width
            // is rounded up and clamped into [minWidth, maxWidth]. Example: min 0, max 300 and
            // intrinsic 120.4 give 121.
            if (Constraints.getMinWidth_impl(constraints) != maxWidth) {
                maxWidth = ResultKt.coerceIn(
                    BasicTextKt.ceilToIntPx(maxIntrinsicWidth),
                    Constraints.getMinWidth_impl(constraints),
                    maxWidth,
                )
            }
            val maxHeight = Constraints.getMaxHeight_impl(constraints)
            val minWidth = min(0, 262142)
            // A bounded width is capped at 262142, and the resulting min width is always 0.
            val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
            val maxAllowed = UtilsKt.`_access$maxAllowedForSize`(if (width == Int.MAX_VALUE) minWidth else width)
            // The height limit is derived from the capped width, or from 0 when width is
            // unbounded. An unbounded max height stays unbounded.
            val height = if (maxHeight != Int.MAX_VALUE) min(maxAllowed, maxHeight) else Int.MAX_VALUE
            return UtilsKt.Constraints(minWidth, width, min(maxAllowed, 0), height)
        }

        /**
         * Built on first access and cached in _refresh, so later reads return the same instance.
         */
        @JvmStatic
        val refresh: ImageVector
            get() = _refresh
                ?: ImageVector.Builder(
                    name = "Filled.Refresh",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                ).path(fill = SolidColor(Color.Black)) {
                    moveTo(17.65f, 6.35f)
                    curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                    curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                    reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                    curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                    horizontalLineToRelative(-2.08f)
                    curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                    curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                    reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                    curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                    lineTo(13.0f, 11.0f)
                    horizontalLineToRelative(7.0f)
                    verticalLineTo(4.0f)
                    lineToRelative(-2.35f, 2.35f)
                    close()
                }
                    .build()
                    .also { _refresh = it }

        /**
         * Cancels the previous failure events of the same type, then stores [event] and its [attributes].
         *
         * Each step may suspend; [continuation] keeps the current step and values between resumptions.
         */
        @JvmStatic
        fun insertAndCancelOld(
            dao: ResolutionContext,
            event: `History$Event`,
            attributes: LinkedHashMap<*, *>,
            continuation: Continuation<*>,
        ): Any? {
            // A continuation of this method's own state type whose label has the top bit set is
            // being resumed after a suspension. The bit is cleared and that state is reused. Any
            // other continuation gets a fresh state that wraps it.
            val state: `EventDao$insertAndCancelOld$1` =
                if (continuation is `EventDao$insertAndCancelOld$1` && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    `EventDao$insertAndCancelOld$1`(continuation)
                }
            var result = state.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            var currentDao = dao
            var currentEvent = event
            val currentAttributes: Map<*, *>
            var eventInserted = false
            // label holds the step to resume at: 0 starts, 1 follows the cancel, 2 follows the
            // event insert (result then holds the new row id), and 3 follows the attribute insert.
            when (state.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val type = event.type
                    state.`L$0` = dao
                    state.`L$1` = event
                    currentAttributes = attributes
                    state.`L$2` = attributes
                    // The label and the saved dao, event and attributes must be stored before
                    // execute is called, because a suspended call resumes this method from the
                    // state alone.
                    state.label = 1
                    // Old events of this type are cancelled before the new event is inserted, so
                    // the cancel never reaches the event stored below.
                    val cancelOld = `EventDao_Impl$10`(dao, "Failure", type)
                    if (execute(dao.logger as HistoryDatabase_Impl, cancelOld, state) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    currentAttributes = state.`L$2`
                    currentEvent = state.`L$1` as `History$Event`
                    currentDao = state.`L$0`
                    ResultKt.throwOnFailure(result)
                }
                // Resuming here means the event insert has just finished, so result is the new
                // event id and the insert below is skipped.
                2 -> {
                    currentAttributes = state.`L$1` as Map<*, *>
                    currentDao = state.`L$0`
                    ResultKt.throwOnFailure(result)
                    eventInserted = true
                }
                3 -> {
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (!eventInserted) {
                state.`L$0` = currentDao
                state.`L$1` = currentAttributes
                // The event is not needed after this step, so its slot is cleared to drop the
                // reference while suspended.
                state.`L$2` = null
                state.label = 2
                val insertEvent = `EventDao_Impl$6`(currentDao, 0, currentEvent)
                result = execute(currentDao.logger as HistoryDatabase_Impl, insertEvent, state)
                if (result === suspended) {
                    return suspended
                }
            }
            // The attributes need the id returned by the event insert, so they are always stored
            // last. Every key and value must be a String, or the casts below throw
            // ClassCastException.
            val eventId = (result as Number).toLong()
            // An empty attribute map still reaches the attribute insert, with an empty list.
            val attributeList = ArrayList<`History$Attribute`>(currentAttributes.size)
            for (entry in currentAttributes.entries) {
                attributeList.add(`History$Attribute`(0L, eventId, entry.key as String, entry.value as String))
            }
            state.`L$0` = null
            state.`L$1` = null
            state.label = 3
            val insertAttributes = `EventDao_Impl$6`(currentDao, 1, attributeList)
            if (execute(currentDao.logger as HistoryDatabase_Impl, insertAttributes, state) === suspended) {
                return suspended
            }
            return Unit
        }

        @JvmStatic
        fun `toJson$default`(value: Any): String {
            // The serializer is chosen from the runtime class, so a subtype is encoded with its
            // own serializer rather than the declared type's.
            return JsonKt.getDefault(Json.Default).encodeToString(
                HexFormatKt.serializer(JsonKt.getDefault(Json.Default).serializersModule, value.javaClass) as KSerializer<Any>,
                value,
            )
        }
    }
}
