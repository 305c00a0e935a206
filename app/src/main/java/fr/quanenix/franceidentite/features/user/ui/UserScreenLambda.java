/*
 * Maps a stored variant to one of twelve screen composables, each taking the same pair of
 * no-argument callbacks. The constructor fixes variant and both callbacks and drops its changed
 * argument. Invoke casts the composer to ComposerImpl, unboxes and discards its own changed
 * argument, computes flags with Compiled.updateChangedFlags from a literal 7 or 1, and calls the
 * chosen screen before returning Unit. Instances hold only final fields, so one instance selects
 * the same screen on every invocation.
 */
package fr.quanenix.franceidentite.features.user.ui;

import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.CheckPinScreenKt;
import androidx.camera.core.AspectRatio;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.app.NavUtils;
import androidx.core.os.BundleKt;
import androidx.navigation.NavOptionsBuilderKt;

import com.mivero.idutils.UtilsKt;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.text.StringsKt__AppendableKt;
import fr.quanenix.franceidentite.features.card.document.ui.UuidKt;

import org.koin.core.instance.NoClass;

/**
 * Each instance renders one screen chosen by variant, passing both callbacks in the same order;
 * the incoming changed argument is ignored.
 */
public final class UserScreenLambda implements Function2 {
  // Selects which screen composable this lambda invokes.
  public final int variant;
  /**
   * Passed as the first argument to every screen in this switch.
   */
  public final Function0 primaryCallback;
  /**
   * Passed as the second argument to every screen, directly after primaryCallback.
   */
  public final Function0 secondaryCallback;

  /**
   * The changed parameter is accepted but not stored, so it has no effect here.
   */
  public UserScreenLambda(Function0 primaryCallback, Function0 secondaryCallback, int changed, int variant) {
    // Assigned as given with no range check, so any int is accepted and out-of-range values are
    // resolved only in invoke.
    this.variant = variant;
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composer, Object changed) {
    // Unit is returned from each branch, so every path yields the same value.
    Unit unit = Unit.INSTANCE;
    int selected = this.variant;
    Function0 secondary = this.secondaryCallback;
    // Loaded into locals before the switch so every branch passes the same pair.
    Function0 primary = this.primaryCallback;
    // Variants 0, 2, 5 and 9 pass 7 to updateChangedFlags, the rest pass 1. Any variant above 10,
    // or a negative one, falls through to TransportShareScreen.
    switch (selected) {
      case 0:
        // Casting before the screen call means a composer of another type throws
        // ClassCastException before any screen runs, and the same holds for a changed value that
        // is not an Integer.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags = Compiled.updateChangedFlags(7);
        // Order matters: primary is always the first callback and secondary the second, for every
        // screen.
        LazyKt__LazyJVMKt.ShareAttributesScreen(primary, secondary, composerImpl, updateChangedFlags);
        return unit;
      case 1:
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        // Case 1 pairs with case 2 on NavUtils: PinScreen here uses flags 1, while Screen below
        // uses 7.
        int updateChangedFlags2 = Compiled.updateChangedFlags(1);
        NavUtils.PinScreen(primary, secondary, composerImpl2, updateChangedFlags2);
        return unit;
      case 2:
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags3 = Compiled.updateChangedFlags(7);
        NavUtils.Screen(primary, secondary, composerImpl3, updateChangedFlags3);
        return unit;
      case 3:
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags4 = Compiled.updateChangedFlags(1);
        AspectRatio.LoadingScreen(primary, secondary, composerImpl4, updateChangedFlags4);
        return unit;
      case 4:
        ComposerImpl composerImpl5 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags5 = Compiled.updateChangedFlags(1);
        // CheckPinScreen is one of eight calls using 1, together with cases 1, 3, 6, 7, 8, 10 and
        // the default.
        CheckPinScreenKt.CheckPinScreen(primary, secondary, composerImpl5, updateChangedFlags5);
        return unit;
      case 5:
        ComposerImpl composerImpl6 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags6 = Compiled.updateChangedFlags(7);
        // BundleKt.Screen and NavUtils.Screen share a name but are different composables, picked
        // by variants 5 and 2.
        BundleKt.Screen(primary, secondary, composerImpl6, updateChangedFlags6);
        return unit;
      case 6:
        ComposerImpl composerImpl7 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags7 = Compiled.updateChangedFlags(1);
        // AddLicenseModeScreen and LicenseStatusScreen sit on adjacent variants 6 and 7, and both
        // use flags 1.
        UtilsKt.AddLicenseModeScreen(primary, secondary, composerImpl7, updateChangedFlags7);
        return unit;
      case 7:
        ComposerImpl composerImpl8 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags8 = Compiled.updateChangedFlags(1);
        NavOptionsBuilderKt.LicenseStatusScreen(primary, secondary, composerImpl8, updateChangedFlags8);
        return unit;
      case 8:
        ComposerImpl composerImpl9 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags9 = Compiled.updateChangedFlags(1);
        NoClass.ShareDrivingLicenseRirScreen(primary, secondary, composerImpl9, updateChangedFlags9);
        return unit;
      case 9:
        ComposerImpl composerImpl10 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags10 = Compiled.updateChangedFlags(7);
        // Notification is the last call using 7, and every branch after it uses 1.
        MathKt.Notification(primary, secondary, composerImpl10, updateChangedFlags10);
        return unit;
      case 10:
        ComposerImpl composerImpl11 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags11 = Compiled.updateChangedFlags(1);
        UuidKt.UnlockScreen(primary, secondary, composerImpl11, updateChangedFlags11);
        return unit;
      default:
        ComposerImpl composerImpl12 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        int updateChangedFlags12 = Compiled.updateChangedFlags(1);
        // TransportShareScreen also receives primary first and secondary second, as in every
        // explicit case.
        StringsKt__AppendableKt.TransportShareScreen(primary, secondary, composerImpl12, updateChangedFlags12);
        return unit;
    }
  }
}
