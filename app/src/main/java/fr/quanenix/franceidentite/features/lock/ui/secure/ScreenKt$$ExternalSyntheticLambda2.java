/*
 * One Function2 class serving four composable screens. $r8$classId picks which screen invoke
 * redraws, and each screen receives the stored flag f$1 and callback f$2.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure;

import androidx.camera.core.AspectRatio;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import fr.quanenix.franceidentite.features.scan.ui.CharsKt;
import kotlin.text.StringsKt__AppendableKt;

public final class ScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final int $r8$classId;
    public final boolean f$1;
    public final Function0 f$2;

    /**
     * The third int argument is not stored; only the flag, the callback and classId are kept.
     */
    public ScreenKt$$ExternalSyntheticLambda2(boolean flag, Function0 function0, int ignored, int classId) {
        this.$r8$classId = classId;
        this.f$1 = flag;
        this.f$2 = function0;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.$r8$classId;
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        switch (id) {
            case 0:
                CharsKt.Overlay(this.f$1, this.f$2, composer, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                AspectRatio.LicenseSuccessScreen(this.f$1, this.f$2, composer, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ResultKt.SuccessScreen(this.f$1, this.f$2, composer, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any classId other than 0, 1 or 2, such as 3, reaches
            // StringsKt__AppendableKt.SuccessScreen.
            default:
                StringsKt__AppendableKt.SuccessScreen(this.f$1, this.f$2, composer, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
