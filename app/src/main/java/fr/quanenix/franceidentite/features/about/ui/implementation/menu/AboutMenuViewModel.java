/*
 * Gives the about menu whether the app could update, keeping the live value that compatibility
 * returns at construction, so observers follow later changes rather than a copied flag.
 */
package fr.quanenix.franceidentite.features.about.ui.implementation.menu;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes only the update state needed by the about menu.
 */
public final class AboutMenuViewModel extends ViewModel {
    public final Live couldUpdate;

    public AboutMenuViewModel(Compatibility compatibility) {
        // A null compatibility makes construction throw here, before any field is set.
        Intrinsics.checkNotNullParameter(compatibility, "compatibility");
        this.couldUpdate = compatibility.getCouldUpdate();
    }
}
