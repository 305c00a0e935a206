/*
 * Draws pieces of a scan or unlock screen as Compose content, chosen by type and driven by a
 * single isLoading flag. invoke switches on type, and every branch first checks the changed flags
 * so that an unchanged, skippable call reuses the previous output. Branches 0 to 3 hand isLoading
 * to a mask, an animated subtitle or one of two images. Branch 4 builds a column of labels with an
 * extra paragraph while loading, and branch 5 builds one mixed-weight sentence. Any other type
 * draws a round icon, and since only isLoading and type are stored, an instance always draws the
 * same kind of content.
 */
package fr.quanenix.franceidentite.features.scan.ui

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavOptionsBuilderKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.`ComposableSingletons$DocumentScreenKt`
import kotlin.ResultKt
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function2
import kotlin.math.MathKt
import kotlin.text.HexFormatKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.ByteString
import unnamed.DatamodelMessageOutline

// Composable content lambdas that depend on a loading flag; [type] selects which one is drawn.
public class CameraContent(
  val isLoading: Boolean,
  val type: Int
) : Function2<Composer, Int, Unit> {

  /**
   * Routes on type alone: 0 to 5 pick a named branch, and every other value, negatives included,
   * falls to the icon branch. The composer is cast to ComposerImpl, so any other Composer
   * implementation fails with ClassCastException.
   */
  public override fun invoke(composer: Composer, changed: Int): Unit {
    when(type) {
      0 -> {
        val impl = composer as ComposerImpl
        // Under Compose's changed-flag convention, the low two bits equal to 2 mean the caller
        // reports no change and no forced redraw. Only then, and only if the composer permits
        // skipping, is the group skipped and the earlier output kept.
        if ((changed and 0x3) == 0x2 && impl.skipping) {
          impl.skipToGroupEnd()
        } else {
          MapsKt__MapsKt.CameraMask(0, impl, isLoading)
        }
      }
      1 -> {
        val impl = composer as ComposerImpl
        if ((changed and 0x3) == 0x2 && impl.skipping) {
          impl.skipToGroupEnd()
        } else {
          // AnimatedContent uses isLoading as its target state, so flipping the flag animates
          // between the two states of the shared content lambda. The string is the animation's
          // label.
          AnimatedContentKt.AnimatedContent(isLoading, null,
              null, null, "Downloading subtitle animation", null, `ComposableSingletons$DocumentScreenKt`.lambda_1,
              impl, 0x187000, 0x2E)
        }
      }
      2 -> {
        val impl = composer as ComposerImpl
        if ((changed and 0x3) == 0x2 && impl.skipping) {
          impl.skipToGroupEnd()
        } else {
          // Loading selects the no-space card drawable, otherwise the line-paper one. Branch 3
          // follows the same pattern with the space-card and lines-paper pair.
          ImageKt.Image(NavOptionsBuilderKt.painterResource((if (isLoading) R.drawable.specify_no_space_card_license else R.drawable.specify_line_paper_license),
              impl, 0), null, null, null, null, 0F, null, impl, 0x30, 0x7C)
        }
      }
      3 -> {
        val impl = composer as ComposerImpl
        if ((changed and 0x3) == 0x2 && impl.skipping) {
          impl.skipToGroupEnd()
        } else {
          ImageKt.Image(NavOptionsBuilderKt.painterResource((if (isLoading) R.drawable.specify_space_card_license else R.drawable.specify_lines_paper_license),
              impl, 0), null, null, null, null, 0F, null, impl, 0x30, 0x7C)
        }
      }
      4 -> {
        val impl = composer as ComposerImpl
        if ((changed and 0x3) == 0x2 && impl.skipping) {
          impl.skipToGroupEnd()
        } else {
          val companion = Modifier.Companion
          // The column spans the full width and stacks its children from the top, aligned to the
          // start edge.
          val modifier = SizeKt.fillMaxWidth(companion, 1.0F)
          val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
              Alignment.Companion.Start, impl, 0)
          val compoundKeyHash = impl.compoundKeyHash
          val localMap = impl.currentCompositionLocalScope()
          val materialized = Actual_jvmKt.materializeModifier(impl, modifier)
          val nodeFactory = ComposeUiNode.Constructor
          // On first composition a new UI node is created; on later ones the existing node is
          // reused, and the properties below are written onto it. The node stays open until
          // end(true) at the close of this branch.
          impl.startReusableNode()
          if (impl.inserting) {
            impl.createNode(nodeFactory)
          } else {
            impl.useNode()
          }
          Compiled.set_impl(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Compiled.set_impl(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is written when the node is new or when the stored value differs, so an
          // unchanged hash costs no update on recomposition.
          if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
            DatamodelMessageOutline.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
          }
          Compiled.set_impl(impl, materialized, ComposeUiNode.SetModifier)
          val columnScope = ColumnScopeInstance
          val labels = Labels.Companion
          val title = labels.IddDeviceUnlockSuccessDescriptionTitle
          // Each startReplaceGroup must be matched by an end(false) in the same order. An extra or
          // missing end misaligns the composer's slot table and breaks every later recomposition
          // of this content.
          impl.startReplaceGroup(-1642994517)
          val unspecifiedColor = Color.Unspecified
          val unspecifiedUnit = TextUnit.Unspecified
          val inlineContent = emptyMap<Any?, Any?>()
          val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
          val titleText = title.getValue(impl)
          val titleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(companion, title.id, companion, impl,
              -289883269)
          val textStyleLocal = TextKt.LocalTextStyle
          val textStyle = impl.consume(textStyleLocal) as TextStyle
          impl.end(false)
          Compiled.Text__4IGK_g(titleText, titleModifier, unspecifiedColor, unspecifiedUnit, null, null,
              unspecifiedUnit, null, unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, onTextLayout, textStyle,
              impl, 0, 16384)
          impl.end(false)
          // Layout below: the title, a space, the driving-licence item with no second text, then
          // two items whose bold and regular labels are separated by Sizes.XXS spaces.
          MathKt.Space_rAjV9yQ_2(columnScope, 0.0F, impl, 6, 1)
          ResultKt.BenefitItem(labels.IddDeviceUnlockSuccessDescriptionDrivingLicense.getValue(impl),
              null, impl, 0, 2)
          val spacing = Sizes.XXS
          MathKt.Space_rAjV9yQ_2(columnScope, spacing, impl, 6, 0)
          ResultKt.BenefitItem(labels.IddDeviceUnlockSuccessDescriptionProceduresBold.getValue(impl),
              labels.IddDeviceUnlockSuccessDescriptionProcedures.getValue(impl),
              impl, 0, 0)
          MathKt.Space_rAjV9yQ_2(columnScope, spacing, impl, 6, 0)
          ResultKt.BenefitItem(labels.IddDeviceUnlockSuccessDescriptionProverBold.getValue(impl),
              labels.IddDeviceUnlockSuccessDescriptionProver.getValue(impl),
              impl, 0, 0)
          impl.startReplaceGroup(-124143708)
          // The loading-only block sits in its own replace group, so toggling isLoading inserts or
          // removes the paragraph without disturbing the slots of the items above.
          if (isLoading) {
            MathKt.Space_rAjV9yQ_2(columnScope, 0.0F, impl, 6, 1)
            impl.startReplaceGroup(-124140431)
            val builder = AnnotatedString.Builder()
            impl.startReplaceGroup(-124138979)
            val styleIndex = builder.pushStyle(SpanStyle(0L, 0L, FontWeight.Bold, null, null, null,
                null, 0L, null, null, null, 0L, null, null, 65531))
            // try/finally pops the bold style even if reading the label throws. Without the pop,
            // the text appended next would also be bold.
            try {
              builder.append(labels.IddDeviceUnlockSuccessDescriptionPreActivationBold.getValue(impl))
            } finally {
              builder.pop(styleIndex)
            }
            impl.end(false)
            // The leading space separates the bold prefix from the regular text, giving one
            // paragraph that reads: the bold pre-activation label, a space, then the regular
            // pre-activation label.
            builder.append(" " + labels.IddDeviceUnlockSuccessDescriptionPreActivation.getValue(impl))
            val description = builder.toAnnotatedString()
            impl.end(false)
            impl.startReplaceGroup(456902720)
            val onDescriptionLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
            impl.startReplaceGroup(-289911365)
            val descriptionStyle = impl.consume(textStyleLocal) as TextStyle
            impl.end(false)
            Compiled.Text_IbK3jfQ(description, companion, unspecifiedColor, unspecifiedUnit, null, null,
                unspecifiedUnit, null, unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, inlineContent,
                onDescriptionLayout, descriptionStyle, impl, 0, 16384)
            impl.end(false)
          }
          impl.end(false)
          // end(true) closes the reusable node that was opened before the column's children.
          impl.end(true)
        }
      }
      5 -> {
        val impl = composer as ComposerImpl
        if ((changed and 0x3) == 0x2 && impl.skipping) {
          impl.skipToGroupEnd()
        } else {
          val builder = `ErrorCode$EnumUnboxingLocalUtility`.m(1136654051, impl)
          // The regular part depends on isLoading: true yields the pre-activation description,
          // false the ordinary unlock description. The bold part below follows the same choice, so
          // the two texts never mix.
          builder.append((if (isLoading) Labels.Companion.IddDeviceUnlockPreActivationDescription
              else Labels.Companion.IddDeviceUnlockDescription).getValue(impl))
          builder.append(" ")
          impl.startReplaceGroup(1136663085)
          val styleIndex = builder.pushStyle(SpanStyle(0L, 0L, FontWeight.Bold, null, null, null, null,
              0L, null, null, null, 0L, null, null, 65531))
          try {
            // With isLoading true the result reads: pre-activation description, a space, then the
            // bold pre-activation text. try/finally keeps the bold span from leaking into later
            // appends.
            builder.append((if (isLoading) Labels.Companion.IddDeviceUnlockPreActivationDescriptionBold
                else Labels.Companion.IddDeviceUnlockDescriptionBold).getValue(impl))
          } finally {
            builder.pop(styleIndex)
          }
          impl.end(false)
          val description = builder.toAnnotatedString()
          impl.end(false)
          impl.startReplaceGroup(456902720)
          val companion = Modifier.Companion
          val unspecifiedColor = Color.Unspecified
          val unspecifiedUnit = TextUnit.Unspecified
          val inlineContent = emptyMap<Any?, Any?>()
          val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289911365, impl)
          val textStyle = impl.consume(TextKt.LocalTextStyle) as TextStyle
          impl.end(false)
          Compiled.Text_IbK3jfQ(description, companion, unspecifiedColor, unspecifiedUnit, null, null,
              unspecifiedUnit, null, unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, inlineContent, onTextLayout,
              textStyle, impl, 0, 16384)
          impl.end(false)
        }
      }
      else -> {
        val impl = composer as ComposerImpl
        if ((changed and 0x3) == 0x2 && impl.skipping) {
          impl.skipToGroupEnd()
        } else {
          // A square of Sizes.VeryHuge; the aspect ratio of 1 keeps width and height equal.
          val modifier = OffsetKt.aspectRatio(SizeKt.size_3ABfNKs(Modifier.Companion, Sizes.VeryHuge),
              1.0F, false)
          val background: Long
          // The background colour is read inside a separate replace group per branch, so switching
          // isLoading swaps groups instead of reusing the other branch's slots. Loading gives the
          // inverted blue, otherwise the lightest grey.
          if (isLoading) {
            impl.startReplaceGroup(-857195418)
            background = (ByteString.Companion.getColors(impl).blueFrance as DesignSystem.Colors.BlueFrance).inverted
            impl.end(false)
          } else {
            impl.startReplaceGroup(-857193178)
            background = (ByteString.Companion.getColors(impl).grey as DesignSystem.Colors.Grey).lightest
            impl.end(false)
          }
          val backgroundModifier = ImageKt.background_bw27NRU(modifier, background,
              RoundedCornerShapeKt.CircleShape)
          val verticalPadding = Sizes.S
          // Padding of Sizes.XXS and Sizes.S is applied after the circular background, so it
          // insets the icon inside the circle rather than adding space around it.
          val paddedModifier = OffsetKt.padding_VpY3zN4(backgroundModifier, Sizes.XXS, verticalPadding)
          val painter = NavOptionsBuilderKt.painterResource(R.drawable.logo_mail, impl, 0)
          val strong = (ByteString.Companion.getColors(impl).blueFrance as DesignSystem.Colors.BlueFrance).strong
          // The icon is always tinted with the strong blue. Only the background and the isLoading
          // argument passed to ChoiceIcon change with the flag.
          HexFormatKt.ChoiceIcon_drOMvmE(paddedModifier, painter, Color(strong.toULong()), isLoading, impl, 0, 0)
        }
      }
    }
  }
}
