package fr.quanenix.franceidentite.features.identity.ui.implementation.failure;

import androidx.camera.core.AspectRatio;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.core.Failure$Screen;
import fr.quanenix.franceidentite.features.identity.core.Identity$BiometricException;

/**
 * Failure screen shown for biometric identity errors, with the biometric error label.
 */
public final class IdentityFailureScreen implements Failure$Screen {
    public final void Content(ComposerImpl composer) {
        // The group key must stay paired with the end call below, or the composer's group stack
        // goes out of balance.
        composer.startReplaceGroup(-976733808);
        DynamicProvidableCompositionLocal local = Failure.Local;
        AspectRatio.Screen(null, Labels.Companion.IddBiometricError, null, null, null, null, false, null, composer, 12582918, 189);
        composer.end(false);
    }

    /**
     * Only biometric identity failures are routed to this screen; every other error is left to
     * other screens.
     */
    public final boolean check(Throwable error) {
        return error instanceof Identity$BiometricException;
    }
}
