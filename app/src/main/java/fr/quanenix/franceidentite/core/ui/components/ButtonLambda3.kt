/*
 * A single Function2 implementation whose invoke picks, by the integer fixed at construction, one
 * of twenty branches, each casting the stored text value to the type that branch expects and then
 * emitting Compose UI or running a router builder block. Branches 0 to 13 and the fallback run
 * inline, while 14 to 18 hand both arguments to private helpers and return their Unit. Only
 * branches 7 and 18 use the two invoke arguments, as a Router.Builder receiver and an extension
 * argument; the rest ignore them. A classId whose branch does not match the runtime type of text
 * fails at the cast, and every classId outside 0 to 18, negatives included, runs the FranceConnect
 * report branch.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.components.screens.AttributesSection
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.app.ui.implementation.AppScreen
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureViewModel
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.RirWalletProviderDelegate
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import kotlin.jvm.functions.Function2

// Several small lambdas sharing one class; classId selects which one runs.
class ButtonLambda3(
    private val classId: Int,
    private val text: Any?
) : Function2<Any?, Any?, Any> {
    /**
     * Reads the wallet controller from the composition local, then unwraps the provider delegate
     * down to the current driving-license document through three casts and a value read, and shows
     * Screen in UPDATE mode wired to the controller's forget-password and finish callbacks. A
     * license that is not a DefaultDrivingLicense, or a document value that is null or of another
     * type, throws at the cast.
     */
    @Composable
    private fun invokeRirWalletUpdate(composer: Any?, changed: Any?): Any {
        val controller = WalletUI.Controller.Local.current
        Screen(
            DrivingLicense.Mode.UPDATE,
            (((this.text as RirWalletProviderDelegate).drivingLicense as DefaultDrivingLicense).drivingDocument.document.value as DrivingLicense.Document),
            controller.onForgetPassword,
            controller.onFinish
        )
        return Unit
    }

    /**
     * Shows the label's value as plain text and passes the label's id to Modifier.id, so the node
     * carries the same id as the label.
     */
    @Composable
    private fun invokeInternetFailureContent(composer: Any?, changed: Any?): Any {
        val label = this.text as Label.List
        Text(
            text = label.getValue(),
            modifier = Modifier.id(label.id)
        )
        return Unit
    }

    /**
     * Reads only the first value of the data list with getValue(0) and casts it to String, so a
     * non-string first entry throws; the text is tinted with the strong blue France colour.
     */
    @Composable
    private fun invokeHistorySelectionTopBar(composer: Any?, changed: Any?): Any {
        val label = this.text as Label.Data.List
        Text(
            text = label.getValue(0) as String,
            modifier = Modifier.id(label.id),
            color = DesignSystem.colors.blueFrance.strong
        )
        return Unit
    }

    /**
     * Composes only the first card of the list inside a full-width, top-start box; first() throws
     * NoSuchElementException on an empty list, and any further cards are never composed.
     */
    @Composable
    private fun invokeDocumentsAccordion(composer: Any?, changed: Any?): Any {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // with puts the card in scope, so Compose() here is the card's own member rather than
            // anything on this class.
            with((this@ButtonLambda3.text as List<WalletUI.Document.Composer.Card>).first()) {
                Compose()
            }
        }
        return Unit
    }

    /**
     * Not composable: runs a Router.Builder extension block stored in text, with the builder as
     * receiver and the MainScreen extension as its argument, in the same way that branch 7 does
     * for AppScreen.Extension.
     */
    private fun invokeWalletExtension(builder: Any?, args: Any?): Any {
        (this.text as Router.Builder.(MainScreen.Extension) -> Unit).invoke(
            builder as Router.Builder,
            args as MainScreen.Extension
        )
        return Unit
    }

    @Composable
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Branches 0 to 13 and the fallback fall through to the Unit returned at the bottom;
        // branches 14 to 18 return their helper's Unit directly.
        when (this.classId) {

            0 -> {
                Text(
                    text = this.text as AnnotatedString
                )
            }

            1 -> {
                // The stored composable lambda is invoked inside a full-width box anchored at the
                // top start, so it is laid out against the whole available width.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    (this@ButtonLambda3.text as @Composable () -> Unit).invoke()
                }
            }

            2 -> {
                // requiredSize pins the portrait box to 116 by 153 dp even when the parent's
                // constraints are tighter or looser, and the zero padding adds no space around it.
                Box(
                    modifier = Modifier.padding(PaddingValues(0.dp)).requiredSize(116.dp, 153.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    DigitalCard.Portrait(
                        portrait = this@ButtonLambda3.text as ImageBitmap
                    )
                }
            }

            3 -> {
                // For three attributes lastIndex is 2, so Spacers follow indices 0 and 1 only,
                // giving two XS gaps; an empty list emits nothing at all.
                val attributes = (this.text as AttributesSection).attributes
                attributes.forEachIndexed { index, attribute ->
                    attribute()
                    // Spacing only between attributes, not after the last one
                    if (index < attributes.lastIndex) {
                        Spacer(
                            modifier = Modifier.size(Sizes.XS)
                        )
                    }
                }
            }

            4 -> {
                // Builds the consent subtitle as part one, the client's service name in bold with
                // a space on each side, part two, part three in bold with a space on each side,
                // then part four, and turns it into a single annotated string.
                Text(
                    text = AnnotatedString.Builder().run {
                        append(Labels.VehicleRegistrationCertificateConsentSubtitlePartOne.getValue())
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" " + (this@ButtonLambda3.text as Authentication.OpenId.ClientInfo).service + " ")
                        }
                        append(Labels.VehicleRegistrationCertificateConsentSubtitlePartTwo.getValue())
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" " + Labels.VehicleRegistrationCertificateConsentSubtitlePartThree.getValue() + " ")
                        }
                        append(Labels.VehicleRegistrationCertificateConsentSubtitlePartFour.getValue())
                        toAnnotatedString()
                    }
                )
            }

            // The cast is to a nullable type, so a null value skips let and this branch renders
            // nothing.
            5 -> {
                (this.text as DrivingRegistration.Registration.Information.RegistrationInformation?)?.let {
                    DrivingRegistrationWalletCard(
                        information = it
                    )
                }
            }

            6 -> {
                // Reads the controller from the composition local at composition time and hands
                // its forget-password and finish callbacks to the registration screen.
                val controller = WalletUI.Controller.Local.current
                DrivingRegistrationScreen(
                    registration = this.text as DrivingRegistration.Registration,
                    onForgetPassword = controller.onForgetPassword,
                    onFinish = controller.onFinish
                )
            }

            // Not UI: applies the stored builder block with p1 as receiver and p2 as the AppScreen
            // extension; an argument of any other type throws at the cast.
            7 -> {
                (this.text as Router.Builder.(AppScreen.Extension) -> Unit).invoke(
                    p1 as Router.Builder,
                    p2 as AppScreen.Extension
                )
            }

            8 -> {
                // Top-aligned column: a large spacer, the localized website title tagged with its
                // id, a tiny spacer, then the payload's provider URL shown as is and without an
                // id.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier.size(Sizes.L)
                    )
                    val label = Labels.IdentityCertificateDeviceEngagementSummaryWebsiteTitle
                    Text(
                        text = label.getValue(),
                        modifier = Modifier.id(label.id),
                        color = DesignSystem.colors.grey.strong,
                        style = DesignSystem.typography.body.medium
                    )
                    Spacer(
                        modifier = Modifier.size(Sizes.XXS)
                    )
                    Text(
                        text = (this@ButtonLambda3.text as Attestation.Jwt.Payload).providerData.url,
                        color = DesignSystem.colors.grey.strong,
                        style = DesignSystem.typography.body.medium
                    )
                }
            }

            9 -> {
                // The controller is captured once, so the click lambda calls back() on that same
                // instance whenever the button is pressed.
                val controller = this.text as Router.Controller
                Back(
                    onClick = { controller.back() }
                )
            }

            10 -> {
                val label = Labels.ErrorGenericMessage
                // The localized template is read from Labels.Local.current and cast to String,
                // then passed to fill with the view model's code; the local named text shadows the
                // property, which is why the property is reached as this.text.
                val text = fill(label.from(Labels.Local.current) as String, (this.text as CardReaderFailureViewModel).code)
                Text(
                    text = text,
                    modifier = Modifier.id(label.id),
                    fontStyle = FontStyle.Italic
                )
            }

            11 -> {
                // Wraps CanScreen as the Back content, giving it the stored
                // BottomNotificationController.
                Back(
                    content = {
                        CanScreen(
                            controller = this@ButtonLambda3.text as BottomNotificationController
                        )
                    }
                )
            }

            12 -> {
                Text(
                    text = AnnotatedString.Builder().run {
                        val warning = (this@ButtonLambda3.text as Certification.Diagnostic.Data.Warning)

                        // First the plain description: AppVersion adds the CSPN text, OsVersion
                        // adds the critical or the ordinary OS text according to isCritical, and
                        // any other type adds nothing.
                        when (warning.type) {
                            Certification.Diagnostic.Data.Warning.Type.AppVersion -> {
                                append(Labels.CertificationCspnCompatibilityPreventDescription.getValue())
                            }
                            Certification.Diagnostic.Data.Warning.Type.OsVersion -> {
                                if (warning.isCritical) {
                                    append(Labels.CertificationOsCriticalCompatibilityPreventDescription.getValue())
                                } else {
                                    append(Labels.CertificationOsCompatibilityPreventDescription.getValue())
                                }
                            }
                            else -> {}
                        }
                        // Then a bold trailer after two line breaks, built from a localized
                        // template and the warning message for OS warnings, or a fixed text for
                        // AppVersion; for example a non-critical OsVersion warning yields the
                        // ordinary description followed by the filled ordinary bold text, and
                        // other types leave the bold span empty.
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            if (warning.type == Certification.Diagnostic.Data.Warning.Type.OsVersion && warning.isCritical) {
                                append("\n\n" + fill(Labels.CertificationOsCriticalCompatibilityBoldDescription.from(Labels.Local.current) as String, warning.message))
                            } else if (warning.type == Certification.Diagnostic.Data.Warning.Type.OsVersion && !warning.isCritical) {
                                append("\n\n" + fill(Labels.CertificationOsCompatibilityBoldDescription.from(Labels.Local.current) as String, warning.message))
                            } else if (warning.type == Certification.Diagnostic.Data.Warning.Type.AppVersion) {
                                append("\n\n" + Labels.CertificationCspnCompatibilityBoldDescription.getValue())
                            }
                        }
                        toAnnotatedString()
                    },
                    modifier = Modifier.id("certification.prevent.insert.content")
                )
            }

            13 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null code falls into every else arm, giving the cancel icon, the error
                    // colour and the canceled title; WARNING and SUSPENDED share the warning icon,
                    // colour and suspended title, so the three when blocks must stay in step.
                    val code = this@ButtonLambda3.text as Dsr.Document.Information.StatusValue.Code?
                    Icon(
                        painter = painterResource(
                            id = when (code) {
                                Dsr.Document.Information.StatusValue.Code.SUCCESS -> R.drawable.check
                                Dsr.Document.Information.StatusValue.Code.WARNING, Dsr.Document.Information.StatusValue.Code.SUSPENDED -> R.drawable.ic_warning
                                else -> R.drawable.cancel
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(Sizes.M),
                        tint = when (code) {
                            Dsr.Document.Information.StatusValue.Code.SUCCESS -> DesignSystem.colors.success.strong
                            Dsr.Document.Information.StatusValue.Code.WARNING, Dsr.Document.Information.StatusValue.Code.SUSPENDED -> DesignSystem.colors.warning.strong
                            else -> DesignSystem.colors.error.strong
                        }
                    )
                    Spacer(
                        modifier = Modifier.size(Sizes.S)
                    )
                    // The chosen label's value is the text and its id goes to Modifier.id, with
                    // medium weight at the body-medium font size.
                    val label = when (code) {
                        Dsr.Document.Information.StatusValue.Code.SUCCESS -> Labels.DsrStatusTitleValideEad
                        Dsr.Document.Information.StatusValue.Code.WARNING, Dsr.Document.Information.StatusValue.Code.SUSPENDED -> Labels.DsrStatusTitleSuspended
                        else -> Labels.DsrStatusTitleCanceled
                    }
                    Text(
                        text = label.getValue(),
                        modifier = Modifier.id(label.id),
                        color = DesignSystem.colors.grey.black,
                        fontSize = DesignSystem.typography.body.medium.fontSize,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            14 -> {
                // Branches 14 to 18 keep their bodies in private helpers and return the helper's
                // result instead of falling through.
                return invokeRirWalletUpdate(p1, p2)
            }

            15 -> {
                return invokeInternetFailureContent(p1, p2)
            }

            16 -> {
                return invokeHistorySelectionTopBar(p1, p2)
            }

            17 -> {
                return invokeDocumentsAccordion(p1, p2)
            }

            18 -> {
                return invokeWalletExtension(p1, p2)
            }

            else -> {
                // With no report, only the FranceConnect subtitle is shown, in strong grey; with a
                // report, the pending-request label is followed by the bold id and a status line.
                val report = this.text as FranceConnectReport.Data.Report?
                val text = AnnotatedString.Builder().run {
                    if (report == null) {
                        append(Labels.ResetPinOptionsFranceConnectSubtitle.getValue())
                    } else {
                        append(Labels.ResetPinPendingRequestNumber.getValue())
                        val id = report.id
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            // The id is cut into two-character chunks joined by spaces, then a
                            // line break; for example "AB12CD3" becomes "AB 12 CD 3".
                            append(id.chunked(2).joinToString(" ") + "\n")
                        }
                        // REJECTED is drawn in the error colour and VALIDATED in the success
                        // colour; any other status keeps Color.Unspecified and shows the
                        // being-processed text.
                        withStyle(
                            SpanStyle(
                                color = when (report.status) {
                                    FranceConnectReport.Data.Report.Status.REJECTED -> DesignSystem.colors.error.strong
                                    FranceConnectReport.Data.Report.Status.VALIDATED -> DesignSystem.colors.success.strong
                                    else -> Color.Unspecified
                                }
                            )
                        ) {
                            append(
                                when (report.status) {
                                    FranceConnectReport.Data.Report.Status.REJECTED -> Labels.ResetPinPendingRequestRejected.getValue()
                                    FranceConnectReport.Data.Report.Status.VALIDATED -> Labels.ResetPinPendingRequestValidated.getValue()
                                    else -> Labels.ResetPinPendingRequestBeingProcessed.getValue()
                                }
                            )
                        }
                    }
                    toAnnotatedString()
                }
                // The text colour is grey only when there is no report; otherwise it stays
                // unspecified, so the colours of the status span are not overridden.
                Text(
                    text = text,
                    color = if (report == null) DesignSystem.colors.grey.strong else Color.Unspecified,
                    style = DesignSystem.typography.body.medium
                )
            }
        }
        return Unit
    }
}
