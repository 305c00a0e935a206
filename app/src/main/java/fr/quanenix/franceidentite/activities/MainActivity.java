/*
 * Main activity of the app: it passes classId 0 so the shared base injects labels and initializer,
 * and its Compose Content shows AppScreen with a remembered back-press callback.
 */
package fr.quanenix.franceidentite.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.window.PopupLayout$Content$4;
import androidx.paging.PagingDataDiffer$1;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class MainActivity extends Hilt_MainActivity {

    public MainActivity() {
        super(0);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(83981998);
        // Compose change flags: mark whether this instance changed since the last composition.
        int dirty;
        // When the low bits under 0xe carry no information, the composer is asked: 4 marks this as
        // changed, 2 as unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 and an unchanged instance give dirty 2, and 2 & 0xb is 2, so a
        // skipping composer jumps past the body.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1333895351);
            boolean invalid = (dirty & 0xe) == 4;
            Object onBackPressed = composerImpl.rememberedValue();
            // The callback is rebuilt only when this changed or nothing is remembered yet;
            // otherwise the stored one is reused.
            if (invalid || onBackPressed == Composer$Companion.Empty) {
                onBackPressed = new PagingDataDiffer$1(14, this);
                composerImpl.updateRememberedValue(onBackPressed);
            }
            Function0 onBackPressedFunction = (Function0) onBackPressed;
            composerImpl.end(false);
            TuplesKt.AppScreen(null, onBackPressedFunction, composerImpl, 0, 1);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Only a non-null scope gets the restart block, built from this and the original
            // changed value.
            scope.block = new PopupLayout$Content$4(this, changed, 8);
        }
    }

}
