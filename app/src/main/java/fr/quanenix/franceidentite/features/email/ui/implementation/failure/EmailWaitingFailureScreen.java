package fr.quanenix.franceidentite.features.email.ui.implementation.failure;

import androidx.camera.core.AspectRatio;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.mivero.idsec.IDCardReaderExtKt;

import fr.quanenix.franceidentite.core.json.JsonKt$$ExternalSyntheticLambda0;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.email.core.Email$ExpiredSessionException;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.core.Failure$Screen;

import kotlin.jvm.functions.Function0;

/**
 * Failure screen shown when the email session has expired.
 */
public final class EmailWaitingFailureScreen implements Failure$Screen {
    public static final EmailWaitingFailureScreen INSTANCE = new EmailWaitingFailureScreen();

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final void Content(ComposerImpl composer) {
        composer.startReplaceGroup(-1144332032);
        // The back press handler is remembered across recompositions.
        composer.startReplaceGroup(-1954688878);
        Object backAction = composer.rememberedValue();
        if (backAction == Composer$Companion.Empty) {
            backAction = new JsonKt$$ExternalSyntheticLambda0(7);
            composer.updateRememberedValue(backAction);
        }
        composer.end(false);
        // An empty key array means the effect is never restarted because of its keys.
        IDCardReaderExtKt.OnBackPressedEffect(new Object[0], (Function0) backAction, composer, 48);
        DynamicProvidableCompositionLocal local = Failure.Local;
        GeneratedValues labels = Labels.Companion;
        // The two trailing ints are the changed flags and the default-parameter mask; 244 leaves
        // the arguments passed as null or false at their defaults while the title, description and
        // content slot are supplied.
        AspectRatio.Screen(labels.EnrollmentNewEmailTimeoutTitle, labels.EnrollmentNewEmailTimeoutDescription, null, ComposableSingletons$EmailWaitingFailureScreenKt.lambda_1, null, null, false, null, composer, 24582, 244);
        composer.end(false);
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final boolean check(Throwable throwable) {
        return throwable instanceof Email$ExpiredSessionException;
    }
}
