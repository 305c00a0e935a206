/*
 * Captures the arguments of one ScreenKt.Screen call so it can be run again with whatever composer
 * invoke receives; mode, flag, action and defaults are passed back unchanged.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock$Data$Mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Unlock$Data$Mode mode;
    public final boolean flag;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public ScreenKt$$ExternalSyntheticLambda0(Unlock$Data$Mode mode, boolean flag, Function0 action, int changed, int defaults) {
        this.mode = mode;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is set on the stored flags before they go through Compiled.updateChangedFlags, so
        // changed = 4 becomes 5; the second invoke argument is never read.
        int updateChangedFlags = Compiled.updateChangedFlags(this.changed | 1);
        ScreenKt.Screen(this.mode, this.flag, this.action, (ComposerImpl) obj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
