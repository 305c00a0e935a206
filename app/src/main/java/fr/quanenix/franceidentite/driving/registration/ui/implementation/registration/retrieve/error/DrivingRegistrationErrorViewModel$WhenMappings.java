package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error;

import fr.quanenix.franceidentite.features.user.core.User;

public abstract class DrivingRegistrationErrorViewModel$WhenMappings {
	public static final int[] $EnumSwitchMapping$0;

	// Maps gender ordinals to the branches of the switch over the user's gender.
	static {
		int[] mapping = new int[User.Info.Gender.values().length];
		try {
			// Each entry sits in its own try block, so a NoSuchFieldError for a missing constant
			// leaves its slot at 0 instead of failing class initialisation.
			mapping[User.Info.Gender.Male.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[User.Info.Gender.Female.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
