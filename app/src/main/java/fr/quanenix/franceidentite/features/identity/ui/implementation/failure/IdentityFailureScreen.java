/*
 * Failure screen for identity errors. check selects it for biometric exceptions, and Content then
 * draws the common failure screen with the biometric error label.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.failure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;
import fr.quanenix.franceidentite.features.identity.core.Identity;

public final class IdentityFailureScreen implements Failure.Screen {
    public final void Content(Composer composer0, int changed) {
        ComposerImpl composer = (ComposerImpl) composer0;
        composer.startReplaceGroup(-976733808);
        ProvidableCompositionLocal local = Failure.Companion.getLocal();
        // Only the label is set here; every other option is passed as null or false.
        FailureScreenKt.Screen(null, Labels.Companion.IddBiometricError, null, null, null, null, false, null, composer, 12582918, 189);
        composer.endReplaceGroup();
    }

    /**
     * instanceof also matches subclasses of BiometricException, and it returns false for a null
     * error.
     */
    public final boolean check(Throwable error) {
        return error instanceof Identity.BiometricException;
    }
}
