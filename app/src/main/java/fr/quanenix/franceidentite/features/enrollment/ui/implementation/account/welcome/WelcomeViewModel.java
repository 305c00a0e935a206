/*
 * Keeps the given User and derives firstName by mapping that user's info Live through
 * HistoryScreenKt$$ExternalSyntheticLambda0 with code 14. The constructor casts to DefaultUser, so
 * any other User implementation fails with ClassCastException.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.welcome;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenKt$$ExternalSyntheticLambda0;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

public final class WelcomeViewModel extends ViewModel {
    public final User user;
    public final Live firstName;

    public WelcomeViewModel(User user) {
        this.user = user;
        this.firstName = ((DefaultUser) user).getInfo().map(new HistoryScreenKt$$ExternalSyntheticLambda0(14));
    }
}
