package fr.quanenix.franceidentite.features.connect.ui.implementation.verification.identity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A new verification of the identity that the login to [service] needs (declared nowhere; written
 * from VerifyIdentityScreenContent's call and the pieces of VerifyIdentityScreenLambda.kt): what
 * FranceConnect+ is, then the two ways: the PIN reset through FranceConnect ([onFranceConnect]) or,
 * else, a certified identity ([onCertification]); its close and back leave the login ([onFinish]).
 */
@Composable
fun VerifyIdentityScreen(service: String, onFranceConnect: () -> Unit, onCertification: () -> Unit, onFinish: () -> Unit) {
    BackHandler(onBack = onFinish)
    Screen(
        title = Labels.LoginVerificationTitle,
        subtitle = Labels.LoginVerificationSubtitle,
        topBar = { Link.Close(onClose = onFinish) },
    ) {
        VerifyIdentityInfoText()
        Space(Sizes.M)
        Column(Modifier.fillMaxWidth().clickable(onClick = onFranceConnect).padding(vertical = Sizes.S)) {
            VerifyIdentityResetPinTitle()
            VerifyIdentityResetPinSubtitle()
        }
        Text(Labels.LoginVerificationOtherOptions)
        Column(Modifier.fillMaxWidth().clickable(onClick = onCertification).padding(vertical = Sizes.S)) {
            VerifyIdentityCertificationTitle()
            VerifyIdentityCertificationSubtitle()
        }
    }
}
