package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

import java.util.List;

public final class DrivingRegistrationErrorViewModel extends ViewModel {
	public final String faqUrl;
	public final Live userInformation;

	public DrivingRegistrationErrorViewModel(User user, Environment environment, Labels labels) {
		// Like the user cast below, this requires a DefaultEnvironment.
		this.faqUrl = ((DefaultEnvironment) environment).getUrls().getFaq();

		// Construction throws ClassCastException unless the user is a DefaultUser.
		DefaultUser defaultUser = (DefaultUser) user;

		// Maps the user's info stream through a lambda bound to labels; the resulting Live is kept
		// as a field so the screen can observe it (SerializationManager$$ExternalSyntheticLambda0 2).
		Live information = ExtensionsKt.map(defaultUser.getInfo(), info -> information((User.Info) info, labels));

		this.userInformation = information;
	}

	/**
	 * The holder's last name, first names and gender, one a line, that the error's label shows; an
	 * empty text while the holder is unknown. The gender's label follows its title with no separator.
	 */
	private static String information(User.Info info, Labels labels) {
		if (info == null) {
			return "";
		}
		int i = DrivingRegistrationErrorViewModel$WhenMappings.$EnumSwitchMapping$0[info.getGender().ordinal()];
		Label gender = i == 1 ? Labels.Companion.IdentityCardGenderMale
				: i == 2 ? Labels.Companion.IdentityCardGenderFemale : Labels.Companion.IdentityCardGenderNotSpecified;
		return info.getLastName() + "\n" + info.getCapitalizedFirstNames() + "\n"
				+ text(Labels.Companion.WalletDocumentErrorGender, labels) + text(gender, labels);
	}

	private static String text(Label label, Labels labels) {
		return String.join("\n", (List<String>) label.from(labels));
	}
}
