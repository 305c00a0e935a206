package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.keystore;

import androidx.camera.core.AspectRatio;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.network.Network$CertificateException;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.core.Failure$Screen;

/**
 * Shown for certificate exceptions, with the keystore-unavailable message as its only content.
 */
public final class KeystoreFailureScreen implements Failure$Screen {

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final void Content(ComposerImpl composerImpl) {
        composerImpl.startReplaceGroup(-1914698865);
        DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = Failure.Local;
        // The mask 253 leaves every argument except the message to its default.
        AspectRatio.Screen(null, Labels.Companion.ErrorKeystoreUnavailable, null, null, null, null, false, null, composerImpl, 6, 253);
        composerImpl.end(false);
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final boolean check(Throwable th) {
        return th instanceof Network$CertificateException;
    }
}
