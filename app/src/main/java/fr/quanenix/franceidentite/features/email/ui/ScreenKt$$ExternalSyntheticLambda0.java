/*
 * Wraps a Function0, a Function1 and an int, and when invoked with a composer re-runs one of two
 * email screen composables with them. The constructor picks the target: the three-argument form
 * sets variant 1, which calls UtilsKt.EmailScreen, and the four-argument form sets variant 0,
 * which calls ScreenKt.Screen. The second argument of invoke is never read.
 */
package fr.quanenix.franceidentite.features.email.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import com.mivero.idutils.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int variant;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ Function1 handler;
    /**
     * In variant 0 this goes unchanged as the last argument of ScreenKt.Screen and the flags come
     * from the constant 7; in variant 1 it is ORed with 1 before updateChangedFlags, so a mask of
     * 4 yields 5.
     */
    public final /* synthetic */ int mask;

    public /* synthetic */ ScreenKt$$ExternalSyntheticLambda0(Function0 function0, Function1 function1, int mask) {
        this.variant = 1;
        this.action = function0;
        this.handler = function1;
        this.mask = mask;
    }

    public /* synthetic */ ScreenKt$$ExternalSyntheticLambda0(Function0 function0, Function1 function1, int ignored, int mask) {
        this.variant = 0;
        this.action = function0;
        this.handler = function1;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (this.variant) {
            case 0: {
                int updateChangedFlags = Compiled.updateChangedFlags(7);
                ScreenKt.Screen(this.action, this.handler, composerImpl, updateChangedFlags, this.mask);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = Compiled.updateChangedFlags(this.mask | 1);
                Function0 function0 = this.action;
                Function1 function1 = this.handler;
                UtilsKt.EmailScreen(function0, function1, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
