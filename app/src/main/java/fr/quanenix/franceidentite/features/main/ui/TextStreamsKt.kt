package fr.quanenix.franceidentite.features.main.ui

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.NavUtils
import androidx.core.math.MathUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.TableInfoKt
import com.mivero.idsec.IDCardReaderExtKt
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.labels.implementation.`DefaultLabels$initializer$1`
import fr.quanenix.franceidentite.core.ui.components.`Animation$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5`
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.email.ui.implementation.success.`WaitingSucceededKt$WaitingSucceeded$2`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.main.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcFullScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcFullScreenKt$NfcFullScreen$1`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.rejected.`ComposableSingletons$AgentRejectedScreenKt`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.`SendScreenKt$SendScreen$1$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel
import fr.quanenix.franceidentite.features.scan.ui.`ScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.terms.ui.implementation.`TermsScreenKt$TermsScreen$1$1$1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.`TransportCardScreenKt$TransportCardScreen$1$1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.TransportCardViewModel
import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Encoding
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.From
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Max
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MaxLength
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MaxSize
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Min
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MinLength
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MinSize
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.NotAfter
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.NotBefore
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Pattern
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestBinaryArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestBinaryField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestBooleanArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestBooleanField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestCustomField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestDateArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestDateField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestFloatArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestFloatField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestIntegerArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestIntegerField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestObjectArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestObjectField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestStringArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestStringField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestTimestampArrayField
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestTimestampField
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okhttp3.internal.immutableListOf
import okio.`ByteString$Companion`
import org.jose4j.json.JsonUtil
import org.jose4j.jwk.EllipticCurveJsonWebKey
import org.jose4j.jwk.JsonWebKey
import org.jose4j.jwk.OctetKeyPairJsonWebKey
import org.jose4j.jwk.PublicJsonWebKey
import org.jose4j.jwk.RsaJsonWebKey
import org.jose4j.lang.JoseException
import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass
import org.koin.core.scope.Scope

public fun AgentRejectedScreen(onFinish: () -> Unit, composer: ComposerImpl, changed: Int) {
  composer.startRestartGroup(297664522)
  // onFinish uses bits 1–3, where 4 means changed and 2 means unchanged. Masking with 3 gives 2
  // only when bit 0 (forced recomposition) is clear and onFinish is unchanged.
  if (((changed or (if (composer.changedInstance(onFinish)) 4 else 2)) and 3) == 2 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    val values: GeneratedValues = Labels.Companion
    val title: Label.List = values.PreActivationRejectedTitle
    val optionalActions: ComposableLambdaImpl = `ComposableSingletons$AgentRejectedScreenKt`.lambda_1
    val primaryAction: ComposableLambdaImpl = ThreadMap_jvmKt.rememberComposableLambda(
      503691161,
      `TermsScreenKt$TermsScreen$1$1$1`(3, onFinish),
      composer,
    )
    Preconditions.Screen_M_kI7f0_2(
      title, null, values.PreActivationRejectedSubtitle, null, optionalActions, false,
      null, 0L, primaryAction, false, null, false, false, false, null, false, null, null, null, null, composer,
      100687872, 0, 1048298,
    )
  }
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    restartScope.block = `ScreenKt$$ExternalSyntheticLambda0`(changed, 29, onFinish)
  }
}

public fun NfcFullScreen_cd68TDI(
  icon: ComposableLambdaImpl?,
  actions: ComposableLambdaImpl?,
  content: ComposableLambdaImpl?,
  title: Label,
  label: Label?,
  backgroundColor: Long,
  bottomBar: ComposableLambdaImpl?,
  composer: ComposerImpl,
  changed: Int,
  defaults: Int,
) {
  composer.startRestartGroup(-2119772919)
  val actionsDefault = defaults and 2
  var actionsValue = actions
  var dirty: Int
  if (actionsDefault != 0) {
    dirty = changed or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = changed or (if (composer.changedInstance(actions)) 32 else 16)
  } else {
    dirty = changed
  }
  dirty = dirty or (if (composer.changedInstance(title)) 2048 else 1024) or
    (if (composer.changedInstance(label)) 16384 else 8192)
  dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(backgroundColor)) 131072 else 65536)
  val bottomBarDefault = defaults and 0x40
  var bottomBarValue = bottomBar
  if (bottomBarDefault != 0) {
    dirty = dirty or 0x180000
  } else if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (composer.changedInstance(bottomBar)) 1048576 else 524288)
  }
  var color = backgroundColor
  // Skips only when bit 0 is clear, every masked slot reads as unchanged, and the composer allows
  // skipping.
  if ((0x92493 and dirty) == 599186 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    composer.startDefaults()
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      if ((defaults and 0x20) != 0) {
        // The colour default is being skipped, so its slot (bits 16–18) is cleared to keep a stale
        // caller state from being read.
        dirty = dirty and 0x70000.inv()
      }
    } else {
      if (actionsDefault != 0) {
        actionsValue = null
      }
      if ((defaults and 0x20) != 0) {
        // Default background is the theme's grey black. It is resolved only when defaults are
        // actually evaluated.
        color = (`ByteString$Companion`.getColors(composer).grey as DesignSystem.Colors.Grey).black
        dirty = dirty and 0x70000.inv()
      }
      if (bottomBarDefault != 0) {
        bottomBarValue = null
      }
    }
    composer.endDefaults()
    // Remembered so the scroll state survives recomposition. It is handed to the content lambda.
    val scrollController: ScrollController = TableInfoKt.remember(composer)
    val contentPadding = PaddingValues(0.dp)
    Preconditions.Screen_M_kI7f0_2(
      null, null, null, null, icon, false, null,
      (`ByteString$Companion`.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).lightest, actionsValue,
      false, null, false, false, false, contentPadding, false, null, null, null,
      ThreadMap_jvmKt.rememberComposableLambda(
        -938403630,
        `NfcFullScreenKt$NfcFullScreen$1`(scrollController, content, title, label, bottomBarValue, color),
        composer,
      ),
      composer,
      0x36030 or ((dirty shl 21) and 0xe000000), 805331328, 503373,
    )
  }
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    // Receives the values after defaults were applied, together with the original changed and
    // defaults masks, so a restart reapplies the same rules.
    restartScope.block = `NfcFullScreenKt$$ExternalSyntheticLambda0`(
      icon, actionsValue, content, title, label, color, bottomBarValue, changed, defaults,
    )
  }
}

public fun Screen(uri: Uri?, onFinish: () -> Unit, composer: ComposerImpl, changed: Int, defaults: Int) {
  composer.startRestartGroup(-461504346)
  val uriDefault = defaults and 1
  var dirty: Int
  if (uriDefault != 0) {
    dirty = changed or 0x30
  } else if ((changed and 0x30) == 0) {
    dirty = (if (composer.changedInstance(uri)) 32 else 16) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changedInstance(onFinish)) 256 else 128)
  }
  var signUri = uri
  // Skips when neither uri nor onFinish changed and bit 0 is clear.
  if ((dirty and 0x91) == 144 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    if (uriDefault != 0) {
      // Defaults bit 1 set means the caller omitted uri, so null is used.
      signUri = null
    }
    // 0x3f0 keeps only the uri and onFinish slots (bits 4–9), which match their positions behind
    // the leading null argument.
    ExceptionsKt.PreActivationScreen(null, signUri, onFinish, composer, dirty and 0x3f0)
  }
  val finalUri = signUri
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    restartScope.block = `Animation$$ExternalSyntheticLambda1`(finalUri, onFinish, changed, defaults, 3)
  }
}

public fun SendScreen(
  model: SendViewModel?,
  reportId: String,
  onFinish: () -> Unit,
  composer: ComposerImpl,
  changed: Int,
) {
  composer.startRestartGroup(568931162)
  // The "or 2" fixes the model slot as unchanged. reportId uses bits 4–6 (32 changed, 16
  // unchanged) and onFinish uses bits 7–9 (256 changed, 128 unchanged).
  val dirty = changed or 2 or (if (composer.changed(reportId)) 32 else 16) or
    (if (composer.changedInstance(onFinish)) 256 else 128)
  var viewModel = model
  if ((dirty and 0x93) == 146 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    composer.startDefaults()
    val dirtyDefaults: Int
    // With bit 0 set and defaults still valid, the default group is skipped and the model passed
    // in is kept as is.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      // Clears the model slot (bits 1–3, mask 0xe), because its value now comes from the default
      // branch and not from the caller's change bits.
      dirtyDefaults = dirty and 0xe.inv()
    } else {
      val owner: ViewModelStoreOwner? = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
      if (owner == null) {
        // The screen cannot resolve its view model without a store owner, so composing outside one
        // fails right away.
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      }
      val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
      val koinScope: Scope = KoinApplicationKt.currentKoinScope(composer)
      val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
        SendViewModel::class,
        owner.viewModelStore,
        extras,
        koinScope,
      )
      composer.end(false)
      composer.end(false)
      viewModel = resolved as SendViewModel
      dirtyDefaults = dirty and 0xe.inv()
    }
    composer.endDefaults()
    val currentModel = viewModel!!
    val isLoading = BundleKt.observe(currentModel.isLoading, composer)
    val values: GeneratedValues = Labels.Companion
    val messageLabel: Label = values.ResetPinIdentityVerifierErrorThanksMessage
    val formatArgs = arrayOf<Any>(reportId)
    composer.startReplaceGroup(1609529532)
    val labelsData = composer.consume(Labels.Local) as DefaultData
    val message = MathUtils.fill(messageLabel.from(labelsData) as String, formatArgs)
    composer.end(false)
    // The report id is rendered in bold, split into pairs of characters
    val splitMessage = message.split(reportId)
    val builder = AnnotatedString.Builder()
    builder.append(splitMessage[0])
    val styleIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    try {
      // For example, "AB12CD" becomes "AB 12 CD". With an odd length the last group has one
      // character: "ABC" becomes "AB C".
      builder.append(reportId.chunked(2).joinToString(" "))
    } finally {
      // Runs in finally so the bold span is always closed, even if the append throws.
      builder.pop(styleIndex)
    }
    if (splitMessage.size > 1) {
      builder.append(splitMessage[1])
    }
    val formattedMessage = builder.toAnnotatedString()
    val interceptor = composer.consume(Unlock.RequestInterceptor.Local) as Unlock.RequestInterceptor
    composer.startReplaceGroup(2001112255)
    // 0x380 covers onFinish's slot, where 256 means changed. The finish lambda is also rebuilt
    // when a different interceptor instance is provided.
    val finishChanged = ((dirtyDefaults and 0x380) == 256) or composer.changedInstance(interceptor)
    var rememberedFinish = composer.rememberedValue()
    val empty = Composer.Empty
    // Composer.Empty marks a slot that has never been written, so the first composition always
    // stores a value.
    if (finishChanged || rememberedFinish === empty) {
      rememberedFinish = `EditScreenKt$$ExternalSyntheticLambda2`(interceptor, 27, onFinish)
      composer.updateRememberedValue(rememberedFinish)
    }
    val finish = rememberedFinish as Function0<*>
    composer.end(false)
    composer.startReplaceGroup(2001117569)
    // 0x70 covers reportId's slot, where 32 means changed. The send block is rebuilt for a new
    // model instance or a new report id.
    val sendChanged = composer.changedInstance(currentModel) or ((dirtyDefaults and 0x70) == 32)
    var rememberedSend = composer.rememberedValue()
    if (sendChanged || rememberedSend === empty) {
      rememberedSend = `SendScreenKt$SendScreen$1$1`(currentModel, reportId, null)
      composer.updateRememberedValue(rememberedSend)
    }
    val send = rememberedSend as Function2<*, *, *>
    composer.end(false)
    // The Unit key starts the send coroutine once when this screen enters composition. A later
    // rebuild of send does not restart it.
    AnchoredGroupPath.LaunchedEffect(composer, Unit, send)
    composer.startReplaceGroup(2001119913)
    val backChanged = composer.changed(finish)
    var rememberedBack = composer.rememberedValue()
    if (backChanged || rememberedBack === empty) {
      rememberedBack = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(23, finish)
      composer.updateRememberedValue(rememberedBack)
    }
    val onBack = rememberedBack as Function0<*>
    composer.end(false)
    // A back press runs the same remembered finish action that the primary action receives.
    IDCardReaderExtKt.OnBackPressedEffect(arrayOf<Any>(), onBack, composer, 0)
    val primaryAction = ThreadMap_jvmKt.rememberComposableLambda(
      -1108950103,
      `WaitingSucceededKt$WaitingSucceeded$2`(finish, isLoading, 4),
      composer,
    )
    val content = ThreadMap_jvmKt.rememberComposableLambda(
      1824060785,
      `TopBarKt$TopBar$5`(29, formattedMessage),
      composer,
    )
    Preconditions.Screen_M_kI7f0_2(
      values.ResetPinIdentityVerifierErrorThanksTitle, null, null, null, null,
      false, null, 0L, primaryAction, false, null, false, false, false, null, false, null, null, null, content,
      composer, 100663296, 805306368, 524030,
    )
  }
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    restartScope.block = fr.quanenix.franceidentite.features.pin.unlock.agent.ui.`ScreenKt$$ExternalSyntheticLambda0`(
      viewModel, reportId, onFinish, changed, 14,
    )
  }
}

public fun TransportCardScreen(
  model: TransportCardViewModel?,
  onFinish: () -> Unit,
  composer: ComposerImpl,
  changed: Int,
) {
  composer.startRestartGroup(757181970)
  val dirty = changed or 2 or (if (composer.changedInstance(onFinish)) 32 else 16)
  var viewModel = model
  if ((dirty and 0x13) == 18 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    composer.startDefaults()
    val dirtyDefaults: Int
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      dirtyDefaults = dirty and 0xe.inv()
    } else {
      val owner: ViewModelStoreOwner? = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
      if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      }
      val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
      val koinScope: Scope = KoinApplicationKt.currentKoinScope(composer)
      val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
        TransportCardViewModel::class,
        owner.viewModelStore,
        extras,
        koinScope,
      )
      composer.end(false)
      composer.end(false)
      viewModel = resolved as TransportCardViewModel
      dirtyDefaults = dirty and 0xe.inv()
    }
    composer.endDefaults()
    val currentModel = viewModel!!
    val finishFlow = currentModel.onFinish
    composer.startReplaceGroup(-676230534)
    // 32 in bits 4–6 means onFinish changed, so the collector lambda is rebuilt only for a new
    // onFinish.
    val finishChanged = (dirtyDefaults and 0x70) == 32
    var rememberedFinish = composer.rememberedValue()
    val empty = Composer.Empty
    if (finishChanged || rememberedFinish === empty) {
      rememberedFinish = `TransportCardScreenKt$TransportCardScreen$1$1`(onFinish, null)
      composer.updateRememberedValue(rememberedFinish)
    }
    val onFinishCollected = rememberedFinish as Function2<*, *, *>
    composer.end(false)
    // Each value emitted by the model's onFinish flow is handled by the remembered collector.
    NavUtils.CollectEffect(finishFlow, onFinishCollected, composer, 0)
    composer.startReplaceGroup(-676228230)
    val modelChanged = composer.changedInstance(currentModel)
    var rememberedRead = composer.rememberedValue()
    // The read and error callbacks capture the model, so they are rebuilt only when a different
    // model instance arrives.
    if (modelChanged || rememberedRead === empty) {
      rememberedRead = `DefaultLabels$initializer$1`(currentModel, null, 12)
      composer.updateRememberedValue(rememberedRead)
    }
    val onRead = rememberedRead as Function1<*, *>
    composer.end(false)
    composer.startReplaceGroup(-676226656)
    val modelChangedAgain = composer.changedInstance(currentModel)
    var rememberedError = composer.rememberedValue()
    if (modelChangedAgain || rememberedError === empty) {
      rememberedError = `AbstractMap$$ExternalSyntheticLambda0`(5, currentModel)
      composer.updateRememberedValue(rememberedError)
    }
    val onError = rememberedError as Function1<*, *>
    composer.end(false)
    NoClass.Screen(CardReader.Companion, null, onRead, onError, null, composer, 6, 9)
  }
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    restartScope.block = `ScreenKt$$ExternalSyntheticLambda2`(changed, 23, viewModel, onFinish)
  }
}

@Suppress("UNCHECKED_CAST")
public fun DateTimeFormatBuilder.alternativeParsing(
  vararg alternativeParsing: DateTimeFormatBuilder.() -> Unit,
  block: DateTimeFormatBuilder.() -> Unit,
) {
  // Only the library's own builder type supports alternative parsing. Any other implementation
  // fails here.
  if (this !is AbstractDateTimeFormatBuilder<*, *>) {
    throw IllegalStateException("impossible")
  }
  // The casts assume every block runs against AbstractDateTimeFormatBuilder, which the check above
  // guarantees.
  appendAlternativeParsingImpl(
    *alternativeParsing as Array<out AbstractDateTimeFormatBuilder<*, *>.() -> Unit>,
    mainFormat = block as AbstractDateTimeFormatBuilder<*, *>.() -> Unit,
  )
}

public fun DateTimeFormatBuilder.char(char: Char) {
  // A single character is appended as a one-character literal string.
  chars(char.toString())
}

@Throws(IOException::class)
public fun SSLSession.get(): Handshake {
  val cipherSuiteName = cipherSuite ?: throw IllegalStateException("cipherSuite == null")
  // NULL_WITH_NULL_NULL names a session with no negotiated suite. It is rejected as an I/O
  // failure, while a missing name is a state error.
  if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
    throw IOException("cipherSuite == $cipherSuiteName")
  }
  val suite = CipherSuite.forJavaName(cipherSuiteName)
  val protocolName = protocol ?: throw IllegalStateException("tlsVersion == null")
  // "NONE" means no protocol was negotiated, and it is rejected the same way as a NULL cipher
  // suite.
  if ("NONE" == protocolName) {
    throw IOException("tlsVersion == NONE")
  }
  val version = TlsVersion.forJavaName(protocolName)
  // A peer that never authenticated raises SSLPeerUnverifiedException; that case becomes an empty
  // list instead of failing the handshake read.
  val peerCertificatesCopy: List<Certificate> = try {
    val certificates = peerCertificates
    if (certificates != null) immutableListOf(*certificates) else emptyList()
  } catch (e: SSLPeerUnverifiedException) {
    emptyList()
  }
  val localCertificatesArray = localCertificates
  return Handshake(
    version,
    suite,
    if (localCertificatesArray != null) immutableListOf(*localCertificatesArray) else emptyList(),
  ) { peerCertificatesCopy }
}

@Throws(JoseException::class)
public fun newPublicJwk(): PublicJsonWebKey {
  val json = JsonUtil.parseJson(
    "{\"kty\":\"EC\",\"x\":\"gi0g9DzM2SvjVV7iD_upIU0urmZRjpoIc4Efu8563y8\",\"y\":\"Y5K6GofrdlWNLlfT8-AEyJyVZ3yJJcGgkGroHQCAhmk\",\"crv\":\"secp256k1\",\"d\":\"PLACEHOLDER_EC_PRIVATE_KEY_D\"}"
  )
  // The true flag makes a missing kty an error rather than a null.
  val kty = JsonWebKey.getString("kty", json, true)
  var key: PublicJsonWebKey
  when (kty) {
    "EC" -> {
      key = EllipticCurveJsonWebKey(json)
    }
    "OKP" -> {
      key = OctetKeyPairJsonWebKey(json)
    }
    "RSA" -> {
      key = RsaJsonWebKey(json)
    }
    else -> {
      // Only EC, OKP and RSA keys are accepted. Any other kty throws.
      throw JoseException("Unknown key type (for public keys): '$kty'")
    }
  }
  return key
}

@Suppress("UNCHECKED_CAST")
public fun DateTimeFormatBuilder.optional(
  kindName: String,
  block: DateTimeFormatBuilder.() -> Unit,
) {
  // Same rule as alternativeParsing: only the library's builder type is accepted.
  if (this !is AbstractDateTimeFormatBuilder<*, *>) {
    throw IllegalStateException("impossible")
  }
  appendOptionalImpl(kindName, block as AbstractDateTimeFormatBuilder<*, *>.() -> Unit)
}

public fun Reader.readText(): String {
  val writer = StringWriter()
  // Reads in chunks of 8192 chars. A read of 0 keeps the loop going, and only -1 ends it.
  val buffer = CharArray(8192)
  var read = read(buffer)
  while (read >= 0) {
    writer.write(buffer, 0, read)
    read = read(buffer)
  }
  // An empty reader gives an empty string. The reader is not closed here.
  return writer.toString()
}
