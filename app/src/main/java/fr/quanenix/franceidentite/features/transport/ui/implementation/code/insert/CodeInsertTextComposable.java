/*
 * Renders one grey text line from a label, the title label or the content label depending on
 * variant, as a Compose lambda taking the composer and change flags. The two shared instances are
 * built once in the static block and wrapped by CodeInsertComposables. Each invoke call either
 * skips to the group end or opens a replace group, reads the label text, colour and current text
 * style, and hands them to Compiled.Text__4IGK_g.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.code.insert;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import fr.quanenix.franceidentite.core.json.JsonLambdas;
import fr.quanenix.franceidentite.core.labels.Label$List;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem;
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem$Colors$Grey;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.http2.ErrorCode$EnumUnboxingLocalUtility;

import okio.ByteString$Companion;

public final class CodeInsertTextComposable implements Function2 {
  public static final CodeInsertTextComposable CONTENT;
  public static final CodeInsertTextComposable INSTANCE;
  // 0 renders the title text, any other value the content text.
  public final int variant;

  static {
    // Variants 0 and 1 are created once here, so every caller shares the same two stateless
    // instances.
    CodeInsertTextComposable codeInsertTextComposable = new CodeInsertTextComposable(0);
    INSTANCE = codeInsertTextComposable;
    CodeInsertTextComposable codeInsertTextComposable2 = new CodeInsertTextComposable(1);
    CONTENT = codeInsertTextComposable2;
  }

  public CodeInsertTextComposable(int variant) {
    this.variant = variant;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
    int selected = this.variant;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    switch (selected) {
      case 0:
        int intValue = ((Number) changed).intValue();
        // Rendering is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping; e.g. changed 2 with skipping on goes to skipToGroupEnd, while changed
        // 0 or 3 always renders.
        if ((intValue & 3) != 2 || !composerImpl.getSkipping()) {
          Label$List list = Labels.Companion.TransportInsertTitle;
          composerImpl.startReplaceGroup(-1642994517);
          int colorClassInit = Color.$r8$clinit;
          long unspecified = TextUnit.Unspecified;
          JsonLambdas onTextLayout = new JsonLambdas(22);
          ByteString$Companion designSystem = DesignSystem.Companion;
          // The colour is the design system's grey 50, read through the composer, so it follows
          // whatever colours the composition provides.
          long grey = ((DesignSystem$Colors$Grey) ByteString$Companion.getColors(composerImpl).grey).$grey_50;
          String value = list.getValue(composerImpl);
          Modifier modifier = ErrorCode$EnumUnboxingLocalUtility.m(companion, list.id, companion, composerImpl, -289883269);
          // The text style is read from TextKt.LocalTextStyle at this point in the composition,
          // before the replace group is closed.
          TextStyle style = (TextStyle) composerImpl.consume(TextKt.LocalTextStyle);
          // Closes the replace group opened above, after the label text, modifier and style have
          // been read inside it.
          composerImpl.end(false);
          Compiled.Text__4IGK_g(value, modifier, grey, unspecified, null, null, unspecified, null, unspecified, 1, true, Integer.MAX_VALUE, 0, onTextLayout, style, composerImpl, 0, 16384);
          composerImpl.end(false);
          break;
        } else {
          composerImpl.skipToGroupEnd();
          break;
        }
      // Any variant other than 0 lands here and renders TransportInsertContent with exactly the
      // same styling as the title branch, so a styling change has to be made in both branches.
      default:
        int intValue2 = ((Number) changed).intValue();
        if ((intValue2 & 3) != 2 || !composerImpl.getSkipping()) {
          Label$List list = Labels.Companion.TransportInsertContent;
          composerImpl.startReplaceGroup(-1642994517);
          int colorClassInit2 = Color.$r8$clinit;
          long unspecified2 = TextUnit.Unspecified;
          JsonLambdas onTextLayout2 = new JsonLambdas(22);
          ByteString$Companion designSystem2 = DesignSystem.Companion;
          long grey2 = ((DesignSystem$Colors$Grey) ByteString$Companion.getColors(composerImpl).grey).$grey_50;
          String value2 = list.getValue(composerImpl);
          Modifier modifier2 = ErrorCode$EnumUnboxingLocalUtility.m(companion, list.id, companion, composerImpl, -289883269);
          TextStyle style2 = (TextStyle) composerImpl.consume(TextKt.LocalTextStyle);
          composerImpl.end(false);
          // Passes the label text, modifier, grey colour and resolved style; the Integer.MAX_VALUE
          // argument and the unspecified text units are identical in both branches.
          Compiled.Text__4IGK_g(value2, modifier2, grey2, unspecified2, null, null, unspecified2, null, unspecified2, 1, true, Integer.MAX_VALUE, 0, onTextLayout2, style2, composerImpl, 0, 16384);
          composerImpl.end(false);
          break;
        } else {
          composerImpl.skipToGroupEnd();
          break;
        }
    }
    return unit;
  }
}
