package fr.quanenix.franceidentite.features.app.ui.activity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import fr.quanenix.franceidentite.core.ui.region.Region;
import fr.quanenix.franceidentite.core.ui.region.Region$Companion;
import fr.quanenix.franceidentite.core.ui.region.Region$Companion$Internal;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider;
import fr.quanenix.franceidentite.core.ui.region.Region$Provider$Definition;

/**
 * Singleton region provider whose content is shown only when the onlyWhen condition holds.
 */
public final class AppContent$DefaultScreen extends Region$Provider {
    public static final AppContent$DefaultScreen INSTANCE;

    static {
        Region$Companion companion = Region.Companion;
        ComposableSingletons$AppActivityKt$lambda_1$1 condition = ComposableSingletons$AppActivityKt$lambda_1$1.INSTANCE$1;
        // The condition is attached before compose, so the content below is wrapped by it.
        Region$Companion$Internal onlyWhen = companion.$$delegate_0.onlyWhen(condition);
        ComposableSingletons$AppActivityKt$lambda_1$1 content = new ComposableSingletons$AppActivityKt$lambda_1$1(3);
        // The integer is the composable lambda key; the true flag marks the lambda as tracked for
        // recomposition.
        INSTANCE = new AppContent$DefaultScreen(onlyWhen.compose(new ComposableLambdaImpl(content, true, -1210558604)));
    }

    public AppContent$DefaultScreen(Region$Provider$Definition definition) {
        super(definition);
    }
}
