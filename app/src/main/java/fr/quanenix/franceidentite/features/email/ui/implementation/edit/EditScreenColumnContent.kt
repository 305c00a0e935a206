/*
 * Draws the column for changing the e-mail address. What it shows depends on `sessionId` and on
 * the `MutableState` holders passed in, which it reads on each recomposition. It shows the current
 * address, then either an input field or a cancel-certification insert, and finally a scan insert.
 * Text typed in the field goes to `viewModel.onEmailChange`, so the field only shows what
 * `emailState` holds afterwards. The keyboard's Go action calls `onSend`, and the cancel insert
 * calls `notificationController.show()`.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsert
import fr.quanenix.franceidentite.features.email.ui.implementation.notification.CancelCertificationInsert
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Contenu de l'écran de modification de l'e-mail : adresse actuelle, saisie de la nouvelle
 * adresse ou annulation de la certification en cours, puis encart de scan.
 *
 * @property sessionId identifiant de session en cours, le cas échéant
 * @property notificationController notification de confirmation de l'annulation
 * @property onSend action d'envoi de l'adresse saisie
 * @property viewModel modèle de l'écran
 * @property onScan action de scan
 * @property currentValueState adresse actuelle
 * @property hasCertificationInProgressState certification en cours
 * @property emailProcessingState adresse en cours de traitement
 * @property emailState adresse saisie
 * @property messageState message d'erreur de la saisie
 * @property isLoadingState chargement en cours
 */
internal class EditScreenColumnContent(
    val sessionId: String?,
    val notificationController: BottomNotificationController,
    val onSend: () -> Unit,
    val viewModel: EditViewModel,
    val onScan: (String?, String?) -> Unit,
    val currentValueState: MutableState<String?>,
    val hasCertificationInProgressState: MutableState<Boolean>,
    val emailProcessingState: MutableState<Boolean>,
    val emailState: MutableState<String>,
    val messageState: MutableState<String?>,
    val isLoadingState: MutableState<Boolean>
) {
    /**
     * Because this is an operator `invoke`, an instance can be called like a composable function
     * from inside a `Column`, with that column's scope passed in.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // The current address is shown only when one is known and there is no session. A null
            // `sessionId` and a blank one are both treated as no session.
            if (!currentValueState.value.isNullOrBlank() && (sessionId.isNullOrBlank())) {
                Labels.EditEmailCurrent.Text(
                    fontWeight = FontWeight.Bold,
                    style = DesignSystem.typography.body.medium
                )
                Space(
                    height = Sizes.XXS
                )
                Text(
                    text = currentValueState.value.orEmpty(),
                    id = "edit.email.current.value",
                    style = DesignSystem.typography.body.medium
                )
            }
            // With a session, the input always shows, whatever the two flags are. Without a
            // session, a certification in progress shows the cancel insert instead. If no
            // certification is in progress but `emailProcessingState` is true, nothing appears
            // here. For example, with `sessionId` null, no certification and processing true, both
            // conditions fail and no input is drawn.
            if (!sessionId.isNullOrBlank() || !hasCertificationInProgressState.value) {
                if (!sessionId.isNullOrBlank() || !emailProcessingState.value) {
                    Space(
                        height = Sizes.XXL
                    )
                    // `takeIf` keeps the edit placeholder only when there is no session. Otherwise
                    // it gives null, so the enrollment placeholder is used.
                    val placeholder =
                        Labels.EditEmailInputPlaceholder.value.takeIf { sessionId.isNullOrBlank() }
                            ?: Labels.EnrollmentEmailInputPlaceholder.value
                    // The field turns to its error look whenever `messageState` holds a non-blank
                    // message. It is disabled while `isLoadingState` is true, so it cannot be
                    // edited during a send.
                    Input(
                        value = emailState.value,
                        onValueChange = { viewModel.onEmailChange(it) },
                        isError = !messageState.value.isNullOrBlank(),
                        placeholder = placeholder,
                        enabled = !isLoadingState.value,
                        singleLine = true,
                        errorMessage = messageState.value,
                        keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Go
                        ),
                        keyboardActions = KeyboardActions(onGo = { onSend() })
                    )
                    // The info note uses the same condition as the current-address block. It
                    // therefore appears only alongside the current address, and only when the
                    // input is drawn.
                    if (!currentValueState.value.isNullOrBlank() && (sessionId.isNullOrBlank())) {
                        Space(
                            height = Sizes.S
                        )
                        Row {
                            // A null `contentDescription` marks the icon as decorative for
                            // accessibility services.
                            Image(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            Space(Sizes.S)
                            Labels.EditEmailDescription.Text(
                                style = DesignSystem.typography.body.small
                            )
                        }
                    }
                }
            } else {
                Space(
                    height = Sizes.XXL
                )
                // Tapping the insert only opens the confirmation notification. Any cancelling
                // happens from that notification's controller.
                CancelCertificationInsert {
                    notificationController.show()
                }
            }
            // The scan insert appears only without a session and without a certification in
            // progress. When a session is present it never shows.
            if (sessionId.isNullOrBlank() && !hasCertificationInProgressState.value) {
                Space(
                    height = Sizes.XXL
                )
                EmailInsert {
                    // The value returned by the scan insert goes in `onScan`'s first argument. The
                    // second argument is always null here.
                    onScan(it, null)
                }
            }
        }
    }
}
