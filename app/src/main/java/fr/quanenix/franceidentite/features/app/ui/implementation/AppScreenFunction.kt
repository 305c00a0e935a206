/*
 * Bundles many small one-argument callbacks into one class, with kind picking the behaviour and
 * obj cast to whatever that kind expects. Many kinds set clear on a Router.PushBuilder, which the
 * other classes here pass as push options. Others are Throwable predicates, Address field getters,
 * an address form check, a Certification level test, no-op SemanticsConfiguration blocks and a
 * last-name getter. An obj of the wrong type for the kind throws ClassCastException.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.ui.semantics.SemanticsConfiguration
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.utils.tuples.Tuple2
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.core.check
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.user.core.User

// Shared one-argument function; kind selects the behaviour
class AppScreenFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            1 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            2 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            3 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            // True only for the High level; any other level gives false, and a null obj throws
            // because the cast is non-null.
            4 -> obj as Certification.Level == Certification.Level.High
            5 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            6 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            7 -> {
                obj as SemanticsConfiguration
                Unit
            }
            8 -> (obj as Address.City).city
            9 -> (obj as Address.Location).street
            // A missing additional info line is returned as an empty string rather than null.
            10 -> (obj as Address.Location).additionalInfo ?: ""
            11 -> (obj as Address.Location).zipCode
            12 -> (obj as Address.Location).city
            // Decides whether the address form can be submitted: obj pairs a loading flag with the
            // location, and street, zip code and city must each pass their check. For example,
            // loading false with all three valid gives true, while loading true gives false
            // whatever the fields hold.
            13 -> {
                val tuple2 = obj as Tuple2<*, *>
                val isLoading = tuple2.value1 as Boolean
                val location = tuple2.value2 as Address.Location
                val streetValid = Address.Rules.Address.check(38, location.street)
                val zipCodeValid = check(location.zipCode)
                val cityValid = Address.Rules.Address.check(32, location.city)
                !isLoading && streetValid && zipCodeValid && cityValid
            }
            14 -> {
                obj as SemanticsConfiguration
                Unit
            }
            15 -> {
                obj as SemanticsConfiguration
                Unit
            }
            16 -> {
                // True for an Error.Exception marked fatal and false for any other throwable; kind
                // 25 repeats this test and is the one the close action uses.
                val throwable = obj as Throwable
                throwable is Error.Exception && throwable.fatal
            }
            17 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            18 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            19 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            20 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            21 -> {
                // Wider than kind 16, because it is also true for an Error.Exception with clear
                // set; the failure handler uses it to set clear on the failure screen's push.
                val throwable = obj as Throwable
                throwable is Error.Exception && (throwable.fatal || throwable.clear)
            }
            22 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            23 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            24 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            25 -> {
                val throwable = obj as Throwable
                throwable is Error.Exception && throwable.fatal
            }
            26 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            27 -> {
                (obj as Router.PushBuilder).clear = true
                Unit
            }
            28 -> {
                obj as SemanticsConfiguration
                Unit
            }
            else -> (obj as User.Info?)?.lastName ?: ""
        }
}
