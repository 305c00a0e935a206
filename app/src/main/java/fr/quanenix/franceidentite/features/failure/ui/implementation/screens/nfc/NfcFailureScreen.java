/*
 * Maps one kind of failure to a screen: check claims only an Nfc.NotSupportedException, and
 * Content draws the shared failure screen with the NFC-unavailable label in place of its message.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.nfc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;
import fr.quanenix.franceidentite.features.nfc.core.Nfc;

public final class NfcFailureScreen implements Failure.Screen {
    @Override
    public final boolean check(Throwable throwable) {
        // instanceof is false for null, so a null throwable is never claimed by this screen.
        return throwable instanceof Nfc.NotSupportedException;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        // The group key must stay fixed between recompositions so Compose can match this group; it
        // is closed by endReplaceGroup() below.
        composer1.startReplaceGroup(-1696476920);
        ProvidableCompositionLocal local = Failure.Companion.getLocal();
        // Only the label is passed; the other arguments are null or false placeholders. The last
        // argument, 253, is binary 11111101: every bit of the eight parameters is set except bit
        // 1, the label's position. Under Kotlin's default-argument convention, Screen therefore
        // falls back to its own defaults for the rest.
        FailureScreenKt.Screen(null, Labels.Companion.ErrorNfcUnavailable, null, null, null, null, false, null, composer1, 6, 253);
        composer1.endReplaceGroup();
    }
}
