/*
 * Delays drawing part of a Dsr$Document, as a Compose Function2 taking a composer and an Integer.
 * $r8$classId picks one of three composables: 0 is NoClass.CardDsrContent, 1 is
 * NavUtils.Description, and any other value is NavUtils.Categories. Each gets the stored document
 * and the same fixed flags.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.app.NavUtils;

import fr.quanenix.franceidentite.features.driving.license.core.Dsr$Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.instance.NoClass;

public final class LicenseCardDsrContent implements Function2 {
    // Selects which DSR composable this lambda renders
    public final int $r8$classId;
    public final Dsr$Document f$0;

    public LicenseCardDsrContent(Dsr$Document document, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = document;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The constant 9 sets bits 0 and 3 (8 + 1) and is passed through
                // Compiled.updateChangedFlags. Cases 1 and default use the same constant, so all
                // three targets get identical flags.
                int updateChangedFlags = Compiled.updateChangedFlags(9);
                NoClass.CardDsrContent(this.f$0, (ComposerImpl) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = Compiled.updateChangedFlags(9);
                NavUtils.Description(this.f$0, (ComposerImpl) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any id other than 0 or 1, including negative ids, draws Categories.
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = Compiled.updateChangedFlags(9);
                NavUtils.Categories(this.f$0, (ComposerImpl) obj, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
