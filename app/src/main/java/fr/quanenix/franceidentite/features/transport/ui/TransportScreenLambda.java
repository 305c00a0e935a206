/*
 * Maps a stored integer variant to one of ten screen composables and calls it with a single stored
 * callback. The constructor fixes variant and callback, and invoke casts the composer to
 * ComposerImpl, unboxes and discards the changed argument, derives flags through
 * Compiled.updateChangedFlags and returns Unit. Instances hold only final fields and invoke keeps
 * no state, so repeated calls on one instance select the same screen each time.
 */
package fr.quanenix.franceidentite.features.transport.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import fr.quanenix.franceidentite.features.main.ui.UnsignedKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okio.AsyncTimeout$Companion;
import okio.Okio;
import okio._SegmentedByteString;

/**
 * Each instance renders one screen chosen by variant; the incoming changed argument is read but
 * ignored, so recomposition always uses the fixed flags below.
 */
public final class TransportScreenLambda implements Function2 {
  // Selects which screen composable this lambda invokes.
  public final int variant;
  /**
   * Passed unchanged as the first argument of whichever screen the variant picks.
   */
  public final Function0 callback;

  /**
   * The changed value is not stored, so it never reaches the flags computed in invoke.
   */
  public TransportScreenLambda(int changed, int variant, Function0 callback) {
    this.variant = variant;
    this.callback = callback;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    // Variants 0 and 3 pass 7 instead; every other screen is forced with 1.
    int forcedFlags = 1;
    int selected = this.variant;
    Function0 callback = this.callback;
    // Any variant above 8, including negatives, falls through to SuccessScreen.
    switch (selected) {
      case 0:
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        // Variants 0 and 3 pass 7 rather than 1, unlike the rest of this switch.
        int updateChangedFlags = Compiled.updateChangedFlags(7);
        // Every call in this switch takes callback, composer and flags in that order.
        Okio.Insert(callback, composerImpl, updateChangedFlags);
        return unit;
      case 1:
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags2 = Compiled.updateChangedFlags(forcedFlags);
        ResultKt.AgentSuccessScreen(callback, composerImpl2, updateChangedFlags2);
        return unit;
      case 2:
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags3 = Compiled.updateChangedFlags(forcedFlags);
        // LoadAndWaitScreen and SuccessScreen come from the same holder class but are reached
        // through different variants, 2 and the default.
        ExceptionsKt.LoadAndWaitScreen(callback, composerImpl3, updateChangedFlags3);
        return unit;
      case 3:
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags4 = Compiled.updateChangedFlags(7);
        UnsignedKt.Screen(callback, composerImpl4, updateChangedFlags4);
        return unit;
      case 4:
        ComposerImpl composerImpl5 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags5 = Compiled.updateChangedFlags(forcedFlags);
        // GuideScreen and VerifierScreen share one holder class and differ only by variant, 4
        // versus 8.
        AsyncTimeout$Companion.GuideScreen(callback, composerImpl5, updateChangedFlags5);
        return unit;
      case 5:
        ComposerImpl composerImpl6 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags6 = Compiled.updateChangedFlags(forcedFlags);
        Okio.QrCodeGuideScreen(callback, composerImpl6, updateChangedFlags6);
        return unit;
      case 6:
        ComposerImpl composerImpl7 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags7 = Compiled.updateChangedFlags(forcedFlags);
        ResultKt.PreActivationGuideScreen(callback, composerImpl7, updateChangedFlags7);
        return unit;
      case 7:
        ComposerImpl composerImpl8 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags8 = Compiled.updateChangedFlags(forcedFlags);
        _SegmentedByteString.TermsRequirementsScreen(callback, composerImpl8, updateChangedFlags8);
        return unit;
      case 8:
        ComposerImpl composerImpl9 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags9 = Compiled.updateChangedFlags(forcedFlags);
        AsyncTimeout$Companion.VerifierScreen(callback, composerImpl9, updateChangedFlags9);
        return unit;
      default:
        ComposerImpl composerImpl10 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        // For example, variant 9 reaches this branch and gets updateChangedFlags(1), like the
        // explicit cases other than 0 and 3.
        int updateChangedFlags10 = Compiled.updateChangedFlags(forcedFlags);
        ExceptionsKt.SuccessScreen(callback, composerImpl10, updateChangedFlags10);
        return unit;
    }
  }
}
