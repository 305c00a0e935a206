/*
 * Holds the delete-account and lost-ID URLs, each read once from the environment's URL set when
 * the view model is constructed.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.identity;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class DeleteIdentityViewModel extends ViewModel {
    public final String deleteAccountUrl;
    public final String lostIdUrl;
    public DeleteIdentityViewModel(Environment environment) {
        super();
        // Casts to DefaultEnvironment, so any other Environment implementation throws a
        // ClassCastException here.
        this.deleteAccountUrl = ((DefaultEnvironment) environment).getUrls().getDeleteAccount();
        this.lostIdUrl = ((DefaultEnvironment) environment).getUrls().getLostId();
    }
}
