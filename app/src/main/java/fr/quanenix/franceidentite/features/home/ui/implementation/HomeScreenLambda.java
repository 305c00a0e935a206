/*
 * Keeps every argument of one HomeScreen call so that call can be made again later; invoke takes
 * the composer and an Integer and passes the stored values back in the same order that HomeScreen
 * lists them.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls HomeScreen again with the same view model and callbacks it captured.
 */
public final class HomeScreenLambda implements Function2 {
    public final HomeViewModel viewModel;
    public final Function0 installAppCallback;
    public final Function0 importDocuments;
    public final Function0 consultCard;
    public final Function0 openOverlayAbout;
    public final Function0 reportNfcProblem;
    public final Function1 qrCodeScanned;
    public final Function0 launchFromAnnexe;
    public final Function1 onMigrationDeeplinkClick;
    public final Function0 backCallback;
    public final Function0 refreshCallback;
    /**
     * HomeScreen takes its changed flags as two separate ints, so both are stored and passed back
     * separately.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * The constructor only stores references and checks nothing, so a null callback reaches
     * HomeScreen unchanged.
     */
    public HomeScreenLambda(HomeViewModel viewModel, Function0 installAppCallback, Function0 importDocuments, Function0 consultCard, Function0 openOverlayAbout, Function0 reportNfcProblem, Function1 qrCodeScanned, Function0 launchFromAnnexe, Function1 onMigrationDeeplinkClick, Function0 backCallback, Function0 refreshCallback, int $changed, int $changed1) {
        this.viewModel = viewModel;
        this.installAppCallback = installAppCallback;
        this.importDocuments = importDocuments;
        this.consultCard = consultCard;
        this.openOverlayAbout = openOverlayAbout;
        this.reportNfcProblem = reportNfcProblem;
        this.qrCodeScanned = qrCodeScanned;
        this.launchFromAnnexe = launchFromAnnexe;
        this.onMigrationDeeplinkClick = onMigrationDeeplinkClick;
        this.backCallback = backCallback;
        this.refreshCallback = refreshCallback;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect a ComposerImpl and an Integer; any other types throw
        // ClassCastException. The intValue result is thrown away, so only the captured flags are
        // used, not the incoming one.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // Only the first changed int is OR-ed with 1 to force recomposition; the second is passed
        // through as it was captured.
        HomeScreenKt.HomeScreen(this.viewModel, this.installAppCallback, this.importDocuments, this.consultCard, this.openOverlayAbout, this.reportNfcProblem, this.qrCodeScanned, this.launchFromAnnexe, this.onMigrationDeeplinkClick, this.backCallback, this.refreshCallback, composer, Compiled.updateChangedFlags(this.$changed | 1), Compiled.updateChangedFlags(this.$changed1));
        // Function2 must return an Object, so Unit is returned because the HomeScreen call gives
        // back no value.
        return Unit.INSTANCE;
    }
}
