/*
 * Wraps either InfoList or UserInfoListComponent as a Compose lambda over a DisplaySettings value;
 * the constructor used decides which of the two invoke calls.
 */
package fr.quanenix.franceidentite.features.user.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.features.user.ui.implementation.list.DisplaySettings;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import fr.quanenix.franceidentite.features.scan.ui.CharsKt;

public final class UserInfoListLambda implements Function2 {
  // 0 invokes InfoList, any other value UserInfoListComponent.
  public final int variant;
  public final DisplaySettings settings;
  public final int flags;

  /**
   * The two-argument form selects UserInfoListComponent and stores flags for the forwarded change
   * mask.
   */
  public UserInfoListLambda(DisplaySettings displaySettings, int flags) {
    this.variant = 1;
    this.settings = displaySettings;
    this.flags = flags;
  }

  /**
   * The three-argument form selects InfoList; its flags value is later passed to InfoList as a
   * separate last argument.
   */
  public UserInfoListLambda(DisplaySettings displaySettings, int changed, int flags) {
    this.variant = 0;
    this.settings = displaySettings;
    this.flags = flags;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    int flags = this.flags;
    int selected = this.variant;
    DisplaySettings displaySettings = this.settings;
    switch (selected) {
      case 0:
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        // InfoList always gets updateChangedFlags(7), whatever the stored flags are, and those
        // flags travel on as the fourth argument.
        int updateChangedFlags = Compiled.updateChangedFlags(7);
        LazyKt__LazyJVMKt.InfoList(displaySettings, composerImpl, updateChangedFlags, flags);
        return unit;
      default:
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        // Here the stored flags become the change mask with bit 0 set, e.g. flags 6 becomes 7
        // before updateChangedFlags.
        int updateChangedFlags2 = Compiled.updateChangedFlags(flags | 1);
        CharsKt.UserInfoListComponent(displaySettings, composerImpl2, updateChangedFlags2);
        return unit;
    }
  }
}
