/*
 * Marks the bottom region of the failure screen as one shared Region. provider passes this
 * instance, the composer and the flags to MathUtils.provider, which returns the Region$Provider.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen;

import androidx.compose.runtime.ComposerImpl;
import androidx.core.math.MathUtils;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;

public final class FailureScreen$BottomRegion implements Region {

    public static final FailureScreen$BottomRegion INSTANCE = new FailureScreen$BottomRegion();

    @Override // fr.quanenix.franceidentite.core.ui.region.Region
    public final Region$Provider provider(int i, ComposerImpl composerImpl) {
        return MathUtils.provider(this, composerImpl, i);
    }
}
