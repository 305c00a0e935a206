/*
 * Holds the user, certification, identity and scan route dependencies for the main screen and
 * exposes the user's enrolment state as a Live value taken once at construction. checkDiagnostic
 * runs the certification's compatibility check and turns any failure into a log entry. Both paths
 * rely on the default User and Certification implementations.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

import java.util.ArrayList
import java.util.concurrent.CancellationException

class MainViewModel(user: User, certification: Certification, identity: Identity, scanRouteProvider: ArrayList<*>) : ViewModel() {

    val user: User;
    val certification: Certification;
    val identity: Identity;
    val scanRouteProvider: ArrayList<*>;
    /**
     * Assigned once in init from the user, and this class never reassigns it.
     */
    val isUserEnrolled: Live<Boolean>;

    init {
        this.user = user;
        this.certification = certification;
        this.identity = identity;
        this.scanRouteProvider = scanRouteProvider;
        // Casts to DefaultUser, so constructing with any other User implementation throws
        // ClassCastException here.
        this.isUserEnrolled = (user as DefaultUser).isEnrolled();
    }

    /**
     * Failures other than the cast and cancellation are logged and swallowed, so callers never see a compatibility
     * check error.
     */
    suspend fun checkDiagnostic() {
        // The cast sits inside the try, so a non-default Certification ends in the Throwable
        // branch and is only logged.
        try {
            (certification as DefaultCertification).checkCompatibility();
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being logged as a
            // failed check.
            throw exception;
        } catch (exception: Throwable) {
            Logger.error("Can't retrieve certification or diagnostic", exception);
        }
    }
}
