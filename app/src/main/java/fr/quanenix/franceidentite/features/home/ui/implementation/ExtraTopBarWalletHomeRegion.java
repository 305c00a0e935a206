/*
 * Singleton marker for the extra top-bar region of the wallet home screen. provider hands itself,
 * the composer and the changed flags to MathUtils.provider, so every lookup keyed on this region
 * meets the same INSTANCE.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation;

import androidx.compose.runtime.ComposerImpl;
import androidx.core.math.MathUtils;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;

public final class ExtraTopBarWalletHomeRegion implements Region {
    public static final ExtraTopBarWalletHomeRegion INSTANCE = new ExtraTopBarWalletHomeRegion();

    @Override
    public final Region$Provider provider(int $changed, ComposerImpl composer) {
        return MathUtils.provider(this, composer, $changed);
    }
}
