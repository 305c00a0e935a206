/*
 * Maps a thrown error to its failure screen: check tells whether this screen handles a throwable,
 * and Content then draws it by passing the keystore message to the shared failure screen with the
 * other arguments left to their defaults.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.keystore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.network.Network;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;

/**
 * Shown for certificate exceptions, with the keystore-unavailable message as its only content.
 */
public final class KeystoreFailureScreen implements Failure.Screen {

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Paired with the endReplaceGroup call at the end of Content; dropping either one leaves
        // the composer's groups unbalanced.
        composerImpl.startReplaceGroup(-1914698865);
        ProvidableCompositionLocal dynamicProvidableCompositionLocal = Failure.Companion.getLocal();
        // The mask 253 leaves every argument except the message to its default.
        FailureScreenKt.Screen(null, Labels.Companion.ErrorKeystoreUnavailable, null, null, null, null, false, null, composerImpl, 6, 253);
        composerImpl.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final boolean check(Throwable th) {
        // A null throwable fails instanceof, so check returns false for null, as it does for any
        // other type.
        return th instanceof Network.CertificateException;
    }
}
