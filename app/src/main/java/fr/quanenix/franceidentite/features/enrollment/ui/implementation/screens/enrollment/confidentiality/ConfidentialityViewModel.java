/*
 * Holds the confidentiality screen's state: a live boolean for terms acceptance that starts false,
 * and the terms URL read once from the Environment at construction. Because termsUrl is a final
 * String captured then, later changes to the Environment's URLs are not seen.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.confidentiality;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.DefaultLive;

import kotlin.jvm.internal.Intrinsics;

public final class ConfidentialityViewModel extends ViewModel {

    public final DefaultLive<Boolean> acceptedCGU;

    public final String termsUrl;

    public ConfidentialityViewModel(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Boolean boolOf = Boolean.FALSE;
        this.acceptedCGU = new DefaultLive<>(boolOf);
        this.termsUrl = environment.getUrls().getTerms();
    }
}
