/*
 * Packs the arguments of one of three composable calls into a Function2 that is later invoked with
 * a composer and an Integer. Each of the three constructors copies its arguments into the shared
 * fields and fixes $r8$classId. invoke switches on that id and calls AspectRatio.Screen for id 0,
 * Preconditions.NephGenericLicenseScreen for id 1 or NavUtils.FailureScreen otherwise, passing the
 * stored values back. Fields f$2, f$3, f$5 and f$8 are loosely typed because each id stores
 * different types in them, so the casts in invoke must match the constructor that set the id.
 */
package fr.quanenix.franceidentite.features.failure.ui;

import androidx.camera.core.AspectRatio;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.core.app.NavUtils;
import androidx.core.util.Preconditions;

import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.labels.Label$List;
import fr.quanenix.franceidentite.features.failure.core.Failure;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FailureScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * Chooses the branch in invoke; it is 0, 1 or 2 depending only on which constructor ran.
     */
    public final int $r8$classId;
    public final Label f$1;
    public final ComposableLambdaImpl f$4;
    public final Function f$5;
    public final ComposableLambdaImpl f$6;
    public final Function f$8;
    public final boolean f$7;
    /**
     * f$2 and f$3 hold a Label and a String for id 0, a Label$List and a Painter for id 1, and a
     * ComposableLambdaImpl and a String for id 2.
     */
    public final Object f$2;
    public final Object f$3;
    /**
     * f$9 is the flags value, re-flagged in invoke before use; f$10 is handed to the wrapped call
     * unchanged as its last argument.
     */
    public final int f$9;
    public final int f$10;

    /**
     * Constructor for id 2: the third ComposableLambdaImpl goes into f$8 and the fourth into f$2,
     * and invoke reads them back from those same slots.
     */
    public FailureScreenKt$$ExternalSyntheticLambda1(final Label label, final ComposableLambdaImpl composableLambdaImpl, final Function2 function2, final ComposableLambdaImpl composableLambdaImpl2, final ComposableLambdaImpl composableLambdaImpl3, final boolean z, final ComposableLambdaImpl composableLambdaImpl4, final String str, final int i, final int i2) {
        this.$r8$classId = 2;
        this.f$1 = label;
        this.f$4 = composableLambdaImpl;
        this.f$5 = function2;
        this.f$6 = composableLambdaImpl2;
        this.f$8 = composableLambdaImpl3;
        this.f$7 = z;
        this.f$2 = composableLambdaImpl4;
        this.f$3 = str;
        this.f$9 = i;
        this.f$10 = i2;
    }

    /**
     * Constructor for id 1: the painter is kept in f$3, and the two Function0 callbacks go into
     * f$8 and f$5 in that order.
     */
    public FailureScreenKt$$ExternalSyntheticLambda1(final Label label, final Label$List list, final ComposableLambdaImpl composableLambdaImpl, final boolean z, final Painter painter, final Function0 function0, final Function0 function02, final ComposableLambdaImpl composableLambdaImpl2, final int i, final int i2) {
        this.$r8$classId = 1;
        this.f$1 = label;
        this.f$2 = list;
        this.f$4 = composableLambdaImpl;
        this.f$7 = z;
        this.f$3 = painter;
        this.f$8 = function0;
        this.f$5 = function02;
        this.f$6 = composableLambdaImpl2;
        this.f$9 = i;
        this.f$10 = i2;
    }

    /**
     * Constructor for id 0, where the arguments map in order onto f$1 through f$10.
     */
    public FailureScreenKt$$ExternalSyntheticLambda1(final Label label, final Label label2, final String str, final ComposableLambdaImpl composableLambdaImpl, final Function2 function2, final ComposableLambdaImpl composableLambdaImpl2, final boolean z, final ComposableLambdaImpl composableLambdaImpl3, final int i, final int i2) {
        this.$r8$classId = 0;
        DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = Failure.Local;
        this.f$1 = label;
        this.f$2 = label2;
        this.f$3 = str;
        this.f$4 = composableLambdaImpl;
        this.f$5 = function2;
        this.f$6 = composableLambdaImpl2;
        this.f$7 = z;
        this.f$8 = composableLambdaImpl3;
        this.f$9 = i;
        this.f$10 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.f$2;
        Function function = this.f$8;
        Function function2 = this.f$5;
        Object obj3 = this.f$3;
        int i = this.f$9;
        // Any id other than 0 or 1 takes the default branch, which expects the field layout
        // written by the id-2 constructor.
        switch (this.$r8$classId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags before passing them on; for example, a
                // stored 6 becomes 7 and a stored 7 stays 7.
                int updateChangedFlags = Compiled.updateChangedFlags(i | 1);
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = Failure.Local;
                // Arguments go back in the exact order the id-0 constructor received them.
                AspectRatio.Screen(this.f$1, (Label) obj4, (String) obj3, this.f$4, (Function2) function2, this.f$6, this.f$7, (ComposableLambdaImpl) function, composerImpl, updateChangedFlags, this.f$10);
                return unit;
            }
            case 1: {
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = Compiled.updateChangedFlags(i | 1);
                // The order is label, list, lambda, flag, painter, then f$8 before f$5, matching
                // how the id-1 constructor stored its two callbacks.
                Preconditions.NephGenericLicenseScreen(this.f$1, (Label$List) obj4, this.f$4, this.f$7, (Painter) obj3, (Function0) function, (Function0) function2, this.f$6, composerImpl2, updateChangedFlags, this.f$10);
                return unit;
            }
            default: {
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = Compiled.updateChangedFlags(i | 1);
                // f$8 comes before f$7 and f$2 after it, which restores the argument order the
                // id-2 constructor received.
                NavUtils.FailureScreen(this.f$1, this.f$4, (Function2) function2, this.f$6, (ComposableLambdaImpl) function, this.f$7, (ComposableLambdaImpl) obj4, (String) obj3, composerImpl3, updateChangedFlags, this.f$10);
                return unit;
            }
        }
    }
}
