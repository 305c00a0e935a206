/*
 * Draws one of several composable blocks, chosen by classId, each wiring the two stored callbacks
 * into a screen or into a column of settings items, menu buttons or buttons. invoke reads p1 as a
 * receiver (a column scope or a route builder), p2 as the ComposerImpl and p3 as the change flags.
 * Blocks that use p1 first fold its change state into those flags. Each block then skips its body
 * when the flags show nothing changed and the composer is skipping. Click handlers built inside a
 * block are stored with rememberedValue and updateRememberedValue inside a replace group, so they
 * are rebuilt only when their input changed or no value was stored yet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.account.ui.implementation.settings.pin

import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsItem
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.ButtonKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.core.app.NavUtils
import androidx.navigation.NavOptionsBuilderKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.room.util.StringUtil

import com.mivero.idsec.IDCardReaderExtKt

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.`InputKt$Input$4`
import fr.quanenix.franceidentite.core.ui.components.card.`Flip$FlipProvider`
import fr.quanenix.franceidentite.core.ui.router.`Router$ScreenBuilder`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.`Routes$Error`
import fr.quanenix.franceidentite.features.connect.ui.implementation.`ConnectScreenKt$ConnectScreen$3$1$3$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.format.`LicenseFormatScreenKt$LicenseFormatScreen$2$1`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.identity.ui.implementation.`IdentityScreenKt$IdentityScreen$1$1$2$1$1`
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.`Routes$Gyro`

import kotlin.math.MathKt

import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

import okio.`ByteString$Companion`

import org.koin.core.instance.ResolutionContext
import org.slf4j.helpers.Util

/**
 * Several composable content blocks sharing one class; [classId] selects the block drawn by [invoke].
 */
class `PinScreenKt$PinScreen$1`(
    @JvmField val onModifyPin: Function0<Unit>,
    @JvmField val onUnlockPin: Function0<Unit>,
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses the block by classId. Casting p2 to ComposerImpl or p3 to Number throws
     * ClassCastException if the caller passes anything else, and so does casting p1 in the blocks
     * that read it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Sentinel that rememberedValue returns for a slot with nothing stored yet; the remember
        // steps compare against it by identity.
        val empty = `Composer$Companion`.Empty
        when (this.classId) {
            0 -> {
                val composer = p2 as ComposerImpl
                // Example: changed = 16 gives 16 and 0x11 = 16, so a skipping composer jumps to
                // the group end; changed = 17 gives 17, so the block draws.
                val changed = (p3 as Number).toInt()
                // Nothing to redraw when the inputs are unchanged and the composer may skip
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same drawable is loaded again at the next item, so both the update and
                    // reset rows show one icon.
                    val painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_settings_pin, composer, 0)
                    val values = Labels.Companion
                    // The first callback is wired to the update-PIN row and the second to the
                    // reset-PIN row, and each row is followed by a divider with default arguments.
                    AccountSettingsItem(painter, values.AccountActionsUpdatePinTitle, values.AccountActionsUpdatePinSubtitle, onModifyPin, composer, 0)
                    Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    val resetPainter = NavOptionsBuilderKt.painterResource(R.drawable.ic_settings_pin, composer, 0)
                    AccountSettingsItem(resetPainter, values.AccountActionsResetPinTitle, values.AccountActionsResetPinSubtitle, onUnlockPin, composer, 0)
                    Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                }
            }
            1 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Hands both callbacks straight on, first then second, with a null first
                    // argument and no flags of its own.
                    StringUtil.DrivingRegistrationAddScreen(null, onModifyPin, onUnlockPin, composer, 0)
                }
            }
            2 -> {
                val builder = p1 as `Router$ScreenBuilder`<*>
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // Record whether the receiver changed since the last composition
                if (changed and 6 == 0) {
                    // Bit 8 of changed picks changedInstance over changed; the answer sets 4 when
                    // the builder differs from the stored one and 2 when it does not. Example:
                    // changed = 0 and a new builder gives dirty = 4.
                    dirty = dirty or (if (if (changed and 8 == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2)
                }
                // The test needs bits 16 and 2 set and bit 1 clear: dirty = 18 (unchanged builder)
                // can skip, while dirty = 20 (changed builder) always draws.
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The route is cast to Routes$Error twice to read mode and error; a route of
                    // any other type throws ClassCastException here.
                    IDCardReaderExtKt.DrivingRegistrationErrorScreen(null, (builder.route as `Routes$Error`).mode, (builder.route as `Routes$Error`).error, onModifyPin, onUnlockPin, composer, 0)
                }
            }
            3 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    NavUtils.PinScreen(onModifyPin, onUnlockPin, composer, 0)
                }
            }
            4 -> {
                val column = p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    // For the column receiver only composer.changed is asked, with no
                    // changedInstance path; 4 marks it changed, 2 unchanged.
                    dirty = dirty or (if (composer.changed(column)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val enterNephLabel = values.LicenseImportMethodEnterNeph
                    // Opens a replace group for the remembered handler; the end(false) call after
                    // it must stay paired with this start or the group structure breaks.
                    composer.startReplaceGroup(757754270)
                    val modifyChanged = composer.changed(this.onModifyPin)
                    var onEnterNeph = composer.rememberedValue()
                    // The handler is rebuilt when onModifyPin is no longer the stored value, or
                    // when the slot is still the empty sentinel on first composition.
                    if (modifyChanged || onEnterNeph === empty) {
                        onEnterNeph = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(2, this.onModifyPin)
                        composer.updateRememberedValue(onEnterNeph)
                    }
                    val onEnterNephClick = onEnterNeph as Function0<*>
                    composer.end(false)
                    Compiled.MenuButton_1YH7lEI(enterNephLabel, null, null, false, 0L, onEnterNephClick, composer, 0, 126)
                    // dirty and 0xe passes only the column's own change bits on to the spacer
                    // between the two menu buttons.
                    MathKt.Space_rAjV9yQ_2(column, Sizes.M, composer, dirty and 0xe, 0)
                    composer.startReplaceGroup(757757182)
                    val unlockChanged = composer.changed(this.onUnlockPin)
                    var onScanRir = composer.rememberedValue()
                    if (unlockChanged || onScanRir === empty) {
                        // Built and cached just like the first handler, but from onUnlockPin, so
                        // each button keeps its own remembered slot.
                        onScanRir = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(3, this.onUnlockPin)
                        composer.updateRememberedValue(onScanRir)
                    }
                    val onScanRirClick = onScanRir as Function0<*>
                    composer.end(false)
                    Compiled.MenuButton_1YH7lEI(values.LicenseImportMethodScanRir, null, null, false, 0L, onScanRirClick, composer, 0, 126)
                }
            }
            5 -> {
                val column = p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or (if (composer.changed(column)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val question = values.LicenseImportPossessionMenuQuestion
                    composer.startReplaceGroup(-1642994517)
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val color = Color.Unspecified
                    val unspecified = TextUnit.Unspecified
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // The typography lookup can yield null, which the fallback below covers.
                    val typographyStyle = (`ByteString$Companion`.getTypography(composer).readyAsyncCalls as ResolutionContext).scope as TextStyle?
                    val weight = FontWeight.Bold
                    val text = question.getValue(composer)
                    val modifier = `ErrorCode$EnumUnboxingLocalUtility`.m(companion, question.id, companion, composer, -289883269)
                    // Fall back to the ambient text style when the typography has none
                    val style = typographyStyle ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                    composer.end(false)
                    Compiled.Text__4IGK_g(text, modifier, color, unspecified, null, weight, unspecified, null, unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout, style, composer, 0, 16384)
                    composer.end(false)
                    val columnDirty = dirty and 0xe
                    MathKt.Space_rAjV9yQ_2(column, Sizes.L, composer, columnDirty, 0)
                    // Both icons come from remembered composable lambdas built from the same
                    // column with different tags, 2 for the OK option and 3 for the KO option.
                    val okIcon = ThreadMap_jvmKt.rememberComposableLambda(2132913549, `LicenseFormatScreenKt$LicenseFormatScreen$2$1`(column, 2), composer)
                    // The OK option calls the first callback directly and the KO option calls the
                    // second, each with its icon, an M space between them and an L space above
                    // after the question text.
                    Compiled.MenuButton_1YH7lEI(values.LicenseImportPossessionMenuOkOption, null, okIcon, false, 0L, this.onModifyPin, composer, 3072, 118)
                    MathKt.Space_rAjV9yQ_2(column, Sizes.M, composer, columnDirty, 0)
                    val koIcon = ThreadMap_jvmKt.rememberComposableLambda(-760891068, `LicenseFormatScreenKt$LicenseFormatScreen$2$1`(column, 3), composer)
                    Compiled.MenuButton_1YH7lEI(values.LicenseImportPossessionMenuKoOption, null, koIcon, false, 0L, this.onUnlockPin, composer, 3072, 118)
                }
            }
            6 -> {
                val builder = p1 as `Router$ScreenBuilder`<*>
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or (if (if (changed and 8 == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(667902801)
                    val builderDirty = dirty and 0xe
                    // Treated as changed when the builder's dirty bits equal 4, or when bit 8 is
                    // set and changedInstance reports a new instance; otherwise the stored handler
                    // is reused.
                    val builderChanged = builderDirty == 4 || (dirty and 8 != 0 && composer.changedInstance(builder))
                    var first = composer.rememberedValue()
                    if (builderChanged || first === empty) {
                        first = `ConnectScreenKt$ConnectScreen$3$1$3$$ExternalSyntheticLambda0`(builder, 28)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as Function0<*>
                    composer.end(false)
                    composer.startReplaceGroup(667904434)
                    // The same test is repeated because each replace group keeps its own slot, and
                    // the second handler is built with tag 29 instead of 28.
                    val builderChangedAgain = builderDirty == 4 || (dirty and 8 != 0 && composer.changedInstance(builder))
                    var second = composer.rememberedValue()
                    if (builderChangedAgain || second === empty) {
                        second = `ConnectScreenKt$ConnectScreen$3$1$3$$ExternalSyntheticLambda0`(builder, 29)
                        composer.updateRememberedValue(second)
                    }
                    val onSecond = second as Function0<*>
                    composer.end(false)
                    // Receives the two builder-derived handlers first and then the two stored
                    // callbacks, in that order.
                    Util.LicenseModeScreen(null, onFirst, onSecond, this.onModifyPin, this.onUnlockPin, composer, 0)
                }
            }
            7 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonKt.LicenseDetailScreen(null, onModifyPin, onUnlockPin, composer, 0)
                }
            }
            8 -> {
                val builder = p1 as `Router$ScreenBuilder`<*>
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or (if (if (changed and 8 == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-851425247)
                    // Same change test as in block 6, folded into one expression.
                    val builderChanged = dirty and 0xe == 4 || (dirty and 8 != 0 && composer.changedInstance(builder))
                    var remembered = composer.rememberedValue()
                    if (builderChanged || remembered === empty) {
                        // The remembered value is a one-argument function built from the builder
                        // with null and 0, and it is cached until the builder changes.
                        remembered = `IdentityScreenKt$IdentityScreen$1$1$2$1$1`(builder, null, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onResult = remembered as Function1<*, *>
                    composer.end(false)
                    // Unlike the other screen calls, this one passes false first and a flags value
                    // of 6.
                    NavOptionsBuilderKt.CompleteIdentityScreen(false, onResult, onModifyPin, onUnlockPin, composer, 6)
                }
            }
            9 -> {
                val column = p1 as ColumnScopeInstance
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or (if (composer.changed(column)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    // The validate button calls the first callback, and the cancel button below
                    // it, after an M space, calls the second.
                    Compiled.Button(values.PreActivationValidatedButton, null, null, false, false, false, null, null, null, null, null, false, onModifyPin, composer, 0, 0, 4094)
                    MathKt.Space_rAjV9yQ_2(column, Sizes.M, composer, dirty and 0xe, 0)
                    Compiled.Button(values.PreActivationValidatedCancelButton, null, null, true, false, false, null, null, null, null, null, false, onUnlockPin, composer, 3072, 0, 4086)
                }
            }
            else -> {
                // Any classId outside 0 to 9 ends here, including negative values, so this block
                // expects a route builder whose route is Routes$Gyro.
                val builder = p1 as `Router$ScreenBuilder`<*>
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = dirty or (if (if (changed and 8 == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2)
                }
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val local = `Flip$FlipProvider`.Local
                    // A route of another type throws ClassCastException at this cast.
                    val rotationStatus = (builder.route as `Routes$Gyro`).rotationStatus
                    val provider = `Flip$FlipProvider`()
                    // A new provider object is created on every composition that reaches this
                    // point, carrying only the route's rotation status.
                    provider.rotationStatus = rotationStatus
                    // Supplies the provider as the value of Local to the remembered content
                    // lambda, which gets both callbacks and the builder, so content below can read
                    // the rotation status.
                    AnchoredGroupPath.CompositionLocalProvider(local.`defaultProvidedValue$runtime_release`(provider), ThreadMap_jvmKt.rememberComposableLambda(1813335833, `InputKt$Input$4`(this.onModifyPin, this.onUnlockPin, builder, 13), composer), composer, 56)
                }
            }
        }
    }
}
