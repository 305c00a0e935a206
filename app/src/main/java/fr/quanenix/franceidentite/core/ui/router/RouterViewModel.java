/*
 * Stores the constructor's extension provider list as the same object, not a copy, so later
 * changes to that list show here.
 */
package fr.quanenix.franceidentite.core.ui.router;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * Holds the extension providers.
 */
public final class RouterViewModel extends ViewModel {
    public final ArrayList extensionProviders;

    public RouterViewModel(ArrayList arrayList) {
        this.extensionProviders = arrayList;
    }
}
