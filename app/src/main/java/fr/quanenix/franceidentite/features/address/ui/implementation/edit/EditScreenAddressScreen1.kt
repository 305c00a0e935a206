/*
 * Draws one of two column contents, chosen by kind. With kind 0 it draws a single button whose
 * click handler is remembered per onContinue; with any other kind it draws up to two titled detail
 * sections over one characteristics object. Both paths first check the changed bits and the
 * composer's skipping state, and skip the whole body when nothing relevant changed. Each enabled
 * section is a spacer, a coloured header with an icon, another spacer and a detail block. The
 * weight section sits inside a replace group, which must be closed before the environment section
 * is drawn.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.router.`RouterKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.`ComposableSingletons$DrivingRegistrationDetailScreenKt`
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.`DrivingRegistrationDetailScreenKt$VehicleTechnicalData$1$1`
import kotlin.math.MathKt
import okio.`ByteString$Companion`

/**
 * Kind 0 renders the continue button of the address screen. Any other kind renders the
 * vehicle technical data sections: there [canContinue] shows the weight section,
 * [isLoading] shows the environment section and [onContinue] holds the characteristics.
 */
class EditScreenAddressScreen1(
  val canContinue: Boolean,
  val isLoading: Boolean,
  val onContinue: Any,
  val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
  /**
   * Called by Compose with the column scope. The changed bits tell which inputs may differ from
   * the last call; kind decides which layout is drawn.
   */
  override fun invoke(
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
        when (kind) {
            0 -> {
                // Skips only when the bits mark the inputs as unchanged and the composer allows
                // skipping; otherwise the button is redrawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = Labels.ResetPinMailValidationAddressContinueButton
                    // The button is disabled while loading, even when canContinue is true.
                    val enabled = canContinue && !isLoading
                    // The start must be paired with endReplaceGroup below, or the composer's group
                    // structure is corrupted.
                    composer.startReplaceGroup(356019158)
                    // Throws ClassCastException if a kind 0 instance was built with a non-function
                    // onContinue.
                    val onClick = onContinue as Function0<Unit>
                    val onClickChanged = composer.changed(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    // Builds the wrapper only on first composition or when onClick changes, so
                    // later recompositions reuse the same instance.
                    if (onClickChanged || rememberedOnClick == Composer.Empty) {
                        rememberedOnClick = `RouterKt$$ExternalSyntheticLambda1`(12, onClick)
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    composer.endReplaceGroup()
                    Compiled.Button(
                        label, null, null, false, false, enabled, null, null, null, null, null, false,
                        rememberedOnClick as Function0<Unit>, composer, 0, 0, 4062
                    )
                }
            }
            else -> {
                // Adds the scope's own change state when the caller left it open. For example,
                // changed = 16 with an unchanged scope gives 16 or 2 = 18.
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // With flags = 18, 18 and 0x13 equals 18, so the body is skipped if the composer
                // is skipping; flags = 2 never skips.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group covers only the weight section.
                    composer.startReplaceGroup(-121426772)
                    val link = Link.`INSTANCE$8`
                    // The cast runs before either flag is checked, so a wrong type throws even
                    // when both sections are off.
                    val characteristics =
                        onContinue as DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics
                    if (canContinue) {
                        val space = Sizes.S
                        // Passes the scope's change bits on to the spacer calls.
                        val scopeFlags = flags and 0xe
                        MathKt.Space_rAjV9yQ_2(scope, space, composer, scopeFlags, 0)
                        val strong = `ByteString$Companion`.getColors(composer).blueFrance.strong
                        ButtonKt.Text_drOMvmE(
                            Labels.VehicleRegistrationCertificateDetailsWeightSubsection, R.drawable.ic_weight, strong,
                            `ComposableSingletons$DrivingRegistrationDetailScreenKt`.lambda_5, composer, 3072, 0
                        )
                        MathKt.Space_rAjV9yQ_2(scope, space, composer, scopeFlags, 0)
                        // Selector 0 builds the weight detail content; the environment block below
                        // uses 1 with the same characteristics.
                        link.Detail(
                            ThreadMap_jvmKt.rememberComposableLambda(
                                -138780112,
                                `DrivingRegistrationDetailScreenKt$VehicleTechnicalData$1$1`(characteristics, 0),
                                composer
                            ), composer, 6
                        )
                    }
                    // Closes the group before the environment section, which is drawn outside any
                    // replace group.
                    composer.endReplaceGroup()
                    if (isLoading) {
                        val space = Sizes.S
                        val scopeFlags = flags and 0xe
                        MathKt.Space_rAjV9yQ_2(scope, space, composer, scopeFlags, 0)
                        val strong = `ByteString$Companion`.getColors(composer).blueFrance.strong
                        ButtonKt.Text_drOMvmE(
                            Labels.VehicleRegistrationCertificateDetailsEnvironmentSubsection, R.drawable.ic_environmental,
                            strong, `ComposableSingletons$DrivingRegistrationDetailScreenKt`.lambda_6, composer, 3072, 0
                        )
                        MathKt.Space_rAjV9yQ_2(scope, space, composer, scopeFlags, 0)
                        link.Detail(
                            ThreadMap_jvmKt.rememberComposableLambda(
                                1425143015,
                                `DrivingRegistrationDetailScreenKt$VehicleTechnicalData$1$1`(characteristics, 1),
                                composer
                            ), composer, 6
                        )
                    }
                }
            }
        }
    }
}
