/*
 * Exposes the delete-account URL, read once from the environment's URL set at construction.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.devices;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class DeleteDevicesViewModel extends ViewModel {
    public final String deleteAccountUrl;
    public DeleteDevicesViewModel(Environment environment) {
        // Requires a DefaultEnvironment; any other Environment implementation fails this cast with
        // a ClassCastException.
        deleteAccountUrl = ((DefaultEnvironment) environment).getUrls().getDeleteAccount();
    }
}
