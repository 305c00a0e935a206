/*
 * Renders the wallet home screen as two tabs, one for the identity wallet and one for the
 * verifier, for regions that are a Home.Regions.Screen. A local boolean state picks the selected
 * tab. The tab callback writes that state, and an effect keyed on it closes the verifier whenever
 * the identity tab is chosen. The same state hides the top bar actions, header and scan button
 * while the verifier tab is shown, and chooses what fills the body.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.R as DrawableR
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier
import fr.quanenix.franceidentite.features.beam.verifier.ui.Component
import fr.quanenix.franceidentite.features.home.ui.Home

/**
 * Registered with priority 2 and filtered by onlyWhen, so this composition applies only to home
 * screen regions.
 */
object WalletHomeScreenRegionProvider : Region.Provider(
    Region.priority(
        priority = 2
    )
        .onlyWhen { it is Home.Regions.Screen }
        .compose {
            // The cast relies on the onlyWhen filter above, which lets through only
            // Home.Regions.Screen.
            val screen = this as Home.Regions.Screen
            val isVerifierActivated = screen.viewModel.isVerifierActivated.observe()
            // Seeded once from the view model on first composition. After that, within this code,
            // only the tab selection callback writes it.
            val isVerifierOpened = remember { mutableStateOf(screen.viewModel.isVerifierOpened) }

            // Closing the verifier tab also closes the verifier itself
            LaunchedEffect(isVerifierOpened.value) {
                // The effect also runs on first composition, so starting on the identity tab marks
                // the verifier closed at once. The cast requires the view model's verifier to be a
                // DefaultVerifier.
                if (!isVerifierOpened.value) {
                    (screen.viewModel.verifier as DefaultVerifier).isOpen.value = false
                }
            }

            // Index 0 is the identity tab and 1 the verifier tab, in the order of the two labels.
            // Selecting index 1 sets the state to opened. Any other index sets it closed, which
            // triggers the effect above.
            Link.TabScreen(
                if (!isVerifierOpened.value) 0 else 1,
                // The verifier tab is only offered once the verifier is activated
                remember(isVerifierActivated) { { if (isVerifierActivated.value) 2 else 1 } },
                remember { { index: Int -> isVerifierOpened.value = index == 1 } },
                listOf(
                    Labels.HomeIdentityMode,
                    Labels.HomeVerifierMode
                ),
                {
                    // These top bar actions are composed only while the identity tab is selected.
                    Link.Custom {
                        if (!isVerifierOpened.value) {
                            IconButton(onClick = screen.onAttestation,
                                content = {
                                    Image(
                                        painter = painterResource(id = DrawableR.drawable.ic_scan),
                                        contentDescription = null,
                                        modifier = Modifier,
                                        alignment = Alignment.Center,
                                        contentScale = ContentScale.Fit
                                    )
                                }
                            )

                            // Composes ExtraTopBarWalletHomeRegion between the scan icon and the
                            // account action.
                            Region.Compose(region = ExtraTopBarWalletHomeRegion)

                            // The click lambda is remembered per screen, so the same instance is
                            // kept across recompositions.
                            WalletAccountTopBarAction(
                                null,
                                onClick = remember(screen) { { screen.onAccount() } }
                            )

                            Space(size = Sizes.S)
                        }
                    }
                },
                false,
                {
                    // Enter and exit combine a fade with a slide of a quarter of the header's
                    // height. For example, a 400 px header starts or ends 100 px below its resting
                    // position.
                    AnimatedVisibility(
                        visible = !isVerifierOpened.value,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        enter = fadeIn() + slideInVertically { fullHeight -> fullHeight / 4 },
                        exit = fadeOut() + slideOutVertically { fullHeight -> fullHeight / 4 }
                    ) {
                        WalletHomeHeader(screen = screen)
                    }
                    // The scan's floating action slides in with the identity tab (TopBarScreens branch 25).
                    AnimatedVisibility(
                        visible = !isVerifierOpened.value,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        enter = fadeIn() + slideInVertically { fullHeight -> fullHeight / 4 },
                        exit = fadeOut() + slideOutVertically { fullHeight -> fullHeight / 4 }
                    ) {
                        // Uses the same visibility flag and animation as the header, so both
                        // appear and disappear together when the tab changes.
                        WalletHomeScanButton(screen = screen)
                    }
                },
                false,
                null,
                false,
                false,
                false,
                null,
                false,
                {
                    // The verifier's tab shows the verifier's component (its scan menu), the identity's the wallet.
                    if (isVerifierOpened.value) Verifier.Component(screen.onVerifierScan) else WalletHomeContent(screen = screen)
                }
            )
        }

)
