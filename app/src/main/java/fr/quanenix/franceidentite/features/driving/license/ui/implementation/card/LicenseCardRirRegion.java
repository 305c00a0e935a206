/*
 * Holds one shared Region$Provider, built when the class is loaded. Its definition combines
 * priority 0, the onlyWhen condition LicenseCardDsrRegion$special$$inlined$compose$1.INSTANCE$1,
 * and composable content wrapping a new instance of that same class built with 3.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Companion$Internal;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider$Definition;

public final class LicenseCardRirRegion extends Region$Provider {
    public static final LicenseCardRirRegion INSTANCE;

    static {
        // Priority and condition are set first because compose turns this configured
        // Region$Companion$Internal into the Region$Provider$Definition the constructor needs.
        Region$Companion$Internal internal = Region.Companion.priority(0).onlyWhen(LicenseCardDsrRegion$special$$inlined$compose$1.INSTANCE$1);
        LicenseCardDsrRegion$special$$inlined$compose$1 block = new LicenseCardDsrRegion$special$$inlined$compose$1(3);
        // The block is wrapped in ComposableLambdaImpl before it is handed to compose as content.
        INSTANCE = new LicenseCardRirRegion(internal.compose(new ComposableLambdaImpl(-1210558604, true, block)));
    }

    public LicenseCardRirRegion(Region$Provider$Definition definition) {
        super(definition);
    }
}
