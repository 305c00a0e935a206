/*
 * Router extension marker with one shared stateless instance, which WalletExtension uses as its
 * type key.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Router$Extension;

public final class MainScreen$Extension implements Router$Extension {
    public static final MainScreen$Extension INSTANCE = new MainScreen$Extension();
}
