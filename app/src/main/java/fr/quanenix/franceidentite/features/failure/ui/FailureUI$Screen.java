/*
 * Contract for one failure screen: a Content composable paired with a boolean check on a
 * Throwable.
 */
package fr.quanenix.franceidentite.features.failure.ui;

import androidx.compose.runtime.Composer;

public interface FailureUI$Screen {
    void Content(Composer composer, int i);

    boolean check(Throwable error);
}
