/*
 * Compose entry points for the about feature. Menu draws AboutMenuScreen with the given onAbout
 * callback, and Screen draws AboutScreen. Each runs inside a restart group, so the runtime can
 * skip it when nothing changed and run it again later through the stored restart block.
 */
package fr.quanenix.franceidentite.features.about.ui;

import androidx.compose.foundation.CanvasKt$Canvas$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.window.PopupLayout$Content$4;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

import okio.Okio;
import okio._JvmPlatformKt;

public final class About {
    public static final About INSTANCE = new About();

    public final void Menu(Function0 onAbout, Composer $composer, int $changed) {
        int i = $changed;
        TuplesKt.checkNotNullParameter(onAbout, "onAbout");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1343195474);
        int $dirty = i;
        // Mask 14 selects the bits of $changed that describe onAbout. When the caller left them at
        // 0, the composer is asked whether the lambda instance changed, giving 4 if it did and 2
        // if not.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changedInstance(onAbout) ? 4 : 2;
        }
        // Mask 11 keeps bits 1, 2 and 8. The body is skipped only when the result is exactly 2 and
        // the composer is skipping. Example: $dirty = 2 skips, $dirty = 4 composes.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            // Shifting by 3 and masking with 112 moves onAbout's state bits into the slot for the
            // second argument; for example, 4 becomes 32.
            _JvmPlatformKt.AboutMenuScreen(null, onAbout, $composer2, ($dirty << 3) & 112, 1);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original $changed value (i), not $dirty, so a re-run
            // works out the change state again.
            scope.block = new CanvasKt$Canvas$1(this, onAbout, i, 12);
        }
    }

    public final void Screen(Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1327302911);
        // Bit 1 of $changed forces composition. Otherwise the body is skipped whenever the
        // composer is skipping, since Screen has no parameters to compare.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            Okio.AboutScreen(null, $composer2, 0, 1);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new PopupLayout$Content$4(this, $changed, 11);
        }
    }
}
