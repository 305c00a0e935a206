@file:JvmName("ListBuilderKt")

package fr.quanenix.franceidentite.features.scan.ui

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.app.NavUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.util.StringUtil
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.`DefaultLabels$initializer$1`
import fr.quanenix.franceidentite.core.ui.components.`DotItemKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`SelectKt$Select$2$3`
import fr.quanenix.franceidentite.core.ui.components.`TopBar$Dropdown$1`
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.`Router$Controller$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.utils.`ModifierKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.`NfcDialogKt$NfcDialog$7$2`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.`AgentAuthenticationScreenKt$AgentAuthenticationScreen$1$1`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.AgentAuthenticationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.`ComposableSingletons$AgentAuthenticationScreenKt`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.`GuideScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.`GuideScreenKt$GuideScreen$1$1`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.`GuideScreenKt$GuideScreen$2$1`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.GuideViewModel
import fr.quanenix.franceidentite.features.scan.ui.`ScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.terms.ui.implementation.Routes
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsViewModel
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda1`
import kotlin.time.DurationUnit
import kotlin.uuid.UuidKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.checkNameIsNotAPrimitive
import okhttp3.Protocol
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.Buffer
import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass
import java.io.EOFException

fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val targetTimeUnit = targetUnit.timeUnit
    val sourceTimeUnit = sourceUnit.timeUnit
    val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
    if (convert > 0L) {
        return value * convert
    }
    // When targetUnit is coarser, converting one source unit gives 0, so this branch divides by
    // the size of one target unit instead. For example, 1500.0 milliseconds to seconds finds 0 and
    // divides by 1000, giving 1.5. The other way, seconds to milliseconds multiplies by 1000.
    return value / sourceTimeUnit.convert(1L, targetTimeUnit)
}

fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // TimeUnit.convert truncates toward zero, so 1500 milliseconds becomes 1 second. It also
    // clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on overflow.
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

fun AgentAuthenticationScreen(
    model: AgentAuthenticationViewModel?,
    onContinue: () -> Unit,
    impl: ComposerImpl,
    i: Int,
) {
    impl.startRestartGroup(-485735754)
    val i1 = i or 2 or (if (impl.changedInstance(onContinue)) 32 else 16)
    var model1 = model
    // Skipping needs bit 16 (changedInstance saw the same onContinue), bit 2 (always or-ed in) and
    // bit 1 clear. For example, 2 | 16 = 18 skips, but 2 | 32 = 34 recomposes.
    if ((i1 and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        // Bit 1 with valid defaults means the defaults were already computed in an earlier pass,
        // so the view-model lookup is skipped.
        if ((i and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            // The lookup throws rather than continuing without an owner. The view model is then
            // resolved against that owner's store and the current Koin scope.
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(impl)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                AgentAuthenticationViewModel::class, owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            model1 = resolved as AgentAuthenticationViewModel
        }
        // Bits 0xe are cleared so that only the callback bits are tested by the changed checks
        // below.
        val i2 = i1 and 0xe.inv()
        impl.endDefaults()
        val loadingState = BundleKt.observe(model1!!.isLoading, impl)
        val success = model1.success
        impl.startReplaceGroup(-1740011424)
        // Bits 0x70 hold the onContinue state, and 32 is the value or-ed in when changedInstance
        // returned true.
        val onContinueChanged = (i2 and 0x70) == 32
        var collector = impl.rememberedValue()
        // The collector is rebuilt on first composition (Empty) or when onContinue changes.
        // Otherwise the remembered one is reused, and it would keep calling an outdated callback.
        if (onContinueChanged || collector === Composer.Companion.Empty) {
            collector = `AgentAuthenticationScreenKt$AgentAuthenticationScreen$1$1`(onContinue, null)
            impl.updateRememberedValue(collector)
        }
        val onSuccess = collector as Function2<*, *, *>
        impl.end(false)
        NavUtils.CollectEffect(success, onSuccess, impl, 0)
        Preconditions.Screen_M_kI7f0_2(
            Labels.Companion.PreActivationBiometricTitle, null, null,
            `ComposableSingletons$AgentAuthenticationScreenKt`.lambda_1, null, false, null, 0L,
            ThreadMap_jvmKt.rememberComposableLambda(
                -1785333497, `NfcDialogKt$NfcDialog$7$2`(model1, 13, loadingState), impl
            ),
            false, null, false, false, false, null, false, null, null, null,
            `ComposableSingletons$AgentAuthenticationScreenKt`.lambda_2, impl, 100666368, 805306368, 524022,
        )
    }
    // endRestartGroup returns null when nothing here can be recomposed alone. The block reruns
    // this function with the same arguments.
    impl.endRestartGroup()?.block = `ScreenKt$$ExternalSyntheticLambda2`(i, 12, model1, onContinue)
}

fun GuideScreen(
    model: GuideViewModel?,
    onEmail: (Any?) -> Unit,
    onAddress: (Any?) -> Unit,
    onScan: () -> Unit,
    impl: ComposerImpl,
    i: Int,
) {
    impl.startRestartGroup(-1411588949)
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
        if ((i and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(impl)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                GuideViewModel::class, owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            model1 = resolved as GuideViewModel
        }
        val i2 = i1 and 0xe.inv()
        impl.endDefaults()
        // With no provider in scope, unlockId is null and that null is passed on to the dropdown.
        val unlockProvider = impl.consume(Unlock.UnlockProvider.Local) as Unlock.UnlockProvider?
        val unlockId = unlockProvider?.unlockId
        val isEmailValidated = BundleKt.observe(model1!!.isEmailValidated, impl)
        val status = BundleKt.observe(model1.status, impl)
        impl.startReplaceGroup(1894172405)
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
        val dropdownContent = ThreadMap_jvmKt.rememberComposableLambda(
            207293796, `TopBar$Dropdown$1`(unlockId, onScan, model1, showDropdown, 20), impl
        )
        link.Guide_7uKoTdw_2(
            title, null, values.ResetPinMailGuideSubtitle, statusContent, steps, null, false, 0L,
            dropdownContent, null, false, false, false, null, impl, 100699136, 130786,
        )
    }
    impl.endRestartGroup()?.block = `GuideScreenKt$$ExternalSyntheticLambda0`(model1, onEmail, onAddress, onScan, i)
}

fun PrimitiveSerialDescriptor(name: String, kind: PrimitiveKind): PrimitiveSerialDescriptor {
    // Blank names are rejected before the name check and before construction.
    require(name.isNotBlank()) { "Blank serial names are prohibited" }
    checkNameIsNotAPrimitive(name)
    return kotlinx.serialization.internal.PrimitiveSerialDescriptor(name, kind)
}

fun RequestCardScreen(
    model: RequestCardViewModel?,
    onSuccess: (Any?) -> Unit,
    impl: ComposerImpl,
    i: Int,
) {
    impl.startRestartGroup(556359524)
    val i1 = i or 2 or (if (impl.changedInstance(onSuccess)) 32 else 16)
    var model1 = model
    if ((i1 and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        if ((i and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(impl)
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
    impl.endRestartGroup()?.block = `ScreenKt$$ExternalSyntheticLambda2`(i, 14, model1, onSuccess)
}


fun WalletDocument(document: Wallet.Document, impl: ComposerImpl, i: Int) {
    impl.startRestartGroup(1943195547)
    val i1 = (if (impl.changed(document)) 4 else 2) or i
    // (4 or i) and 3 equals 2 only if the caller already passed bit 2. A changed document
    // therefore never skips.
    if ((i1 and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val i2 = (i1 and 0xe) or 0x30
        impl.startReplaceGroup(341668668)
        impl.startReplaceableGroup(414512006)
        val scope = KoinApplicationKt.currentKoinScope(impl)
        impl.startReplaceableGroup(855638487)
        val scopeChanged = impl.changed(null) or impl.changed(scope) or impl.changed(null)
        var remembered = impl.rememberedValue()
        val policy = Composer.Companion.Empty
        if (scopeChanged || remembered === policy) {
            remembered = scope.resolve(WalletUI.Document.Providers::class, null, null)
            impl.updateRememberedValue(remembered)
        }
        impl.end(false)
        impl.end(false)
        val providers = remembered as WalletUI.Document.Providers?
        impl.startReplaceGroup(1411538890)
        // The cached screen is rebuilt when the document is reported changed, either through the
        // caller's flags (i2 and 6 == 4) or through changed(document), or when providers differs.
        val changed = ((((i2 and 0xe) xor 6) > 4 && impl.changed(document)) || (i2 and 6) == 4) or
            impl.changed(providers)
        var remembered1 = impl.rememberedValue()
        if (changed || remembered1 === policy) {
            // Provider order decides which screen wins: the first provider returning non-null is
            // used. A null result is cached too, so the lookup is not repeated until document or
            // providers change.
            val screen = providers!!.list.firstNotNullOfOrNull { it.screen(document) }
            impl.updateRememberedValue(screen)
            remembered1 = screen
        }
        val bodyComposer: WalletUI.Document.Composer? = remembered1 as WalletUI.Document.Composer.Screen?
        impl.end(false)
        impl.end(false)
        // No provider recognised this document, so the failure screen is shown in a separate
        // group. That keeps the two branches' slots from mixing.
        if (bodyComposer == null) {
            impl.startReplaceGroup(-1989801662)
            Failure.Local
            AspectRatio.Screen(6, impl)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1989763966)
            bodyComposer.Compose(0, impl)
            impl.end(false)
        }
    }
    impl.endRestartGroup()?.block = `StringsKt__StringsKt$$ExternalSyntheticLambda1`(document, i, 29)
}

fun `_access$subarrayContentEquals`(array: Array<out Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    // Lengths must match before any element is read. The caller must ensure offset + length does
    // not exceed array.size.
    if (length != other.size) {
        return false
    }
    for (index in 0 until length) {
        // Elements are compared with equals, not by identity.
        if (array[offset + index] != other[index]) {
            return false
        }
    }
    return true
}

fun `_access$subarrayContentToString`(
    array: Array<out Any?>,
    offset: Int,
    length: Int,
    thisCollection: AbstractMutableList<*>,
): String {
    // Capacity is only a size guess; the builder grows if needed. When length is 0 the result is
    // "[]".
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // A list holding itself is printed as "(this Collection)", which stops toString from
        // recursing forever.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
    // HTTP_1_0 is always dropped; every other protocol keeps its order. For example, [HTTP_1_0,
    // HTTP_2] gives ["h2"].
    return protocols.filter { it != Protocol.HTTP_1_0 }.mapTo(ArrayList()) { it.protocol }
}

fun buildClassSerialDescriptor(
    name: String,
    descriptors: Array<out SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptorImpl {
    require(name.isNotBlank()) { "Blank serial names are prohibited" }
    val builder = ClassSerialDescriptorBuilder(name)
    // builderAction must run before the element count is read, since it adds the elements.
    builderAction(builder)
    return SerialDescriptorImpl(
        name, StructureKind.MAP.`INSTANCE$1`, builder.elementNames.size, descriptors.toList(), builder
    )
}

fun buildSerialDescriptor(
    serialName: String,
    kind: UuidKt,
    descriptors: Array<out SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // This kind is reserved for buildClassSerialDescriptor and is refused here.
    require(kind != StructureKind.MAP.`INSTANCE$1`) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builderAction(builder)
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, descriptors.toList(), builder)
}

fun `buildSerialDescriptor$default`(
    serialName: String,
    kind: UuidKt,
    descriptors: Array<out SerialDescriptor>,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.MAP.`INSTANCE$1`) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    // No builder action runs, so the descriptor always has zero elements.
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, descriptors.toList(), builder)
}

@Throws(EOFException::class)
fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
    return Buffer().apply {
        for (protocol in alpnProtocolNames(protocols)) {
            // ALPN wire format puts a one-byte length before each name. For example, ["h2",
            // "http/1.1"] becomes 02 'h' '2' 08 'http/1.1', which is 12 bytes.
            writeByte(protocol.length)
            writeUtf8(protocol)
        }
    }.readByteArray()
}

fun convertDurationUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // Same truncating and clamping rule as the Long overload of convertDurationUnit.
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

fun isAndroid(): Boolean {
    // The Android runtime reports "Dalvik" here, and so does ART.
    return System.getProperty("java.vm.name") == "Dalvik"
}

fun <E> Array<E?>.resetRange(fromIndex: Int, toIndex: Int) {
    // toIndex is exclusive, and fromIndex >= toIndex clears nothing. Nulling the slots drops
    // references so those elements can be collected.
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}
