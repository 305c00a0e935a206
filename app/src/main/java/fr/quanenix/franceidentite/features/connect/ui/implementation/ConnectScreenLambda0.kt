/*
 * A no-argument action whose id, fixed at construction, picks one navigation step on a
 * ScreenBuilder. Most ids push a fixed route, usually with a second argument built from a small
 * lambda class. Ids 21 and 22 pop instead. Ids 0, 18 and 19 read the current route first and cast
 * it, so they need the builder to be on Identity or Specify. Several ids repeat the same step (4
 * and 7, 5 and 6, 16 and 20, 25 and 26). Any id that matches no branch, negative ones included,
 * takes the else branch.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation

import fr.quanenix.franceidentite.core.json.JsonLambda2
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.certification.ui.implementation.email.EmailViewModelLambda0
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.Routes as VerificationRoutes
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.Routes as DrivingConsentRoutes
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocumentLambda3
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.Routes as DsrRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.Routes as DsrAddRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.Routes as NephRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.Mode as NephPaperMode
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.Routes as RirRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.Routes as RirAddRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.Routes as RirShareRoutes
import fr.quanenix.franceidentite.features.certification.ui.implementation.Routes as CertificationRoutes

/**
 * One instance serves one id, and the same class handles actions across the connect, certification
 * and driving licence flows, so editing a branch changes only what callers built with that id do.
 */
internal class ConnectScreenLambda0(
    private val screenBuilder: Router.ScreenBuilder,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                // Carries the identity route's attributes into Consent, where ConnectScreenContent
                // id 0 reads them back; a route other than Routes.Identity throws
                // ClassCastException.
                val attributes = (screenBuilder.route as Routes.Identity).attributes
                screenBuilder.push(Routes.Consent(attributes), DsrDocumentLambda3(4))
            }

            1 -> {
                screenBuilder.push(CertificationRoutes.CardScreen(null), JsonLambda2(28))
            }

            2 -> {
                screenBuilder.push(CertificationRoutes.QrCode, EmailViewModelLambda0(20))
            }

            3 -> {
                screenBuilder.push(VerificationRoutes.Success, DsrDocumentLambda3(7))
            }

            4 -> {
                screenBuilder.push(VerificationRoutes.AskCertification, JsonLambda2(28))
            }

            5 -> {
                screenBuilder.push(VerificationRoutes.FranceConnect, JsonLambda2(28))
            }

            6 -> {
                // Does exactly what id 5 does.
                screenBuilder.push(VerificationRoutes.FranceConnect, JsonLambda2(28))
            }

            7 -> {
                // Does exactly what id 4 does.
                screenBuilder.push(VerificationRoutes.AskCertification, JsonLambda2(28))
            }

            8 -> {
                // Unlike most branches, pushes with no second argument, as do ids 13 and 14.
                screenBuilder.push(DrivingConsentRoutes.DrivingLicense)
            }

            9 -> {
                screenBuilder.push(DsrRoutes.Migrate, JsonLambda2(28))
            }

            10 -> {
                screenBuilder.push(DsrRoutes.Detail, JsonLambda2(28))
            }

            11 -> {
                screenBuilder.push(DsrRoutes.Control, JsonLambda2(28))
            }

            12 -> {
                screenBuilder.push(DsrAddRoutes.Mode, DsrDocumentLambda3(10))
            }

            13 -> {
                screenBuilder.push(DsrAddRoutes.AddDsr)
            }

            14 -> {
                screenBuilder.push(DsrAddRoutes.AddRir)
            }

            15 -> {
                screenBuilder.push(NephRoutes.Status, JsonLambda2(28))
            }

            16 -> {
                screenBuilder.push(NephRoutes.Format, JsonLambda2(28))
            }

            17 -> {
                screenBuilder.push(NephRoutes.CheckLicence, JsonLambda2(28))
            }

            18 -> {
                // Ids 18 and 19 both need the current route to be Specify and branch on
                // isCardLicense: for a card licence, 18 pushes NephCardLicense(true) and 19 pushes
                // NephCardLicense(false). Otherwise 18 pushes PaperLicenseDate and 19 pushes
                // NephPaperLicense in Default mode.
                if ((screenBuilder.route as NephRoutes.Specify).isCardLicense) {
                    screenBuilder.push(NephRoutes.NephCardLicense(true), JsonLambda2(28))
                } else {
                    screenBuilder.push(NephRoutes.PaperLicenseDate, JsonLambda2(28))
                }
            }

            19 -> {
                if ((screenBuilder.route as NephRoutes.Specify).isCardLicense) {
                    screenBuilder.push(NephRoutes.NephCardLicense(false), JsonLambda2(28))
                } else {
                    screenBuilder.push(NephRoutes.NephPaperLicense(NephPaperMode.Default), JsonLambda2(28))
                }
            }

            20 -> {
                // Same push as id 16.
                screenBuilder.push(NephRoutes.Format, JsonLambda2(28))
            }

            21 -> {
                // Ids 21 and 22 both go back one screen instead of pushing a route.
                screenBuilder.pop()
            }

            22 -> {
                screenBuilder.pop()
            }

            23 -> {
                screenBuilder.push(RirRoutes.Share, JsonLambda2(28))
            }

            24 -> {
                screenBuilder.push(RirRoutes.Detail, JsonLambda2(28))
            }

            25 -> {
                screenBuilder.push(RirRoutes.Add, JsonLambda2(28))
            }

            26 -> {
                // Same push as id 25.
                screenBuilder.push(RirRoutes.Add, JsonLambda2(28))
            }

            27 -> {
                screenBuilder.push(RirAddRoutes.Scan, JsonLambda2(28))
            }

            28 -> {
                screenBuilder.push(RirShareRoutes.Share, JsonLambda2(28))
            }

            else -> {
                // Reached by every id above 28 and by any negative id, not only by one specific
                // value.
                screenBuilder.push(RirShareRoutes.Detail, JsonLambda2(28))
            }
        }
    }
}
