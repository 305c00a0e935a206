/*
 * Holds the identity service so that the notification screen's callbacks can reach it, for example
 * to mark the notification as seen.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.notification;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.identity.core.Identity;

public final class NotificationViewModel extends ViewModel {
    public final Identity identity;

    public NotificationViewModel(Identity identity) {
        this.identity = identity;
    }
}
