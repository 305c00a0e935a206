/*
 * Renders many small Jetpack Compose content blocks from one function object, picking the block by
 * an integer id fixed at construction and reading the block's single input from the second
 * constructor value. Each call gets a receiver or scope as the first argument, the active
 * ComposerImpl as the second and an integer of change flags as the third. Most blocks follow the
 * same path: fold the receiver's change state into the flags, skip the group when nothing changed,
 * remember callbacks keyed on the inputs they capture, then emit a screen, button, text or layout
 * node. Some blocks only fill a TextBuilder or a ContentValuesScope and emit nothing. The
 * file-level suppression lets this code reach members that Kotlin visibility rules would otherwise
 * hide from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.DrivingRegistrationLoadingScreen
import android.content.Context
import android.net.Uri
import androidx.camera.core.AspectRatio
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.`AnchoredDraggableState$anchoredDrag$2`
import androidx.compose.material.ButtonKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.TextKt
import androidx.compose.material.Typography
import androidx.compose.material.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.core.app.NavUtils
import androidx.core.math.MathUtils
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.core.util.Preconditions
import androidx.navigation.NavArgumentKt
import androidx.navigation.NavOptionsBuilderKt
import androidx.room.util.TableInfoKt
import com.google.crypto.tink.subtle.Hex
import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.`Labels$Companion`
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.live.`LiveKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.modifiers.`IdKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.router.`Router$Controller$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.router.`Router$ScreenBuilder`
import fr.quanenix.franceidentite.core.ui.router.`Router$ScreenBuilder$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$BlueFrance`
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$Grey`
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$Info`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.date.Formats
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.app.`AboutAppScreenKt$AboutAppScreen$1$WhenMappings`
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.app.AboutAppViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.`AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.implementation.`AppScreen$Extension`
import fr.quanenix.franceidentite.features.app2app.core.`App2App$Input`
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorViewModel
import fr.quanenix.franceidentite.features.attestation.core.`Attestation$Data$Document`
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.`AttestationScreenKt$AttestationScreen$2$1$1$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.`Routes$Summary`
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.`CanScreenKt$CanScreen$6$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.`CanScreenKt$CanScreen$7$1$1`
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.notification.`VersionNotificationKt$VersionNotification$2$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.compatibility.ui.implement.notification.VersionViewModel
import fr.quanenix.franceidentite.features.connect.core.`Connect$Data$Input`
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.`Routes$Card`
import fr.quanenix.franceidentite.features.driving.license.core.`DrivingLicense$Document`
import fr.quanenix.franceidentite.features.driving.license.core.`Dsr$Document$Information`
import fr.quanenix.franceidentite.features.driving.license.core.`Dsr$Document$Information$Document`
import fr.quanenix.franceidentite.features.driving.license.core.`Dsr$Document$Information$StatusValue$Code`
import fr.quanenix.franceidentite.features.driving.license.core.`Rir$Check`
import fr.quanenix.franceidentite.features.driving.license.core.`Rir$Document`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.DrivingLicenseFailureScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.history.core.`History$Event`
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt
import fr.quanenix.franceidentite.features.home.ui.`Home$Regions$Screen`
import fr.quanenix.franceidentite.features.home.ui.implementation.`ComposableSingletons$WalletHomeScreenKt`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenRegionProvider$1$5$1$1$1`
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure.LockUnsecureSettingsViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.`MainRoutes$Scan`
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.`Letter$AttemptsStatus`
import java.util.Calendar
import java.util.Date
import java.util.Locale
import fr.quanenix.franceidentite.features.main.ui.UnsignedKt
import fr.quanenix.franceidentite.features.main.ui.TextStreamsKt
import kotlin.math.MathKt
import fr.quanenix.franceidentite.features.scan.ui.CharsKt
import com.mivero.tap2check.prover.Request
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.`ByteString$Companion`
import org.koin.core.instance.NoClass
import org.koin.core.instance.ResolutionContext
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Composable content blocks shared by several screens; [classId] selects the block
 * and [actions] carries the value it was created with.
 */
class `TopBarKt$TopBar$5`(
    @JvmField val classId: Int,
    @JvmField val actions: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on classId and always returns Unit. Each branch casts p1, p2, p3 and actions to
     * the types that branch expects, so a mismatched id and argument set fails with
     * ClassCastException rather than drawing the wrong content. p2 must be the composer that is
     * currently composing, because every branch opens and closes groups or nodes on it, and those
     * start and end calls must stay paired in the order written.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Empty modifier used as the start of every modifier chain built below, so each chain
        // begins with no layout or drawing effects.
        val companion = `Modifier$Companion`.`$$INSTANCE`
        // Sentinel returned by rememberedValue when a slot holds nothing yet; every remember block
        // compares against it by identity so the first composition always creates its value.
        val policy = `Composer$Companion`.Empty

        // Ids 0 to 28 have their own branch; any other id, including a negative one, falls to the
        // last branch, which treats actions as an AnnotatedString.
        when (this.classId) {
            // Row content that re-provides full content alpha and then draws the wrapped content
            // lambda inside the row scope.
            0 -> {
                // The row scope is both compared for change and handed to the nested content, so
                // the nested lambda can place items as row children.
                val scope = p1 as RowScope
                val impl = p2 as ComposerImpl
                // Low bits of the flags hold the scope's change state: mask 6 covers them, 4 in
                // the 0xe mask marks "changed" and 2 marks "same".
                var flags = (p3 as Number).toInt()
                // When the caller left the state bits empty, the scope is compared here; for
                // example flags 0 with a changed scope become 4, and with an unchanged one become
                // 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (impl.changed(scope)) 4 else 2)
                }
                // Skipping needs bit 0 clear, bit 1 set and bit 4 set, which gives exactly 18
                // under mask 0x13. Flags 2 or 16 give 18 and can skip; flags 4 or 16 give 20, so
                // the content is emitted again even while the composer is skipping.
                if ((flags and 0x13) == 18 && impl.skipping) {
                    // Leaves the group's previous output and remembered slots untouched instead of
                    // walking them.
                    impl.skipToGroupEnd()
                } else {
                    // Sets LocalContentAlpha to 1.0 for everything inside, so the wrapped content
                    // draws fully opaque whatever alpha an enclosing provider set. The content
                    // lambda is remembered under a fixed group key, so its identity stays stable
                    // across recompositions of this block.
                    AnchoredGroupPath.CompositionLocalProvider(
                        ContentAlphaKt.LocalContentAlpha.`defaultProvidedValue$runtime_release`(1.0f),
                        ThreadMap_jvmKt.rememberComposableLambda(
                            -1696160195,
                            `TopBarKt$TopBar$5$1`(actions as Function3<*, *, *, *>, 0, scope),
                            impl
                        ),
                        impl, 56
                    )
                }
            }
            // Screen content that ignores the padding it is given and only runs the stored
            // composable lambda.
            1 -> {
                // The padding values are cast but not used; only the flags and composer matter for
                // this branch.
                val value = p1 as PaddingValues
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                // Mask 0x11 checks bit 0 and bit 4 only, because the padding is not compared. The
                // group skips when bit 4 is set, bit 0 is clear and the composer is skipping.
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    (this.actions as ComposableLambdaImpl).invoke(impl, 6)
                }
            }
            // Fills a TextBuilder with a full-width, grey, medium-weight style whose size follows
            // a live scale factor. It has no skip check, so it runs on every call.
            2 -> {
                // The builder is changed in place; the caller reads the modifier, color, fontSize
                // and fontWeight set here after the call returns.
                val builder = p1 as TextBuilder
                val impl = p2 as ComposerImpl
                // Width fraction 1.0 makes the text take the whole width its parent allows.
                builder.setModifier(SizeKt.fillMaxWidth(companion, 1.0f))
                // Grey 75 shade from the design system color set held by the current composition.
                builder.color = (`ByteString$Companion`.getColors(impl).grey as `DesignSystem$Colors$Grey`).`$grey_75`
                // Base size of 24 units, converted by ButtonKt.getTextDp with the composer so it
                // can depend on composition locals.
                val textDp = ButtonKt.getTextDp(24, impl)
                // Reading floatValue from snapshot state during composition makes this block
                // recompose whenever the scale changes. For example, a 24-unit size with scale 1.5
                // ends as 36 in the same unit, and scale 0 gives size 0.
                val scale = (this.actions as ParcelableSnapshotMutableFloatState).floatValue
                TableInfoKt.checkArithmetic__R2X_6o(textDp)
                // Keeps the unit bits of the text size and scales its value.
                builder.fontSize = TableInfoKt.pack(
                    0xff00000000L and textDp,
                    TextUnit.getValue_impl(textDp) * scale
                )
                // Medium weight is set after the size, so neither assignment depends on the other.
                builder.fontWeight = FontWeight.Medium
            }
            // Adds one consent row to a content scope: the consent date label paired with the
            // stored date written as full date and time.
            3 -> {
                val scope = p1 as ContentValuesScope
                val impl = p2 as ComposerImpl
                // The same label is used for every date; only the formatted value changes.
                val list = Labels.Companion.ConsentDateAndTime
                val date = actions as Date
                // A Calendar in the French locale is set to the stored instant, so the formatted
                // value shows exactly the moment held by the Date.
                val calendar = Calendar.getInstance(Locale.FRANCE)
                calendar.timeInMillis = date.time
                // Formats.fullDateTime decides the layout of the text; calendar.time gives back
                // the same instant that was stored.
                val formatted = Formats.fullDateTime.format(calendar.time)
                // Adds the pair to the scope; the composer is cast but not used in this branch.
                scope.with(list, formatted)
            }
            // Navigation destination for the driving registration loading screen, with three
            // callbacks bound to the current screen builder.
            4 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                // Bit 8 chooses the comparison: when it is clear, changed compares by equality;
                // when it is set, changedInstance compares by identity. The result fills the state
                // bits with 4 or 2.
                if ((6 and flags) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(builder) else impl.changedInstance(builder)) 4 else 2)
                }
                // Skips the whole destination only when the builder is recorded as unchanged and
                // the composer allows skipping.
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Each callback gets its own replace group with its own key, so every
                    // remembered slot keeps a fixed position even if one callback is rebuilt and
                    // the others are not.
                    impl.startReplaceGroup(-1178507356)
                    val function = actions as Function2<*, *, *>
                    val functionChanged = impl.changedInstance(function)
                    // builderMask equal to 4 means the builder was already known to be changed, so
                    // no second comparison is needed.
                    val builderMask = flags and 0xe
                    // The load callback also captures the actions function, so it is rebuilt when
                    // either that function or the builder changes.
                    val changed = functionChanged or
                        (builderMask == 4 || ((flags and 8) != 0 && impl.changedInstance(builder)))
                    var remembered = impl.rememberedValue()
                    // A missing slot (Empty) or a changed key both lead to a new callback;
                    // otherwise the stored instance is reused, which keeps lambda identity stable
                    // for the child screen.
                    if (changed || remembered === policy) {
                        // Built from the stored function and the builder, with no initial value
                        // and a fixed variant number, then stored in the slot.
                        remembered = `AnchoredDraggableState$anchoredDrag$2`(function, builder, null, 4)
                        impl.updateRememberedValue(remembered)
                    }
                    val onLoad = remembered as Function1<*, *>
                    // Closes the replace group opened for the load callback before the next one
                    // opens, keeping groups balanced.
                    impl.end(false)
                    // The back callback depends only on the builder, so only a builder change
                    // rebuilds it.
                    impl.startReplaceGroup(-1178505241)
                    val builderChanged = builderMask == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))
                    var rememberedBack = impl.rememberedValue()
                    if (builderChanged || rememberedBack === policy) {
                        // Back callback bound to the builder and stored for reuse on later
                        // recompositions.
                        rememberedBack = `Router$ScreenBuilder$$ExternalSyntheticLambda1`(builder, 8)
                        impl.updateRememberedValue(rememberedBack)
                    }
                    val onBack = rememberedBack as Function0<*>
                    impl.end(false)
                    // Third group holds the result callback, again keyed on the builder only.
                    impl.startReplaceGroup(-1178503887)
                    val builderChanged2 = builderMask == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))
                    var rememberedResult = impl.rememberedValue()
                    if (builderChanged2 || rememberedResult === policy) {
                        // Result callback built from the builder with its own variant number and
                        // stored in the slot.
                        rememberedResult = `AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`(builder, 4)
                        impl.updateRememberedValue(rememberedResult)
                    }
                    val onResult = rememberedResult as Function1<*, *>
                    impl.end(false)
                    // The first argument is passed as null and the flags as 0, so the child screen
                    // compares all its inputs itself.
                    DrivingRegistrationLoadingScreen(null, onLoad, onBack, onResult, impl, 0)
                }
            }
            // About screen body: an app section with version and store link, then a device section
            // with identifier, name, model, OS version, network type and battery level.
            5 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (impl.changed(instance)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // The Android context is read here so the store link callback can be rebuilt
                    // when the context instance changes.
                    val context = impl.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                    val values = Labels.Companion
                    // Subtitle text for the app section, resolved from the labels for the current
                    // composition.
                    val list = values.AboutAppInformationSubtitle
                    // This group wraps the style lookup and the text; a helper call below adds a
                    // nested group, which is why two group ends follow the text.
                    impl.startReplaceGroup(-1642994517)
                    val color = Color.Unspecified
                    val unspecified = TextUnit.Unspecified
                    val lambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // Body style taken from the current typography; it may be null, in which case
                    // the ambient LocalTextStyle is used instead.
                    val body = (`ByteString$Companion`.getTypography(impl).executorServiceOrNull as Request).body as TextStyle?
                    val value = list.getValue(impl)
                    // Modifier built from the label id, so the subtitle text carries that id.
                    val modifier = `ErrorCode$EnumUnboxingLocalUtility`.m(companion, list.id, companion, impl, -289883269)
                    // Fallback order: typography body style first, LocalTextStyle only when the
                    // body style is null.
                    val style = body ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                    impl.end(false)
                    // Line count is not limited (Int.MAX_VALUE) and soft wrap is on, so long
                    // subtitles wrap instead of being cut.
                    Compiled.Text__4IGK_g(
                        value, modifier, color, unspecified, null, null, unspecified, null, unspecified, 1, true,
                        Int.MAX_VALUE, 0, lambda, style, impl, 0, 16384
                    )
                    // Closes the outer group opened for the subtitle before the rows below are
                    // emitted.
                    impl.end(false)
                    // The view model supplies every value shown in the rows of this screen.
                    val model = actions as AboutAppViewModel
                    // Each row shows a fixed French caption and a value from the view model; flag
                    // 6 goes to each row call unchanged.
                    MathKt.AboutItem("Version de l'application", model.versionFull, impl, 6)
                    val instanceMask = flags and 0xe
                    // Spacer inside the column; the column's own state bits (flags and 0xe) are
                    // passed on, so the spacer sees the same change state for the scope.
                    MathKt.Space_rAjV9yQ_2(instance, 0.0f, impl, instanceMask, 1)
                    impl.startReplaceGroup(-734529046)
                    // The store callback captures both the context and the view model, so a new
                    // instance of either rebuilds it.
                    val changed = impl.changedInstance(context) or impl.changedInstance(model)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === policy) {
                        // Callback built from the context and the view model with a fixed variant
                        // number, then stored.
                        remembered = `TopBar$$ExternalSyntheticLambda1`(context, 9, model)
                        impl.updateRememberedValue(remembered)
                    }
                    val onOpenStore = remembered as Function0<*>
                    impl.end(false)
                    // Link text comes from the store link label; the remembered callback runs on
                    // tap, and the last number 254 is the default mask passed to the link call.
                    Compiled.Link_RBssCbU(
                        values.AboutAppstoreLink, null, 0.0f, false, null, 0L, 0L, null, onOpenStore,
                        impl, 0, 254
                    )
                    // Same spacing as above separates the store link from the device section.
                    MathKt.Space_rAjV9yQ_2(instance, 0.0f, impl, instanceMask, 1)
                    // Opens the group used by the device subtitle; its end call is the first of
                    // the two that follow the text.
                    val lambda1 = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1642994517, impl)
                    val body1 = (`ByteString$Companion`.getTypography(impl).executorServiceOrNull as Request).body as TextStyle?
                    val list1 = values.AboutDeviceInformationSubtitle
                    val value1 = list1.getValue(impl)
                    val modifier1 = `ErrorCode$EnumUnboxingLocalUtility`.m(companion, list1.id, companion, impl, -289883269)
                    val style1 = body1 ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                    impl.end(false)
                    Compiled.Text__4IGK_g(
                        value1, modifier1, color, unspecified, null, null, unspecified, null, unspecified, 1, true,
                        Int.MAX_VALUE, 0, lambda1, style1, impl, 0, 16384
                    )
                    impl.end(false)
                    // Device rows read the view model's stored values; nothing here refreshes them
                    // unless the view model's values change and the block recomposes.
                    MathKt.AboutItem("Identifiant du t\u00e9l\u00e9phone", model.deviceId, impl, 6)
                    MathKt.AboutItem("Nom du t\u00e9l\u00e9phone", model.deviceName, impl, 6)
                    MathKt.AboutItem("Mod\u00e8le de t\u00e9l\u00e9phone", model.deviceFullModel, impl, 6)
                    MathKt.AboutItem("Version du syst\u00e8me d'exploitation", model.deviceFullOsVersion, impl, 6)
                    // Null network maps to -1, which falls to "NC". Otherwise the enum ordinal
                    // goes through a switch table. For example, an entry of 2 shows "Wifi" and 6
                    // shows "4G"; any table value outside 1 to 7 also shows "NC".
                    val network = model.network
                    val networkName = when (
                        if (network == null) -1
                        else `AboutAppScreenKt$AboutAppScreen$1$WhenMappings`.`$EnumSwitchMapping$0`[network.ordinal]
                    ) {
                        1 -> "Ethernet"
                        2 -> "Wifi"
                        3 -> "Cellulaire"
                        4 -> "2G"
                        5 -> "3G"
                        6 -> "4G"
                        7 -> "5G"
                        else -> "NC"
                    }
                    // Shown after the device rows so the network type sits just above the battery
                    // row.
                    MathKt.AboutItem("R\u00e9seau", networkName, impl, 6)
                    // Battery level is written with a percent sign, so a level of 80 shows "80%".
                    MathKt.AboutItem("Niveau de batterie", "${model.batteryLevel}%", impl, 6)
                }
            }
            // Destination that renders the activity's main content; the builder is cast but not
            // used.
            6 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                // Only bits 0 and 4 are checked, since the builder is not compared in this branch.
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    (this.actions as AppActivity).`Content$1`(0, impl)
                }
            }
            7 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // The finish callback is read from the stored extension on each emission, so a
                    // changed onFinish reaches the screen on the next recomposition.
                    TextStreamsKt.Screen(null, (this.actions as `AppScreen$Extension`).onFinish, impl, 6, 1)
                }
            }
            8 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Passes the stored app-to-app input straight to the error screen; no callback
                    // is remembered here.
                    NavUtils.App2AppErrorScreen(null, actions as `App2App$Input`, impl, 0)
                }
            }
            9 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                // Cancel button block; the column scope is not compared, only bits 0 and 4 decide
                // skipping.
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Button text label for cancelling an app-to-app error.
                    val list = Labels.Companion.AppToAppCancelErrorButton
                    impl.startReplaceGroup(-825383300)
                    // The view model owns the cancel action; a new instance rebuilds the callback.
                    val model = actions as App2AppErrorViewModel
                    val modelChanged = impl.changedInstance(model)
                    var remembered = impl.rememberedValue()
                    // A new callback is stored on first composition or when the model identity
                    // changes; otherwise the stored lambda is reused.
                    if (modelChanged || remembered === policy) {
                        remembered = `LiveKt$$ExternalSyntheticLambda0`(11, model)
                        impl.updateRememberedValue(remembered)
                    }
                    val onCancel = remembered as Function0<*>
                    impl.end(false)
                    // Button with the label and callback; the mask 4094 marks every other
                    // parameter as taking its default value.
                    Compiled.Button(
                        list, null, null, false, false, false, null, null, null, null, null, false,
                        onCancel, impl, 0, 0, 4094
                    )
                }
            }
            10 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(builder) else impl.changedInstance(builder)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Route must be a Routes$Summary, or the cast fails; its recipient is shown by
                    // the summary screen.
                    val recipient = (builder.route as `Routes$Summary`).recipient
                    impl.startReplaceGroup(703245895)
                    // The event callback captures this view model and the builder.
                    val model = actions as AttestationViewModel
                    // Rebuilt when the model instance changes, or when the builder is known or
                    // found to be changed.
                    val changed = impl.changedInstance(model) or
                        ((flags and 0xe) == 4 || ((flags and 8) != 0 && impl.changedInstance(builder)))
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === policy) {
                        remembered = `AttestationScreenKt$AttestationScreen$2$1$1$$ExternalSyntheticLambda0`(model, builder, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    val onEvent = remembered as Function1<*, *>
                    impl.end(false)
                    // Shows the summary for the recipient and sends its events through the
                    // remembered callback.
                    Preconditions.AttestationSummaryScreen(recipient, onEvent, impl, 0)
                }
            }
            11 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (impl.changed(instance)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Certificate recipient block: a title and the recipient, then a reason title
                    // and the reason only when a reason is present.
                    val values = Labels.Companion
                    val list = values.IdentityCertificateCheckRecipientRecipient
                    impl.startReplaceGroup(-1642994517)
                    val color = Color.Unspecified
                    val unspecified = TextUnit.Unspecified
                    val lambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // Title style comes from a typography field; it falls back to LocalTextStyle
                    // when null.
                    val titleStyle = (`ByteString$Companion`.getTypography(impl).readyAsyncCalls as ResolutionContext).scope as TextStyle?
                    val value = list.getValue(impl)
                    val modifier = `ErrorCode$EnumUnboxingLocalUtility`.m(companion, list.id, companion, impl, -289883269)
                    val style = titleStyle ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                    impl.end(false)
                    Compiled.Text__4IGK_g(
                        value, modifier, color, unspecified, null, null, unspecified, null, unspecified, 1, true,
                        Int.MAX_VALUE, 0, lambda, style, impl, 0, 16384
                    )
                    impl.end(false)
                    // Document data whose information section gives both recipient and reason.
                    val document = actions as `Attestation$Data$Document`
                    // Recipient is drawn with the plain empty modifier, unlike the titles, which
                    // carry their label id.
                    val recipient = document.information.recipient
                    val lambda1 = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1719768062, impl)
                    // Recipient body style from another typography field, with the same
                    // LocalTextStyle fallback.
                    val bodyStyle = (`ByteString$Companion`.getTypography(impl).executorServiceOrNull as Request).method as TextStyle?
                    impl.startReplaceGroup(-289939045)
                    val style1 = bodyStyle ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                    impl.end(false)
                    Compiled.Text__4IGK_g(
                        recipient, companion, color, unspecified, null, null, unspecified, null, unspecified, 1, true,
                        Int.MAX_VALUE, 0, lambda1, style1, impl, 0, 16384
                    )
                    impl.end(false)
                    // The reason decides whether the second half of the block exists at all.
                    val reason = document.information.reason
                    // A blank reason, such as an empty string or only spaces, hides both the
                    // reason title and its spacing, so no empty heading is shown.
                    if (!reason.isBlank()) {
                        // Medium spacing above the reason title, using the column's own change
                        // bits.
                        MathKt.Space_rAjV9yQ_2(instance, Sizes.M, impl, flags and 0xe, 0)
                        val lambda2 = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1642994517, impl)
                        val reasonTitleStyle = (`ByteString$Companion`.getTypography(impl).readyAsyncCalls as ResolutionContext).scope as TextStyle?
                        val list1 = values.IdentityCertificateCheckRecipientReason
                        val value1 = list1.getValue(impl)
                        val modifier1 = `ErrorCode$EnumUnboxingLocalUtility`.m(companion, list1.id, companion, impl, -289883269)
                        val style2 = reasonTitleStyle ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                        impl.end(false)
                        Compiled.Text__4IGK_g(
                            value1, modifier1, color, unspecified, null, null, unspecified, null, unspecified, 1, true,
                            Int.MAX_VALUE, 0, lambda2, style2, impl, 0, 16384
                        )
                        impl.end(false)
                        // Separate group for the reason text so its style lookup and text stay in
                        // one slot range.
                        impl.startReplaceGroup(-1719768062)
                        val lambda3 = `JsonKt$$ExternalSyntheticLambda2`(22)
                        val reasonStyle = (`ByteString$Companion`.getTypography(impl).readyAsyncCalls as ResolutionContext).scope as TextStyle?
                        impl.startReplaceGroup(-289939045)
                        val style3 = reasonStyle ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                        impl.end(false)
                        Compiled.Text__4IGK_g(
                            reason, companion, color, unspecified, null, null, unspecified, null, unspecified, 1, true,
                            Int.MAX_VALUE, 0, lambda3, style3, impl, 0, 16384
                        )
                        impl.end(false)
                    }
                }
            }
            12 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(builder) else impl.changedInstance(builder)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    impl.startReplaceGroup(-1985404315)
                    // Loading destination for a Uri; the result callback depends only on the
                    // builder.
                    val builderChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))
                    var remembered = impl.rememberedValue()
                    // Reused across recompositions until the builder changes; the first
                    // composition always creates it.
                    if (builderChanged || remembered === policy) {
                        remembered = `AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`(builder, 11)
                        impl.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<*, *>
                    impl.end(false)
                    // The stored Uri is passed on to the loading screen together with the
                    // builder-bound result callback.
                    ButtonKt.LoadingScreen(null, actions as Uri, onResult, impl, 0)
                }
            }
            13 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (impl.changed(instance)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Scroll controller from the composition, used by the keyboard handler below.
                    val controller = impl.consume(ScrollController.Local) as ScrollController
                    impl.startReplaceGroup(118489170)
                    var rememberedBounds = impl.rememberedValue()
                    // Bounds state is created once per slot with no keys, so it survives every
                    // recomposition of this block.
                    if (rememberedBounds === policy) {
                        // Starts empty; NeverEqualPolicy makes each write notify readers even when
                        // the new value equals the old one.
                        rememberedBounds = AnchoredGroupPath.mutableStateOf(null, NeverEqualPolicy.`INSTANCE$3`)
                        impl.updateRememberedValue(rememberedBounds)
                    }
                    val bounds = rememberedBounds as MutableState<*>
                    impl.end(false)
                    // The CAN view model supplies the keyboard event stream and both click
                    // actions.
                    val model = actions as CanViewModel
                    // Events from this source are collected by the effect below while this block
                    // stays composed.
                    val onDisplayKeyboard = model.onDisplayKeyboard
                    impl.startReplaceGroup(118492791)
                    val controllerChanged = impl.changedInstance(controller)
                    var rememberedCollect = impl.rememberedValue()
                    // The handler captures the bounds state and the controller; only a new
                    // controller instance rebuilds it.
                    if (controllerChanged || rememberedCollect === policy) {
                        rememberedCollect = `CanScreenKt$CanScreen$7$1$1`(bounds, controller, null)
                        impl.updateRememberedValue(rememberedCollect)
                    }
                    val onKeyboard = rememberedCollect as Function2<*, *, *>
                    impl.end(false)
                    // Ties collection of the keyboard events to this composition, passing each one
                    // to the handler above.
                    NavUtils.CollectEffect(onDisplayKeyboard, onKeyboard, impl, 0)
                    // Accessibility text for the whole digit row; it replaces the semantics of the
                    // digits below.
                    val stringValue = Labels.Companion.CardReaderCanAccessibilityInput.getValue(impl)
                    impl.startReplaceGroup(118506801)
                    var rememberedPositioned = impl.rememberedValue()
                    if (rememberedPositioned === policy) {
                        // Position callback holding the bounds state, created once; it is attached
                        // to the row through onGloballyPositioned below.
                        rememberedPositioned = `SelectKt$$ExternalSyntheticLambda1`(bounds, 8)
                        impl.updateRememberedValue(rememberedPositioned)
                    }
                    val onPositioned = rememberedPositioned as Function1<*, *>
                    impl.end(false)
                    // Order of the chain: position tracking, horizontal centring in the column,
                    // then clipping to rounded corners of size S. Clicks and semantics are added
                    // after clipping, and padding last.
                    val modifier = ClipKt.clip(
                        instance.align(
                            LayoutKt.onGloballyPositioned(companion, onPositioned),
                            `Alignment$Companion`.CenterHorizontally
                        ),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.S)
                    )
                    // Two click actions on the view model are remembered in separate groups, each
                    // rebuilt only when the model instance changes.
                    impl.startReplaceGroup(118512850)
                    val modelChanged = impl.changedInstance(model)
                    var rememberedClick = impl.rememberedValue()
                    if (modelChanged || rememberedClick === policy) {
                        rememberedClick = `CanScreenKt$CanScreen$6$$ExternalSyntheticLambda0`(model, 3)
                        impl.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    impl.end(false)
                    impl.startReplaceGroup(118514878)
                    // Second action has its own variant number and group, so its slot stays apart
                    // from the first.
                    val modelChanged2 = impl.changedInstance(model)
                    var rememberedSecondClick = impl.rememberedValue()
                    if (modelChanged2 || rememberedSecondClick === policy) {
                        rememberedSecondClick = `CanScreenKt$CanScreen$6$$ExternalSyntheticLambda0`(model, 4)
                        impl.updateRememberedValue(rememberedSecondClick)
                    }
                    val onSecondClick = rememberedSecondClick as Function0<*>
                    impl.end(false)
                    // Attaches both remembered actions through secureClickable.
                    val clickable = NavOptionsBuilderKt.secureClickable(modifier, onClick, onSecondClick)
                    impl.startReplaceGroup(118517804)
                    val labelChanged = impl.changed(stringValue)
                    var rememberedSemantics = impl.rememberedValue()
                    // Semantics callback rebuilt only when the accessibility text changes, which
                    // is compared by equality.
                    if (labelChanged || rememberedSemantics === policy) {
                        rememberedSemantics = `IdKt$$ExternalSyntheticLambda0`(stringValue, 13)
                        impl.updateRememberedValue(rememberedSemantics)
                    }
                    val semantics = rememberedSemantics as Function1<*, *>
                    impl.end(false)
                    // clearAndSetSemantics drops the semantics of the six digit children, so a
                    // screen reader reads the row as one item with the accessibility text.
                    val withSemantics = SemanticsModifierKt.clearAndSetSemantics(clickable, semantics)
                    val spacing = Sizes.XS
                    // Padding of XS inside the clickable area; the same size is used for the gaps
                    // between digits.
                    val padded = OffsetKt.padding_3ABfNKs(withSemantics, spacing)
                    // Row layout with items packed at the start and aligned to the top.
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, `Alignment$Companion`.Top, impl, 0)
                    val compoundKeyHash = impl.compoundKeyHash
                    val localScope = impl.currentCompositionLocalScope()
                    val materialized = Actual_jvmKt.materializeModifier(impl, padded)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // Emits a reusable layout node: a new one is created when inserting, or the
                    // existing one is reused on recomposition.
                    impl.startReusableNode()
                    // The node constructor runs only while inserting, so recomposition never makes
                    // a second node for this row.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    AnchoredGroupPath.set_impl(impl, rowMeasurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(impl, localScope, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, so unchanged rows skip that update.
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is applied last, after the measure policy and locals, matching
                    // the order the node setters are called in.
                    AnchoredGroupPath.set_impl(impl, materialized, `ComposeUiNode$Companion`.SetModifier)
                    val rowScope = RowScopeInstance.INSTANCE
                    // Six digits with indexes 0 to 5, and an XS spacer between each pair, give six
                    // digits and five gaps.
                    NavArgumentKt.CanDigit(0, impl, 6)
                    Compiled.Space_rAjV9yQ(rowScope, spacing, impl, 6)
                    NavArgumentKt.CanDigit(1, impl, 6)
                    Compiled.Space_rAjV9yQ(rowScope, spacing, impl, 6)
                    NavArgumentKt.CanDigit(2, impl, 6)
                    Compiled.Space_rAjV9yQ(rowScope, spacing, impl, 6)
                    NavArgumentKt.CanDigit(3, impl, 6)
                    Compiled.Space_rAjV9yQ(rowScope, spacing, impl, 6)
                    NavArgumentKt.CanDigit(4, impl, 6)
                    Compiled.Space_rAjV9yQ(rowScope, spacing, impl, 6)
                    NavArgumentKt.CanDigit(5, impl, 6)
                    // end(true) closes the row node opened by startReusableNode.
                    impl.end(true)
                    // A 32-unit gap separates the digit row from the illustration; 0x30 is added
                    // to the column's own change bits before they are passed on.
                    MathKt.Space_rAjV9yQ_2(instance, 32.0f, impl, (flags and 0xe) or 0x30, 0)
                    // Picture of the card shown beneath the digits, loaded from the can_cnie
                    // drawable resource.
                    UtilsKt.Illustration(R.drawable.can_cnie, null, impl, 0)
                }
            }
            14 -> {
                val builder = p1 as TextBuilder
                val impl = p2 as ComposerImpl
                // Horizontal padding of M outside the badge; the default mask 2 leaves the
                // vertical padding at its default.
                val modifier = OffsetKt.`padding_VpY3zN4$default`(companion, Sizes.M, 0.0f, 2)
                // Badge corners use a fixed radius of 20.
                val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(20.0f)
                val background: Long
                // Label text is read at index 0. Any non-blank text makes the badge a strong error
                // color; blank or empty text makes it transparent, so nothing visible shows behind
                // it.
                if (!((actions as Label).getValue(0, impl) as CharSequence).isBlank()) {
                    impl.startReplaceGroup(1459151697)
                    // Each color choice sits in its own replace group, so switching between blank
                    // and non-blank swaps groups cleanly.
                    background = (`ByteString$Companion`.getColors(impl).error as `DesignSystem$Colors$Info`).strong
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(1459154006)
                    // Transparent grey keeps the badge's size and padding while hiding its
                    // background.
                    background = (`ByteString$Companion`.getColors(impl).grey as `DesignSystem$Colors$Grey`).transparent
                    impl.end(false)
                }
                // Outer padding, then background, then inner padding of S horizontally and XXS
                // vertically, so the color fills the area around the text but not the outer
                // margin.
                builder.setModifier(
                    OffsetKt.padding_VpY3zN4(
                        ImageKt.background_bw27NRU(modifier, background, shape),
                        Sizes.S, Sizes.XXS
                    )
                )
                // White text stays readable on the strong error background.
                builder.color = (`ByteString$Companion`.getColors(impl).grey as `DesignSystem$Colors$Grey`).white
                // Style taken from a typography field cast to TextStyle; unlike other branches
                // there is no LocalTextStyle fallback, so a null there fails the cast.
                builder.style = (`ByteString$Companion`.getTypography(impl).readyAsyncCalls as ResolutionContext).parameters as TextStyle
            }
            15 -> {
                val column = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // The URI handler from the composition must be an AndroidUriHandler, or the
                    // cast fails.
                    val handler = impl.consume(CompositionLocalsKt.LocalUriHandler) as AndroidUriHandler
                    val list = Labels.Companion.NotificationUpgradeOk
                    impl.startReplaceGroup(-2001999487)
                    // The upgrade callback is rebuilt when either the handler instance or the
                    // model instance changes.
                    val handlerChanged = impl.changedInstance(handler)
                    val model = actions as VersionViewModel
                    val changed = handlerChanged or impl.changedInstance(model)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === policy) {
                        remembered = `VersionNotificationKt$VersionNotification$2$$ExternalSyntheticLambda0`(handler, model, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val onUpgrade = remembered as Function0<*>
                    impl.end(false)
                    // Upgrade button with the upgrade label; all other parameters take their
                    // defaults through mask 4094.
                    Compiled.Button(
                        list, null, null, false, false, false, null, null, null, null, null, false,
                        onUpgrade, impl, 0, 0, 4094
                    )
                }
            }
            16 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(builder) else impl.changedInstance(builder)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Three callbacks for the connect loading screen, each in its own group and
                    // keyed only on the builder.
                    impl.startReplaceGroup(186983673)
                    val builderMask = flags and 0xe
                    // The same builder test is made again in each group, because every group
                    // decides on its own whether to rebuild.
                    val changed1 = builderMask == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))
                    var remembered1 = impl.rememberedValue()
                    if (changed1 || remembered1 === policy) {
                        // All three callbacks share one lambda type and differ only by variant
                        // number 15, 16 or 17, each bound to the builder.
                        remembered1 = `AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`(builder, 15)
                        impl.updateRememberedValue(remembered1)
                    }
                    val firstCallback = remembered1 as Function1<*, *>
                    impl.end(false)
                    impl.startReplaceGroup(186987668)
                    val changed2 = builderMask == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))
                    var remembered2 = impl.rememberedValue()
                    if (changed2 || remembered2 === policy) {
                        remembered2 = `AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`(builder, 16)
                        impl.updateRememberedValue(remembered2)
                    }
                    val secondCallback = remembered2 as Function1<*, *>
                    impl.end(false)
                    impl.startReplaceGroup(186991283)
                    val changed3 = builderMask == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))
                    var remembered3 = impl.rememberedValue()
                    if (changed3 || remembered3 === policy) {
                        // Last of the three callbacks; like the others, it is reused until the
                        // builder changes.
                        remembered3 = `AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`(builder, 17)
                        impl.updateRememberedValue(remembered3)
                    }
                    val thirdCallback = remembered3 as Function1<*, *>
                    impl.end(false)
                    // The stored connect input and the three callbacks go to the loading screen;
                    // the first argument is null.
                    NoClass.LoadingScreen(
                        null, actions as `Connect$Data$Input`, firstCallback, secondCallback, thirdCallback, impl, 0
                    )
                }
            }
            17 -> {
                // Here the first argument is a composable content lambda itself, compared by
                // identity to set the change bits.
                val content = p1 as Function3<Any?, Any?, Any?, Any?>
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    // changedInstance compares by identity, so an equal but new lambda instance
                    // still counts as changed.
                    flags = flags or (if (impl.changedInstance(content)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Route must be a Routes$Card; its service goes to the content. The shift by 3
                    // with mask 0x70 moves the three state bits up one slot, for example flags 4
                    // become 0x20.
                    content.invoke(
                        ((this.actions as `Router$ScreenBuilder`).route as `Routes$Card`).service,
                        impl,
                        (flags shl 3) and 0x70
                    )
                }
            }
            18 -> {
                val check = p1 as `Rir$Check`
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                // The check value is compared by equality when bit 8 is clear and by identity when
                // it is set.
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(check) else impl.changedInstance(check)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Column node with items stacked from the top and aligned to the start,
                    // holding the expandable section and a divider.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, `Alignment$Companion`.Start, impl, 0)
                    val compoundKeyHash = impl.compoundKeyHash
                    val localScope = impl.currentCompositionLocalScope()
                    val materialized = Actual_jvmKt.materializeModifier(impl, companion)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // Same node pattern as the digit row: create while inserting, otherwise reuse
                    // the existing node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    AnchoredGroupPath.set_impl(impl, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(impl, localScope, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(impl, materialized, `ComposeUiNode$Companion`.SetModifier)
                    // Expandable header text for the report details.
                    val label = Labels.Companion.IdentityReportDetails
                    // Expandable section on the lighter blue background; its content lambda
                    // captures the check and the failure screen and is remembered under a fixed
                    // group key.
                    AspectRatio.Expandable_eopBjH0(
                        label,
                        (`ByteString$Companion`.getColors(impl).blueFrance as `DesignSystem$Colors$BlueFrance`).lighter,
                        0L,
                        ThreadMap_jvmKt.rememberComposableLambda(
                            -2133853355,
                            `Screen$Success$2`(check, 28, actions as DrivingLicenseFailureScreen),
                            impl
                        ),
                        impl, 3072
                    )
                    // Divider with all parameters at their defaults (mask 15) closes the section
                    // visually.
                    Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                    // Closes the column node; it must follow the divider so the divider is placed
                    // inside the column.
                    impl.end(true)
                }
            }
            19 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(builder) else impl.changedInstance(builder)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Migration destination whose only callback captures the builder and the view
                    // model.
                    impl.startReplaceGroup(-1275071689)
                    val builderChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))
                    val model = actions as LicenseDsrViewModel
                    // Rebuilt when the builder is known or found to be changed, or when the model
                    // instance differs.
                    val changed = builderChanged or impl.changedInstance(model)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === policy) {
                        remembered = `EditScreenKt$$ExternalSyntheticLambda2`(builder, 1, model)
                        impl.updateRememberedValue(remembered)
                    }
                    val onMigrate = remembered as Function0<*>
                    impl.end(false)
                    // The screen gets only the migration callback; the flags are passed as 0.
                    Hex.LicenseMigrationScreen(onMigrate, impl, 0)
                }
            }
            20 -> {
                val builder = p1 as TextBuilder
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(builder) else impl.changedInstance(builder)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Pictogram decides the badge colors; its getColor result is read twice, once
                    // for the background and once for the text.
                    val pictogram = actions as Pictogram
                    // The lighter tone fills the background and the strong tone colors the text,
                    // giving contrast inside one palette.
                    val colors = pictogram.getColor(impl)
                    val corner = Sizes.XXS
                    val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(corner)
                    // Background clipped to XXS corners, with XXS horizontal and Tiny vertical
                    // padding inside it.
                    builder.setModifier(
                        OffsetKt.padding_VpY3zN4(
                            ImageKt.background_bw27NRU(companion, colors.lighter, shape),
                            corner, Sizes.Tiny
                        )
                    )
                    // Text color set after the modifier; the order of the two assignments does not
                    // matter to each other.
                    builder.color = pictogram.getColor(impl).strong
                    // Only the font size is copied from a typography style, not its weight or
                    // family.
                    builder.fontSize = ((`ByteString$Companion`.getTypography(impl).readyAsyncCalls as ResolutionContext).debugTag as TextStyle).spanStyle.fontSize
                }
            }
            21 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Builds one text made of a status description, a blank line, then the general
                    // status text filled with the code.
                    impl.startReplaceGroup(1863793169)
                    val builder = StringBuilder()
                    val values = Labels.Companion
                    // Code may be null, and the key then holds the word "null". For example, a
                    // code value of A gives the key dsr.status.A.description.
                    val code = actions as `Dsr$Document$Information$StatusValue$Code`?
                    val key = "dsr.status." + code?.value + ".description"
                    // find returns a label or null; a missing key falls back to the unknown-status
                    // description.
                    val list = `Labels$Companion`.find(key, impl)
                    // Label value is read at index 0 and cast to String; a null label leaves
                    // description null.
                    val description = list?.getValue(0, impl) as String?
                    val text = builder.append(description ?: values.DsrStatusUnknownDescription.getValue(impl))
                        .append("\n\n")
                    // The argument array always has one item, which is null when the code is null.
                    val args = arrayOf<Any?>(code?.value)
                    val label = values.DsrStatusDescription
                    impl.startReplaceGroup(1609529532)
                    // Label data taken from the composition, used to resolve the status
                    // description text outside the usual getValue path.
                    val data = impl.consume(`Labels$Companion`.Local) as DefaultData
                    // The resolved template and the code argument go to MathUtils.fill, and its
                    // result is added after the blank line.
                    val statusDescription = MathUtils.fill(label.from(data) as String, args)
                    impl.end(false)
                    // Final string: description, two newlines, then the filled status text.
                    val fullText = text.append(statusDescription).toString()
                    // Closes the group opened before the StringBuilder was created.
                    impl.end(false)
                    impl.startReplaceGroup(-1719768062)
                    val color = Color.Unspecified
                    val unspecified = TextUnit.Unspecified
                    val lambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // Size read from one typography style; weight is set to Medium separately
                    // rather than taken from that style.
                    val fontSize = ((`ByteString$Companion`.getTypography(impl).readyAsyncCalls as ResolutionContext).qualifier as TextStyle).spanStyle.fontSize
                    val weight = FontWeight.Medium
                    impl.startReplaceGroup(-289939045)
                    // Base style is always LocalTextStyle here; the size and weight passed as
                    // arguments override it.
                    val style = impl.consume(TextKt.LocalTextStyle) as TextStyle
                    impl.end(false)
                    // Lines are not limited and soft wrap is on, so the whole two-part text is
                    // shown.
                    Compiled.Text__4IGK_g(
                        fullText, companion, color, fontSize, null, weight, unspecified, null, unspecified, 1, true,
                        Int.MAX_VALUE, 0, lambda, style, impl, 0, 16384
                    )
                    impl.end(false)
                }
            }
            22 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Status information whose first document, if any, is shown next to it.
                    val information = actions as `Dsr$Document$Information`
                    // firstOrNull gives null for an empty list, so Information must accept a
                    // missing document.
                    val document = information.documents.firstOrNull() as `Dsr$Document$Information$Document`?
                    IDCardReaderExtKt.Information(information, document, impl, 8)
                }
            }
            23 -> {
                val column = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (impl.changed(column)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Only a Rir$Document shows content; any other document type leaves this block
                    // empty.
                    val document = actions as `DrivingLicense$Document`
                    // Kotlin's smart cast lets the calls below take the document as a
                    // Rir$Document.
                    if (document is `Rir$Document`) {
                        val values = Labels.Companion
                        // Title text read once here to key the semantics; the same label is read
                        // again for the visible title below.
                        val categoriesTitle = values.LicenseCardDetailTitleCategories.getValue(impl)
                        // Card view of the licence at the top of the column.
                        ButtonKt.DrivingLicenseWalletCard(document, null, impl, 8, 2)
                        // Column change bits reused for the spacer and the separator below.
                        val columnMask = flags and 0xe
                        MathKt.Space_rAjV9yQ_2(column, Sizes.M, impl, columnMask, 0)
                        val fullWidth = SizeKt.fillMaxWidth(companion, 1.0f)
                        // Semantics callback rebuilt only when the categories title text changes.
                        impl.startReplaceGroup(285692133)
                        val titleChanged = impl.changed(categoriesTitle)
                        var rememberedSemantics = impl.rememberedValue()
                        if (titleChanged || rememberedSemantics === policy) {
                            rememberedSemantics = `IdKt$$ExternalSyntheticLambda0`(categoriesTitle, 16)
                            impl.updateRememberedValue(rememberedSemantics)
                        }
                        val semantics = rememberedSemantics as Function1<*, *>
                        impl.end(false)
                        // Inner column's child semantics are replaced by one node described by the
                        // title.
                        val withSemantics = SemanticsModifierKt.clearAndSetSemantics(fullWidth, semantics)
                        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, `Alignment$Companion`.Start, impl, 0)
                        val compoundKeyHash = impl.compoundKeyHash
                        val localScope = impl.currentCompositionLocalScope()
                        val materialized = Actual_jvmKt.materializeModifier(impl, withSemantics)
                        val constructor = `ComposeUiNode$Companion`.Constructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(constructor)
                        } else {
                            impl.useNode()
                        }
                        AnchoredGroupPath.set_impl(impl, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                        AnchoredGroupPath.set_impl(impl, localScope, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                        if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                            `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                        }
                        AnchoredGroupPath.set_impl(impl, materialized, `ComposeUiNode$Companion`.SetModifier)
                        val innerColumn = ColumnScopeInstance.INSTANCE
                        // Title group; like the others, a helper call adds a nested group, so two
                        // ends follow the text.
                        impl.startReplaceGroup(-1642994517)
                        val unspecified = TextUnit.Unspecified
                        val lambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                        // Title style may be null and then falls back to LocalTextStyle; the color
                        // is the strong grey.
                        val titleStyle = (`ByteString$Companion`.getTypography(impl).readyAsyncCalls as ResolutionContext).qualifier as TextStyle?
                        val strong = (`ByteString$Companion`.getColors(impl).grey as `DesignSystem$Colors$Grey`).strong
                        val list = values.LicenseCardDetailTitleCategories
                        val value = list.getValue(impl)
                        val modifier = `ErrorCode$EnumUnboxingLocalUtility`.m(companion, list.id, companion, impl, -289883269)
                        val style = titleStyle ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                        impl.end(false)
                        Compiled.Text__4IGK_g(
                            value, modifier, strong, unspecified, null, null, unspecified, null, unspecified, 1, true,
                            Int.MAX_VALUE, 0, lambda, style, impl, 0, 16384
                        )
                        impl.end(false)
                        // Small spacing between the title and the category list; flag 6 is passed
                        // because the inner scope is a fixed instance.
                        MathKt.Space_rAjV9yQ_2(innerColumn, Sizes.S, impl, 6, 0)
                        // Category list drawn inside the inner column.
                        IDCardReaderExtKt.Categories(document, impl, 8)
                        // Closes the inner column node before the separator, so the separator
                        // belongs to the outer column.
                        impl.end(true)
                        // Separator between the categories column and the description.
                        NavArgumentKt.Separator(column, impl, columnMask)
                        // Description closes the block, outside the inner column.
                        IDCardReaderExtKt.Description(document, impl, 8)
                    }
                }
            }
            24 -> {
                val scope = p1 as LazyItemScopeImpl
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val list = values.HistoryDetailStatusTitle
                    // Status is matched as exact, case-sensitive text.
                    val status = (actions as `History$Event`).status
                    val value: String?
                    when (status) {
                        "Deleted" -> {
                            // Each known status has its own replace group and label, so a status
                            // change swaps groups rather than reusing the slot.
                            impl.startReplaceGroup(1781458539)
                            value = values.HistoryDetailStatusDelete.getValue(impl)
                            impl.end(false)
                        }
                        "Success" -> {
                            impl.startReplaceGroup(1781452459)
                            value = values.HistoryDetailStatusSuccess.getValue(impl)
                            impl.end(false)
                        }
                        "Failure" -> {
                            impl.startReplaceGroup(1781449515)
                            value = values.HistoryDetailStatusFailure.getValue(impl)
                            impl.end(false)
                        }
                        "InProgress" -> {
                            impl.startReplaceGroup(1781455627)
                            value = values.HistoryDetailStatusInProgress.getValue(impl)
                            impl.end(false)
                        }
                        "Create" -> {
                            impl.startReplaceGroup(1781461419)
                            value = values.HistoryDetailStatusCreate.getValue(impl)
                            impl.end(false)
                        }
                        else -> {
                            // Unknown text, such as "deleted" in lower case, gives a null value
                            // inside an empty group of its own.
                            impl.startReplaceGroup(-609237161)
                            impl.end(false)
                            value = null
                        }
                    }
                    // Title row is shown even when the value is null, pairing the status title
                    // with that null.
                    HistoryDetailScreenKt.TitleValue(list, value, impl, 0)
                }
            }
            25 -> {
                val scope = p1 as AnimatedVisibilityScope
                val impl = p2 as ComposerImpl
                // Floating connect action drawn with the shared default link style.
                val link = Link.`INSTANCE$1`
                // Default mask 7 keeps start, top and end at defaults, so only bottom padding of
                // XL is set.
                val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, Sizes.XL, 7)
                // Accessibility text for the floating action.
                val value = Labels.Companion.HomeWalletConnectFloatingActionAccessibility.getValue(impl)
                val strong = (`ByteString$Companion`.getColors(impl).blueFrance as `DesignSystem$Colors$BlueFrance`).strong
                impl.startReplaceGroup(-95155526)
                // Screen regions object captured by the click callback.
                val screen = actions as `Home$Regions$Screen`
                val screenChanged = impl.changedInstance(screen)
                var remembered = impl.rememberedValue()
                // Callback rebuilt only when the screen instance changes.
                if (screenChanged || remembered === policy) {
                    remembered = `WalletHomeScreenRegionProvider$1$5$1$1$1`(screen, 1)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                impl.end(false)
                // Uses the strong blue color, the accessibility text and a shared static icon
                // lambda, with the remembered callback handling the tap.
                link.Default_JXYZ_CY(
                    modifier, onClick, false, null, strong, 0L, null, value,
                    `ComposableSingletons$WalletHomeScreenKt`.lambda_2, impl, 100663296, 108
                )
            }
            26 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Button that opens the secure settings, with its label.
                    val list = Labels.Companion.SecureSettingsButton
                    impl.startReplaceGroup(1691323067)
                    // Settings action belongs to this view model; a new instance rebuilds the
                    // callback.
                    val model = actions as LockUnsecureSettingsViewModel
                    val modelChanged = impl.changedInstance(model)
                    var remembered = impl.rememberedValue()
                    // Callback variant 26 bound to the model, stored for reuse.
                    if (modelChanged || remembered === policy) {
                        remembered = `LiveKt$$ExternalSyntheticLambda0`(26, model)
                        impl.updateRememberedValue(remembered)
                    }
                    val onSettings = remembered as Function0<*>
                    impl.end(false)
                    // All other button parameters take defaults through mask 4094.
                    Compiled.Button(
                        list, null, null, false, false, false, null, null, null, null, null, false,
                        onSettings, impl, 0, 0, 4094
                    )
                }
            }
            27 -> {
                val builder = p1 as `Router$ScreenBuilder`
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) impl.changed(builder) else impl.changedInstance(builder)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Route must be a MainRoutes$Scan; its mode picks what the scan screen does.
                    val mode = (builder.route as `MainRoutes$Scan`).mode
                    impl.startReplaceGroup(1756223038)
                    val model = actions as MainViewModel
                    val modelChanged = impl.changedInstance(model)
                    // Rebuilt when the builder is known or found to be changed, or when the model
                    // instance differs.
                    val changed = ((flags and 0xe) == 4 || ((flags and 8) != 0 && impl.changedInstance(builder))) or
                        modelChanged
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === policy) {
                        // Result callback captures the model and the builder, with variant number
                        // 24.
                        remembered = `Router$Controller$$ExternalSyntheticLambda1`(model, 24, builder)
                        impl.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<*, *>
                    impl.end(false)
                    // Scan screen gets the mode and the result callback, with flag 6.
                    CharsKt.Screen(mode, onResult, impl, 6)
                }
            }
            28 -> {
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (impl.changed(instance)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    // Attempts status may be null; then nothing is emitted and the column gets no
                    // spacer.
                    val status = actions as `Letter$AttemptsStatus`?
                    if (status != null) {
                        // Medium spacing is added only when there is a status to show beneath it.
                        MathKt.Space_rAjV9yQ_2(instance, Sizes.M, impl, flags and 0xe, 0)
                        // Shows the attempts status below the spacer.
                        UnsignedKt.AttemptsInsert(status, impl, 6)
                    }
                }
            }
            else -> {
                // Fallback block for any id not matched above: a full-width error code text.
                val instance = p1 as ColumnScopeInstance
                val impl = p2 as ComposerImpl
                // Only bits 0 and 4 decide skipping, since the column scope is not compared.
                val flags = (p3 as Number).toInt()
                // Skips while recomposing if the flags allow it, keeping the earlier text.
                if ((flags and 0x11) == 16 && impl.skipping) {
                    impl.skipToGroupEnd()
                } else {
                    impl.startReplaceGroup(456902720)
                    val color = Color.Unspecified
                    val unspecified = TextUnit.Unspecified
                    val lambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // Full width, with an id tag attached through Hex.id.
                    val modifier = Hex.id(
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        "reset.pin.identity.verifier.error.code"
                    )
                    // Subtitle2 style from the current Material typography, with LocalTextStyle as
                    // the fallback.
                    val subtitle2 = (impl.consume(TypographyKt.LocalTypography) as Typography).subtitle2
                    impl.startReplaceGroup(-289911365)
                    // The fallback group keeps the style lookup in its own slot range, matching
                    // the other text branches.
                    val style = subtitle2 ?: impl.consume(TextKt.LocalTextStyle) as TextStyle
                    impl.end(false)
                    // Annotated text keeps its spans; an empty inline content map means it embeds
                    // no inline composables.
                    Compiled.Text_IbK3jfQ(
                        actions as AnnotatedString, modifier, color, unspecified, null, null, unspecified, null,
                        unspecified, 1, true, Int.MAX_VALUE, 0, emptyMap<Any?, Any?>(), lambda, style, impl, 0, 16384
                    )
                    // Closes the group opened at the start of this block.
                    impl.end(false)
                }
            }
        }
        // Every branch ends here; the Unit result matches the Function3 return type.
        return Unit
    }
}
