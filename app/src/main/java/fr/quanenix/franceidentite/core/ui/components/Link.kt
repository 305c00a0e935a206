package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.FocusableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.core.util.Preconditions
import androidx.navigation.NavArgumentKt
import androidx.navigation.NavOptionsBuilderKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.modifiers.`IdKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Instances differ only by `$r8$classId`. The methods compare this as an argument, so each
 * instance counts as a distinct value for skipping.
 */
class Link(@JvmField val `$r8$classId`: Int) {

  companion object {
    @JvmField val `INSTANCE$1` = Link(1)
    @JvmField val `INSTANCE$2` = Link(2)
    @JvmField val `INSTANCE$3` = Link(3)
    @JvmField val `INSTANCE$4` = Link(4)
    @JvmField val INSTANCE = Link(0)
    @JvmField val `INSTANCE$5` = Link(5)
    @JvmField val `INSTANCE$6` = Link(6)
    @JvmField val `INSTANCE$7` = Link(7)
    @JvmField val `INSTANCE$8` = Link(8)
    @JvmField val `INSTANCE$9` = Link(9)
    @JvmField val `INSTANCE$10` = Link(10)
  }

  fun Complex__52Q_XA(
    link: Label,
    description: Label,
    modifier: Modifier.Companion?,
    offset: Float,
    showIcon: Boolean,
    textStyle: TextStyle?,
    textColor: Long,
    linkColor: Long,
    iconColor: Long,
    icon: Painter?,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int
  ) {
    // Group keys must stay unique and stable for this call site. Changing one makes the runtime
    // treat the content as new and discard its remembered state.
    composer.startRestartGroup(634795780)
    val dirtyLink = changed or (if (composer.changedInstance(link)) 4 else 2)
    val dirty = dirtyLink or (if (composer.changedInstance(description)) 32 else 16) or 0x12496d80
    val dirtyExtra = (if (composer.changedInstance(onClick)) 4 else 2) or (if (composer.changed(this)) 32 else 16)
    var modifierValue = modifier
    var offsetValue = offset
    var showIconValue = showIcon
    var textStyleValue = textStyle
    var textColorValue = textColor
    var linkColorValue = linkColor
    var iconColorValue = iconColor
    var iconValue = icon
    // Skipping is allowed only when every compared slot reads unchanged, the force bit 0 is clear
    // and the composer allows skipping. Any changed argument forces the body to run again.
    if ((0x12492493 and dirty) == 306783378 && (dirtyExtra and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startDefaults()
      val flags: Int
      // On a forced recomposition while the defaults are still valid, the default-value group is
      // skipped and the incoming values stay as they are.
      if ((changed and 1) != 0 && !composer.defaultsInvalid) {
        composer.skipToGroupEnd()
        flags = dirty and 0x8000ffff.toInt()
      } else {
        modifierValue = Modifier
        offsetValue = -Sizes.XS
        textStyleValue = composer.consume(TextKt.LocalTextStyle) as TextStyle
        textColorValue = (DesignSystem.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).black
        linkColorValue =
          (DesignSystem.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).strong
        iconColorValue =
          (DesignSystem.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).strong
        iconValue = NavOptionsBuilderKt.painterResource(R.drawable.open_in_new, composer, 0)
        showIconValue = true
        flags = dirty and 0x8000ffff.toInt()
      }
      composer.endDefaults()
      val linkValue = link.getValue(flags and 0xe, composer) as String
      val builder = `ErrorCode$EnumUnboxingLocalUtility`.m(-119303951, composer)
      // Description's slot sits at bits 4-6, so a changed value gives 32. Shifting right by 3
      // gives 4, the changed value in the first slot that getValue reads.
      builder.append(description.getValue(flags shr 3 and 0xe, composer) as String)
      val descriptionText = builder.toAnnotatedString()
      composer.end(false)
      Complex__52Q_XA_2(
        linkValue,
        descriptionText,
        modifierValue,
        offsetValue,
        showIconValue,
        textStyleValue,
        textColorValue,
        linkColorValue,
        iconColorValue,
        iconValue,
        onClick,
        composer,
        28032,
        dirtyExtra and 0x7e,
        0
      )
    }
    // endRestartGroup returns null when nothing here can trigger recomposition. Otherwise the
    // block re-invokes this method with the same arguments and the original changed flags.
    composer.endRestartGroup()?.block =
      `Link$$ExternalSyntheticLambda2`(
        this,
        link,
        description,
        modifierValue,
        offsetValue,
        showIconValue,
        textStyleValue,
        textColorValue,
        linkColorValue,
        iconColorValue,
        iconValue,
        onClick,
        changed
      )
  }

  @Suppress("LongParameterList")
  fun Guide_7uKoTdw(
    title: String,
    titleContent: ComposableLambdaImpl?,
    subtitle: String?,
    subtitleContent: ComposableLambdaImpl?,
    steps: List<*>,
    actions: ComposableLambdaImpl?,
    enabled: Boolean,
    color: Long,
    footer: ComposableLambdaImpl?,
    contentPadding: PaddingValuesImpl?,
    firstOption: Boolean,
    secondOption: Boolean,
    thirdOption: Boolean,
    bottomPadding: PaddingValuesImpl?,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int
  ) {
    composer.startRestartGroup(-1382316125)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(titleContent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(subtitleContent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changedInstance(steps)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
      dirty = dirty or (if (composer.changedInstance(actions)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
      dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
      dirty = dirty or (if (composer.changed(color)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
      dirty = dirty or (if (composer.changedInstance(footer)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
      dirty = dirty or (if (composer.changed(contentPadding)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(firstOption)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
      dirty1 = dirty1 or (if (composer.changed(secondOption)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
      dirty1 = dirty1 or (if (composer.changed(thirdOption)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
      dirty1 = dirty1 or (if (composer.changed(bottomPadding)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
      dirty1 = dirty1 or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((0x30000 and changed1) == 0) {
      dirty1 = dirty1 or (if (composer.changedInstance(null)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
      dirty1 = dirty1 or (if (composer.changedInstance(null)) 1048576 else 524288)
    }
    // Both flag words must show no change before the body is skipped. The second word covers the
    // options, bottomPadding and the three fixed null slots.
    if ((0x12492493 and dirty) == 306783378 && (0x92493 and dirty1) == 599186 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startDefaults()
      if ((changed and 1) != 0 && !composer.defaultsInvalid) {
        composer.skipToGroupEnd()
      }
      composer.endDefaults()
      // Remembering the lambda under a fixed key keeps its identity across passes, so the screen
      // can skip it when steps is unchanged.
      val stepsContent = ThreadMap_jvmKt.rememberComposableLambda(-1684457428, `Screen$Guide$3`(0, steps), composer)
      // Steps is handed over inside stepsContent rather than in its own position, so every slot
      // after it moves down one place (three bits). For example, actions' bits 16-18 land at bits
      // 13-15, its slot in the screen call.
      val dirtyShifted = dirty shr 3
      // The screen call's second flag word begins with contentPadding, taken from bits 28-30 of
      // dirty by the shr 27. Each dirty1 slot therefore moves up one place: firstOption's bits 1-3
      // become bits 4-6.
      val dirty1Shifted = dirty1 shl 3
      val dirty1Shifted9 = dirty1 shl 9
      Preconditions.Screen_M_kI7f0(
        title,
        titleContent,
        subtitle,
        subtitleContent,
        actions,
        enabled,
        null,
        color,
        footer,
        false,
        contentPadding,
        firstOption,
        secondOption,
        thirdOption,
        bottomPadding,
        false,
        null,
        null,
        null,
        stepsContent,
        composer,
        (dirty and 0x1ffe) or (dirtyShifted and 0xe000) or (dirtyShifted and 0x70000) or
          (dirty and 0x1c00000) or (dirty and 0xe000000),
        ((dirty shr 27) and 0xe) or 0x30000000 or (dirty1Shifted and 0x70) or (dirty1Shifted and 0x380) or
          (dirty1Shifted and 0x1c00) or (dirty1Shifted and 0xe000) or (0x1c00000 and dirty1Shifted9) or
          (dirty1Shifted9 and 0xe000000),
        98880
      )
    }
    composer.endRestartGroup()?.block =
      `Screen$$ExternalSyntheticLambda2`(
        this,
        title,
        titleContent,
        subtitle,
        subtitleContent,
        steps,
        actions,
        enabled,
        color,
        footer,
        contentPadding,
        firstOption,
        secondOption,
        thirdOption,
        bottomPadding,
        changed,
        changed1,
        1
      )
  }

  @Suppress("LongMethod")
  fun List(content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int) {
    val itemContent = `ComposableSingletons$StringFormattedListKt`.lambda_1
    composer.startRestartGroup(-599616825)
    if ((changed and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(-1419138723)
      val scope = StringContentValuesScope()
      // Content is run on every pass to fill a fresh scope, so the list always reflects the latest
      // values.
      content.invoke(scope, composer, 48)
      composer.end(false)
      composer.startReplaceGroup(-1419137333)
      var remembered = composer.rememberedValue()
      val empty = Composer.Empty
      // The state is created only once per position and survives recomposition.
      if (remembered === empty) {
        remembered = AnchoredGroupPath.mutableStateOf(true, NeverEqualPolicy.`INSTANCE$3`)
        composer.updateRememberedValue(remembered)
      }
      // True until a first non-blank item has been shown; separators go only between shown items.
      @Suppress("UNCHECKED_CAST")
      val nothingShown = remembered as MutableState<Boolean>
      composer.end(false)
      val modifier = Modifier
      val horizontal = Alignment.Start
      val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 0)
      val compoundKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalScope()
      val materialized = Actual_jvmKt.materializeModifier(composer, modifier)
      val constructor = ComposeUiNode.Constructor
      composer.startReusableNode()
      // A new layout node is created only while inserting. Otherwise the existing node is reused
      // and its properties are updated.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
      AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is written only for a new node or when it differs from the remembered one,
      // which avoids redundant updates.
      if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
        `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
      }
      AnchoredGroupPath.set_impl(composer, materialized, ComposeUiNode.SetModifier)
      val columnScope = ColumnScopeInstance
      composer.startReplaceGroup(1649626513)
      scope.values.forEachIndexed { index, value ->
        composer.startReplaceGroup(1649628080)
        val valueText = value.value
        // Null or blank values render nothing and add no separator, and they leave the shown-flag
        // untouched.
        if (valueText != null && !valueText.isBlank()) {
          composer.startReplaceGroup(1375038974)
          // index > 0 keeps a separator off the very first entry. For values "", "a", "b" on a
          // first pass, entry 0 is skipped, entry 1 shows with no separator and clears the flag,
          // and entry 2 gets a separator.
          if (!nothingShown.value && index > 0) {
            NavArgumentKt.Separator(columnScope, composer, 6)
          }
          composer.end(false)
          nothingShown.value = false
          val title = value.title
          // The focusable, full-width row lets keyboard and accessibility focus land on the whole
          // entry rather than on its pieces.
          val focusableModifier = FocusableKt.focusable(SizeKt.fillMaxWidth(modifier, 1.0F), true, null)
          composer.startReplaceGroup(1375051498)
          val text = title.text
          val textChanged = composer.changed(text)
          var semantics = composer.rememberedValue()
          // The semantics block is rebuilt only when the title text changes or nothing has been
          // remembered yet.
          if (textChanged || semantics === empty) {
            semantics = `IdKt$$ExternalSyntheticLambda0`(text, 6)
            composer.updateRememberedValue(semantics)
          }
          @Suppress("UNCHECKED_CAST")
          val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
          composer.end(false)
          // clearAndSetSemantics drops the semantics of the row's children. Accessibility then
          // sees a single node described by the remembered block.
          val itemModifier = SemanticsModifierKt.clearAndSetSemantics(focusableModifier, semanticsBlock)
          val itemMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 0)
          val itemKeyHash = composer.compoundKeyHash
          val itemLocalMap = composer.currentCompositionLocalScope()
          val itemMaterialized = Actual_jvmKt.materializeModifier(composer, itemModifier)
          val itemConstructor = ComposeUiNode.Constructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(itemConstructor)
          } else {
            composer.useNode()
          }
          AnchoredGroupPath.set_impl(composer, itemMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
          AnchoredGroupPath.set_impl(composer, itemLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
          val itemSetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != itemKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(itemKeyHash, composer, itemKeyHash, itemSetCompositeKeyHash)
          }
          AnchoredGroupPath.set_impl(composer, itemMaterialized, ComposeUiNode.SetModifier)
          itemContent.invoke(title, value.value, composer, 3078)
          composer.end(true)
        }
        composer.end(false)
      }
      composer.end(false)
      composer.end(true)
    }
    composer.endRestartGroup()?.block = `DotItemKt$$ExternalSyntheticLambda2`(this, content, changed)
  }

  @Suppress("LongParameterList")
  fun Menu(
    icon: Painter,
    highlighted: Boolean,
    title: Label,
    subtitle: Label,
    enabled: Boolean,
    contentPadding: PaddingValuesImpl?,
    trailing: ComposableLambdaImpl?,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int,
    defaults: Int
  ) {
    composer.startRestartGroup(-2034244561)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(icon)) 4 else 2) or changed else changed
    val highlightedDefault = defaults and 2
    // A set default bit marks the slot with fixed bits instead of comparing the argument, because
    // the default value is used anyway.
    if (highlightedDefault != 0) {
      dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(highlighted)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedInstance(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(subtitle)) 2048 else 1024)
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
      dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
    }
    var dirty2 = 0x1b0000 or dirty
    val paddingDefault = defaults and 0x80
    // With the padding default set, the whole word is rebuilt from dirty with fixed bits for the
    // padding slot as well as the slots before it.
    if (paddingDefault != 0) {
      dirty2 = 0xdb0000 or dirty
    } else if ((0xc00000 and changed) == 0) {
      dirty2 = dirty2 or (if (composer.changed(contentPadding)) 8388608 else 4194304)
    }
    val trailingDefault = defaults and 0x100
    if (trailingDefault != 0) {
      dirty2 = dirty2 or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
      dirty2 = dirty2 or (if (composer.changedInstance(trailing)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
      dirty2 = dirty2 or (if (composer.changedInstance(onClick)) 536870912 else 268435456)
    }
    val dirty3 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(this)) 4 else 2) else changed1
    var highlightedValue = highlighted
    var enabledValue = enabled
    val paddingValue: PaddingValuesImpl?
    val trailingValue: ComposableLambdaImpl?
    if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      paddingValue = contentPadding
      trailingValue = trailing
    } else {
      if (highlightedDefault != 0) {
        highlightedValue = false
      }
      if (enabledDefault != 0) {
        enabledValue = true
      }
      if (paddingDefault != 0) {
        // The default padding is Sizes.M on all four sides.
        val size = Sizes.M
        paddingValue = PaddingValuesImpl(size, size, size, size)
      } else {
        paddingValue = contentPadding
      }
      // A set trailing default means no trailing content, even if an argument was passed.
      trailingValue = if (trailingDefault != 0) null else trailing
      // Title's slot sits at bits 7-9, so a changed value gives 256. Shifting right by 6 gives 4,
      // which getValue reads as changed. Subtitle uses a shift of 9 for the same reason.
      val titleText = title.getValue(dirty2 shr 6 and 0xe, composer) as String
      val titleId = title.id
      val subtitleText = subtitle.getValue(dirty2 shr 9 and 0xe, composer) as String
      val subtitleId = subtitle.id
      // Titles and subtitles reach the callee as text plus id, which adds two parameters, so the
      // slots after them move up two places (six bits). For example, enabled's bits 13-15 here
      // land at bits 19-21, the 0x380000 slot the callee reads for enabledValue.
      val shifted = dirty2 shl 6
      Menu(
        icon,
        highlightedValue,
        titleText,
        titleId,
        subtitleText,
        subtitleId,
        enabledValue,
        paddingValue,
        trailingValue,
        onClick,
        composer,
        (dirty2 and 0x7e) or (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
          (shifted and 0x70000000),
        ((dirty2 shr 24) and 0x7e) or ((dirty3 shl 6) and 0x380)
      )
    }
    composer.endRestartGroup()?.block =
      `Rows$$ExternalSyntheticLambda1`(
        this,
        icon,
        highlightedValue,
        title,
        subtitle,
        enabledValue,
        paddingValue,
        trailingValue,
        onClick,
        changed,
        changed1,
        defaults
      )
  }
}
