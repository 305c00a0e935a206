/*
 * Builds, once at class load, the single region provider for the registration detail screen: it
 * takes the region helper from Region.Companion, adds a shared condition, then composes content
 * and hands the resulting definition to the superclass.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Companion;
import fr.quanenix.franceidentite.core.ui.region.Region$Companion$Internal;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider$Definition;

public final class DrivingRegistrationDetailRegionProvider extends Region$Provider {
	public static final DrivingRegistrationDetailRegionProvider INSTANCE;

	static {
		Region$Companion companion = Region.Companion;
		ComposableSingletons$DrivingRegistrationDetailScreenKt$lambda_2$1 condition = ComposableSingletons$DrivingRegistrationDetailScreenKt$lambda_2$1.INSTANCE$9;
		// onlyWhen receives the shared instance INSTANCE$9 as its condition and returns the
		// internal builder used on the next steps.
		Region$Companion$Internal internal = companion.$$delegate_0.onlyWhen(condition);
		// A fresh instance of the same lambda class, built with 10, supplies the content; it is
		// wrapped in a ComposableLambdaImpl before compose turns it into the definition.
		ComposableSingletons$DrivingRegistrationDetailScreenKt$lambda_2$1 content = new ComposableSingletons$DrivingRegistrationDetailScreenKt$lambda_2$1(10);
		INSTANCE = new DrivingRegistrationDetailRegionProvider(internal.compose(new ComposableLambdaImpl(-1210558604, true, content)));
	}

	public DrivingRegistrationDetailRegionProvider(Region$Provider$Definition definition) {
		super(definition);
	}
}
