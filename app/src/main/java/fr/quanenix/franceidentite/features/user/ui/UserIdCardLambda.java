/*
 * Wraps one of three screen composables as a Compose lambda, choosing by variant and passing along
 * a stored callback and stored change flags. Each invoke call forwards the composer and the stored
 * flags with bit 0 set.
 */
package fr.quanenix.franceidentite.features.user.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreensKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserIdCardLambda implements Function2 {
  // Selects which composable this lambda invokes.
  public final int variant;
  public final Function0 callback;
  public final int changed;

  public UserIdCardLambda(int changed, int variant, Function0 callback) {
    this.variant = variant;
    this.callback = callback;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composer, Object changedArg) {
    Unit unit = Unit.INSTANCE;
    // Variant 0 calls IdCard, 1 calls ModifyScreen and any other value calls CodeInsert, each with
    // the same callback.
    int selected = this.variant;
    Function0 callback = this.callback;
    int changed = this.changed;
    switch (selected) {
      case 0:
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so a stored changed of 4 is passed in as 5.
        int updateChangedFlags = Compiled.updateChangedFlags(changed | 1);
        LazyKt__LazyJVMKt.IdCard(callback, composerImpl, updateChangedFlags);
        return unit;
      case 1:
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        ((Integer) changedArg).intValue();
        int updateChangedFlags2 = Compiled.updateChangedFlags(changed | 1);
        ModifyScreensKt.ModifyScreen(callback, composerImpl2, updateChangedFlags2);
        return unit;
      default:
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        ((Integer) changedArg).intValue();
        int updateChangedFlags3 = Compiled.updateChangedFlags(changed | 1);
        ByteStreamsKt.CodeInsert(callback, composerImpl3, updateChangedFlags3);
        return unit;
    }
  }
}
