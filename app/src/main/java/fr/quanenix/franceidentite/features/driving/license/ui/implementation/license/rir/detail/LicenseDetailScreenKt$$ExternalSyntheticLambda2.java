/*
 * Compose callback that renders part of a captured Rir$Document. Class id 0 calls
 * ButtonKt.Categories and any other id calls ButtonKt.Description, each with the document, the
 * composer and the adjusted flags.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail;

import androidx.compose.material.ButtonKt;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.features.driving.license.core.Rir$Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LicenseDetailScreenKt$$ExternalSyntheticLambda2 implements Function2 {

    public final Rir$Document f$0;
    /**
     * Flags captured at construction and passed on after adjustment on every invoke.
     */
    public final int f$1;
    public final int $r8$classId;

    public LicenseDetailScreenKt$$ExternalSyntheticLambda2(Rir$Document document, int changed, int classId) {
        $r8$classId = classId;
        f$0 = document;
        f$1 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a ComposerImpl or the cast throws, and the second argument is
        // not read.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch ($r8$classId) {
            case 0:
                // Forces the low bit on before Compiled.updateChangedFlags, so a captured 6
                // becomes 7 and a captured 7 stays 7.
                ButtonKt.Categories(f$0, composerImpl, Compiled.updateChangedFlags(f$1 | 1));
                return Unit.INSTANCE;
            default:
                ButtonKt.Description(f$0, composerImpl, Compiled.updateChangedFlags(f$1 | 1));
                return Unit.INSTANCE;
        }
    }
}
