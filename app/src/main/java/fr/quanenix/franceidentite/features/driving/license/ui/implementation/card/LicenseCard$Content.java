/*
 * Wraps a driving licence document as a Region. provider hands the work of building a
 * Region$Provider to MathUtils.provider, passing along this instance and the stored document.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card;

import androidx.compose.runtime.ComposerImpl;
import androidx.core.math.MathUtils;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;

public final class LicenseCard$Content implements Region {
    public final DrivingLicense$Document document;

    public LicenseCard$Content(DrivingLicense$Document document) {
        this.document = document;
    }

    @Override // fr.quanenix.franceidentite.core.ui.region.Region
    public final Region$Provider provider(int i, ComposerImpl composerImpl) {
        // The arguments are reordered: this instance comes first, then the composer, then the int
        // that the interface receives first.
        return MathUtils.provider(this, composerImpl, i);
    }
}
