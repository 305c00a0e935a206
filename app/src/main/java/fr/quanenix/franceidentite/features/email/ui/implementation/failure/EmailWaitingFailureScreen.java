/*
 * Failure screen for Email.ExpiredSessionException: check matches only that type, and Content
 * draws the shared FailureScreenKt.Screen. It passes the email-timeout title and description from
 * Labels.Companion, and the singleton lambda_1 as the fourth argument. Before drawing, Content
 * registers a back-press effect whose action only returns Unit. The state is one remembered
 * lambda, so the nested replace groups must stay balanced for the slot to be found again on
 * recomposition.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.failure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.effects.EffectsKt;
import fr.quanenix.franceidentite.features.email.core.Email;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailWaitingFailureScreen implements Failure.Screen {
    public static final EmailWaitingFailureScreen INSTANCE = new EmailWaitingFailureScreen();

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final void Content(Composer composer0, int changed) {
        ComposerImpl composer = (ComposerImpl) composer0;
        composer.startReplaceGroup(-1144332032);
        // The back press handler is remembered across recompositions.
        composer.startReplaceGroup(-1954688878);
        // On first composition the slot holds Composer.Companion.getEmpty(), so the lambda is
        // built and stored; later passes get that same instance back.
        Object backAction = composer.rememberedValue();
        if (backAction == Composer.Companion.getEmpty()) {
            // JsonLambda0's id 7 (out of the build, a many-feature dispatcher): Unit, the back press does nothing.
            backAction = (Function0) () -> Unit.INSTANCE;
            composer.updateRememberedValue(backAction);
        }
        composer.endReplaceGroup();
        // An empty key array is passed with flags 48.
        EffectsKt.OnBackPressedEffect(new Object[0], (Function0) backAction, composer, 48);
        ProvidableCompositionLocal local = Failure.Companion.getLocal();
        GeneratedValues labels = Labels.Companion;
        // The third, fifth, sixth and eighth arguments are null and the seventh is false; 24582
        // and 244 are the flag words passed with them.
        FailureScreenKt.Screen(labels.EnrollmentNewEmailTimeoutTitle, labels.EnrollmentNewEmailTimeoutDescription, null, (Function2) ComposableSingletons$EmailWaitingFailureScreenKt.lambda_1, null, null, false, null, composer, 24582, 244);
        composer.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final boolean check(Throwable throwable) {
        return throwable instanceof Email.ExpiredSessionException;
    }
}
