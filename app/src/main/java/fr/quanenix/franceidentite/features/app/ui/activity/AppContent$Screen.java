package fr.quanenix.franceidentite.features.app.ui.activity;

import androidx.compose.runtime.ComposerImpl;
import androidx.core.math.MathUtils;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;

/**
 * Region whose provider lookup is delegated to the shared helper, keyed by this region.
 */
public final class AppContent$Screen implements Region {
    @Override
    public final Region$Provider provider(int i, ComposerImpl composerImpl) {
        return MathUtils.provider(this, composerImpl, i);
    }
}
