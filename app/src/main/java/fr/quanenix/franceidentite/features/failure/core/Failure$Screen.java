/*
 * Contract for a failure screen: check decides whether a Throwable is handled, and Content draws
 * it.
 */
package fr.quanenix.franceidentite.features.failure.core;

import androidx.compose.runtime.ComposerImpl;

public interface Failure$Screen {

    void Content(ComposerImpl composerImpl);

    boolean check(Throwable th);
}
