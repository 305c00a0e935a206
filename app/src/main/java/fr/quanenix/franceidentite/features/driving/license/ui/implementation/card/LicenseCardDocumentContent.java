/*
 * Delays drawing card content for a driving licence document, as a Compose Function2 taking a
 * composer and an Integer. $r8$classId picks the composable: 0 draws
 * NoClass.CardDrivingLicenseContent and any other value draws Util.CardRirContent. Both receive
 * the stored document.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.instance.NoClass;
import org.slf4j.helpers.Util;

public final class LicenseCardDocumentContent implements Function2 {
    // Selects which card content composable this lambda renders
    public final int $r8$classId;
    public final DrivingLicense$Document f$0;

    public LicenseCardDocumentContent(DrivingLicense$Document document, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = document;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The flags come from the constant 1 run through Compiled.updateChangedFlags, so
                // every call sends the same value whatever the second argument holds.
                int updateChangedFlags = Compiled.updateChangedFlags(1);
                NoClass.CardDrivingLicenseContent(this.f$0, (ComposerImpl) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = Compiled.updateChangedFlags(1);
                Util.CardRirContent(this.f$0, (ComposerImpl) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
