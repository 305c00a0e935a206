/*
 * One function class serves three composable call sites: the constructor stores a branch selector
 * and a composable lambda, then invoke casts its first argument to the composer and calls one of
 * three composables with that lambda. The second argument is never read, and every branch returns
 * Unit.
 */
package fr.quanenix.franceidentite.core.ui.theme;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavArgumentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import fr.quanenix.franceidentite.features.scan.ui.CharsKt;

import okio.AsyncTimeout$Companion;

public final class MaterialKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Branch selector for invoke: 0 and 1 pick their own cases, and any other value takes the
     * default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ComposableLambdaImpl f$0;

    public /* synthetic */ MaterialKt$$ExternalSyntheticLambda0(ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerImpl composer = (ComposerImpl) obj;
        switch (this.$r8$classId) {
            case 0:
                NavArgumentKt.Material(this.f$0, composer, Compiled.updateChangedFlags(7));
                return unit;
            case 1:
                CharsKt.Screen(this.f$0, composer, Compiled.updateChangedFlags(55));
                return unit;
            default:
                AsyncTimeout$Companion.WalletUIController(this.f$0, composer, Compiled.updateChangedFlags(7));
                return unit;
        }
    }
}
