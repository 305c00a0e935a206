/*
 * Holds two captured strings and, when invoked with a composer, redraws one of two composables
 * with them. Id 0 calls MathKt.AboutItem, and any other id calls MathUtils.AdviceComponent. Each
 * branch passes a fixed value through Compiled.updateChangedFlags instead of using the incoming
 * flags.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.app;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.math.MathUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final /* synthetic */ class AboutAppScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Picks the branch in invoke: 0 gives AboutItem, and anything else gives AdviceComponent.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ AboutAppScreenKt$$ExternalSyntheticLambda0(int changed, int classId, String first, String second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                // The second invoke argument is ignored, and the flag value here is always built
                // from 7.
                MathKt.AboutItem(this.f$0, this.f$1, (ComposerImpl) composer, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                MathUtils.AdviceComponent(this.f$0, this.f$1, (ComposerImpl) composer, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
