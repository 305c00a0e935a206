package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error;

import androidx.lifecycle.ViewModel;

import com.mivero.idwallet.manager.SerializationManager$$ExternalSyntheticLambda0;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

public final class DrivingRegistrationErrorViewModel extends ViewModel {
	public final String faqUrl;
	public final Live userInformation;

	public DrivingRegistrationErrorViewModel(User user, Environment environment, Labels labels) {
		// Like the user cast below, this requires a DefaultEnvironment.
		this.faqUrl = ((DefaultEnvironment) environment).urls.faq;

		// Construction throws ClassCastException unless the user is a DefaultUser.
		DefaultUser defaultUser = (DefaultUser) user;

		// Maps the user's info stream through a lambda bound to labels; the resulting Live is kept
		// as a field so the screen can observe it.
		Live information = defaultUser.getInfo().map(new SerializationManager$$ExternalSyntheticLambda0(2, labels));

		this.userInformation = information;
	}
}
