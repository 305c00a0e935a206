package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.DotItems
import fr.quanenix.franceidentite.core.ui.components.MenuButton
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.format.LicenseFormatScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.format.LicenseFormatScreenContent
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.format.LicenseFormatType
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none.NephNoLicenseScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.Mode
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.NephPaperLicenseScreen

/**
 * The NEPH's graph (EmailScreenRouterBuilderLambda's flow 1, whose compiled form waits on its
 * other flows; the pushes as ConnectScreenLambda0 makes them): the guide, the licence's state, then
 * for a licence held its format and how its number is printed, a paper licence's date, and the
 * NEPH typed; for one not held why, then its NEPH typed. [onFinish] takes the NEPH, on its screen.
 */
fun nephRoutes(onFinish: Router.ScreenBuilder.(String) -> Unit): Router.Builder.() -> Unit = {
    screen<Routes.Guide> { NephGuideScreenContent() }
    screen<Routes.Status> { NephLicenseStatusContent() }
    screen<Routes.Format> { LicenseFormatScreen { push(Routes.Specify(it)) } }
    screen<Routes.Specify> {
        val isCardLicense = (route as Routes.Specify).isCardLicense
        SpecifyScreen(
            isCardLicense,
            onFirst = { push(if (isCardLicense) Routes.NephCardLicense(true) else Routes.PaperLicenseDate) },
            onSecond = { push(if (isCardLicense) Routes.NephCardLicense(false) else Routes.NephPaperLicense(Mode.Default)) },
        )
    }
    screen<Routes.NephCardLicense> { NephCardLicenseScreen((route as Routes.NephCardLicense).noSpace, onContinue = { onFinish(it) }) }
    screen<Routes.PaperLicenseDate> { PaperLicenseDateScreen { push(Routes.NephPaperLicense(if (it) Mode.Before else Mode.After)) } }
    screen<Routes.NephPaperLicense> { NephPaperLicenseScreen((route as Routes.NephPaperLicense).mode, onContinue = { onFinish(it) }) }
    screen<Routes.CheckLicence> { CheckLicenseScreen { push(Routes.NephNoLicense(it)) } }
    screen<Routes.NephNoLicense> {
        NephNoLicenseScreen((route as Routes.NephNoLicense).isWaitingForLicense, toFormat = { push(Routes.Format) }, onContinue = { onFinish(it) })
    }
}

/** The steps of the licence's import. */
@Composable
internal fun AddDsrLicenseGuideScreen(onNextAction: () -> Unit) {
    Screen(
        title = Labels.LicenseImportGuideTitle,
        subtitle = Labels.LicenseImportGuideSubtitle,
        bottomBar = { Button(Labels.LicenseImportGuideButtonContinue, onClick = onNextAction) },
    ) {
        DotItems(items = Labels.LicenseImportDsrGuideSteps)
    }
}

/** Whether the licence is held ([onNextAction]) or not ([toRenew]). */
@Composable
internal fun LicenseStatusScreen(onNextAction: () -> Unit, toRenew: () -> Unit) {
    Screen(title = Labels.LicenseImportPossessionMenuTitle, subtitle = Labels.LicenseImportPossessionMenuSubtitle) {
        Text(Labels.LicenseImportPossessionMenuQuestion, fontWeight = FontWeight.Bold)
        Space(Sizes.L)
        MenuButton(Labels.LicenseImportPossessionMenuOkOption, content = { LicenseFormatScreenContent(LicenseFormatType.Yes) }, onClick = onNextAction)
        Space(Sizes.M)
        MenuButton(Labels.LicenseImportPossessionMenuKoOption, content = { LicenseFormatScreenContent(LicenseFormatType.No) }, onClick = toRenew)
    }
}

/**
 * How the number is printed: on a card licence, its second line without or with a space; on a
 * paper one, on one line or on two.
 */
@Composable
internal fun SpecifyScreen(isCardLicense: Boolean, onFirst: () -> Unit, onSecond: () -> Unit) =
    if (isCardLicense) {
        MenuScreen(Labels.LicenseImportSpaceMenuTitle, Labels.LicenseImportSpaceMenuSubtitle) {
            Options(Labels.LicenseImportSpaceMenuWithoutOption to onFirst, Labels.LicenseImportSpaceMenuWithOption to onSecond)
        }
    } else {
        MenuScreen(Labels.LicenseImportOldLineNumberMenuTitle, Labels.LicenseImportOldLineNumberMenuSubtitle) {
            Options(Labels.LicenseImportOldLineNumberMenuOneLineOption to onFirst, Labels.LicenseImportOldLineNumberMenuTwoLinesOption to onSecond)
        }
    }

/** Why the licence is not held: not issued yet ([onChoice] true) or lost (false). */
@Composable
internal fun CheckLicenseScreen(onChoice: (Boolean) -> Unit) =
    MenuScreen(Labels.LicenseImportNoLicenseMenuTitle) {
        Options(Labels.LicenseImportNoLicenseMenuNotYetOption to { onChoice(true) }, Labels.LicenseImportNoLicenseMenuLostOption to { onChoice(false) })
    }

/** A paper licence's date: issued before 1975 ([onChoice] true) or after. */
@Composable
internal fun PaperLicenseDateScreen(onChoice: (Boolean) -> Unit) =
    MenuScreen(Labels.LicenseImportOld1975MenuTitle) {
        Options(Labels.LicenseImportOld1975MenuBeforeOption to { onChoice(true) }, Labels.LicenseImportOld1975MenuAfterOption to { onChoice(false) })
    }

@Composable
private fun MenuScreen(title: Label, subtitle: Label? = null, content: @Composable ColumnScope.() -> Unit) =
    Screen(title = title, subtitle = subtitle, content = content)

@Composable
private fun ColumnScope.Options(vararg options: Pair<Label, () -> Unit>) = options.forEachIndexed { index, (label, onClick) ->
    if (index > 0) Space(Sizes.M)
    MenuButton(label, onClick = onClick)
}
