/*
 * Draws one of four composable bodies chosen by a fixed integer, using a list given at
 * construction and an argument given at call time. Branches 0 to 2 read the list as guide steps,
 * vehicle owners or restrictive conditions. Any other value reads it as update-type items and
 * shows a composer found through Koin-injected providers. Branches 1 and 2 need a ColumnScope
 * argument, and the last branch needs a Router.ScreenBuilder. A mismatch throws
 * ClassCastException.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.capitalizedWords
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.ComposableSingletonsDrivingRegistrationDetailScreenKt
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.DrivingRegistrationDetailScreenKtVehicleOwner111
import fr.quanenix.franceidentite.features.driving.license.core.Dsr.Document.Information.User
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocumentExternalSyntheticLambda3
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI.Document.Composer
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI.Document.Providers
import fr.quanenix.franceidentite.features.wallet.ui.implementation.UpdateRoutes

import org.koin.compose.koinInject

class ScreenGuide3(classId: Int, steps: List<*>) {

    @Composable
    operator fun invoke(o: Any?) {
        // The branch must match what was stored in steps. The list casts are unchecked, so a wrong
        // element type fails only when an element is used.
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val lastIndex = (steps as List<String>).lastIndex
                // Steps are numbered from 1, and only the last has no divider. With three steps
                // they get numbers 1, 2 and 3, and dividers follow 1 and 2. An empty list gives
                // lastIndex -1 and draws nothing.
                steps.forEachIndexed { index, step ->
                    Step(
                        numberOfStep = index + 1,
                        instruction = step,
                        hasDivider = lastIndex != index,
                    )
                }
            }

            1 -> {
                o as ColumnScope
                @Suppress("UNCHECKED_CAST")
                (steps as List<Beneficiary.Person>).forEach { owner ->
                    o.Space(value = Sizes.S)
                    Text(
                        title = when (owner.type) {
                            Beneficiary.Person.Type.OWNER -> Labels.VehicleRegistrationCertificateDetailsOwnersOwner
                            Beneficiary.Person.Type.COOWNER -> Labels.VehicleRegistrationCertificateDetailsOwnersCoowner
                            Beneficiary.Person.Type.TENANT -> Labels.VehicleRegistrationCertificateDetailsOwnersTenant
                        },
                        icon = when (owner.type) {
                            Beneficiary.Person.Type.OWNER -> R.drawable.ic_owner
                            Beneficiary.Person.Type.COOWNER,
                            Beneficiary.Person.Type.TENANT,
                                -> R.drawable.ic_coowner_tenant
                        },
                        tint = DesignSystem.colors.blueFrance.strong,
                        ComposableSingletonsDrivingRegistrationDetailScreenKt.lambda_4,
                    )
                    o.Space(value = Sizes.S)
                    Detail(content = DrivingRegistrationDetailScreenKtVehicleOwner111(owner, 0))
                }
            }

            2 -> {
                o as ColumnScope

                @Suppress("UNCHECKED_CAST")
                val conditions =
                    (steps as List<User.RestrictiveCondition>)
                        .takeIf {
                            !it.isEmpty() &&
                                    it.first().titleCode.isNotBlank() &&
                                    it.first().label.isNotBlank()
                        }

                if (conditions != null) {
                    // Builds one line per condition as "titleCode - label", followed by " | " and
                    // the space-joined mapped details when details are present and non-empty. Each
                    // line is passed through capitalizedWords.
                    Text(
                        conditions.foldIndexed(StringBuilder()) { index, builder, restrictiveCondition ->
                            builder
                                .append(
                                    "${restrictiveCondition.titleCode} - ${restrictiveCondition.label}${
                                        restrictiveCondition.details?.takeIf { it.isNotEmpty() }?.joinToString(
                                            separator = " ",
                                            prefix = " | ",
                                            transform = DsrDocumentExternalSyntheticLambda3(19),
                                        )
                                            .orEmpty()
                                    }".capitalizedWords(),
                                )
                                .apply {
                                    // Puts a newline between entries but not after the last. Two
                                    // conditions A and B give "A…\nB…".
                                    if (index + 1 < conditions.size) {
                                        append("\n")
                                    }
                                }
                        }
                            .toString(),
                    )
                }
            }

            else -> {
                o as Router.ScreenBuilder

                // Casts the route to UpdateType, so this branch throws if the builder was created
                // for another route.
                val route = o.route as UpdateRoutes.UpdateType
                // The route's own type wins. Without it, the first item's type is used, and with
                // neither, type is null.
                val type =
                    (route.type
                        ?: ((steps as List<Composer.UpdateTypeItem>).firstOrNull()
                            ?.type))
                val composer =
                    type?.let { type ->
                        val providers = koinInject<Providers>()
                        // Keyed on type and providers, so the provider search runs again only when
                        // one of them changes.
                        remember(type, providers) {
                            providers
                                .list
                                .firstNotNullOfOrNull { uiService -> uiService.update(updateType = type) }
                        }
                    }
                // A null composer means no type was found or no provider handled it, and both
                // cases show the local failure screen.
                if (composer == null) {
                    Failure.Local.Screen()
                } else {
                    composer.Compose()
                }
            }
        }
    }

    /**
     * Fixed at construction. Every call to invoke takes the same branch with the same list.
     */
    val classId: Int = classId
    val steps: List<*> = steps
}
