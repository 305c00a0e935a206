/*
 * Region implementation whose provider(i, composerImpl) result comes entirely from
 * MathUtils.provider, which receives this region, the composer and the integer unchanged. Class
 * initialization also reads Router$Controller.Local.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.core.math.MathUtils;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;
import fr.quanenix.franceidentite.core.ui.router.Router$Controller;

public final class AppScreen$Extra implements Region {
    static {
        DynamicProvidableCompositionLocal localRouterController = Router$Controller.Local;
    }

    @Override
    public final Region$Provider provider(int i, ComposerImpl composerImpl) {
        return MathUtils.provider(this, composerImpl, i);
    }
}
