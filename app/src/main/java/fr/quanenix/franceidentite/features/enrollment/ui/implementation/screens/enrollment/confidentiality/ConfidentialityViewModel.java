package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.confidentiality;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.Default;
import fr.quanenix.franceidentite.core.live.ExtensionsKt$merge$1;

import kotlin.TuplesKt;

public final class ConfidentialityViewModel extends ViewModel {

    public final Default acceptedCGU;

    public final String termsUrl;

    /**
     * Terms acceptance starts false; the link is read once from the environment's terms URL at
     * construction.
     */
    public ConfidentialityViewModel(Environment environment) {
        TuplesKt.checkNotNullParameter(environment, "environment");
        Boolean boolOf = Boolean.FALSE;
        ExtensionsKt$merge$1 merge = ExtensionsKt$merge$1.INSTANCE$1;
        this.acceptedCGU = new Default(boolOf, merge);
        this.termsUrl = environment.getUrls().terms;
    }
}
