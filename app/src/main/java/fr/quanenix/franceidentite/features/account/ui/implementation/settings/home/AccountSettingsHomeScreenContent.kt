/*
 * Builds the settings home list from callbacks and two state holders supplied by the caller: two
 * notification composables at the top, then six entries, a grey full-width band, then four more
 * entries, each entry followed by a divider. Each entry's click runs its matching callback. Only
 * the email subtitle reads state, so a change to isWaitingEmailState or emailState recomposes the
 * list with a new subtitle.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.Notification
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status.StatusNotification

/**
 * Content of the account settings home screen: one entry per setting, separated by dividers.
 */

class AccountSettingsHomeScreenContent(
    val onCertification: () -> Unit,
    val onPin: () -> Unit,
    val onEmail: () -> Unit,
    val onHistory: () -> Unit,
    val onIdentity: () -> Unit,
    val onDeleteDevice: () -> Unit,
    val onDeleteLocalData: () -> Unit,
    val onLock: () -> Unit,
    val onSupport: () -> Unit,
    val onInformation: () -> Unit,
    val onAboutApp: () -> Unit,
    val isWaitingEmailState: MutableState<Boolean>,
    val emailState: MutableState<String?>
) {
  @Composable
  operator fun invoke(columnScope: ColumnScope) {
      // Both banners receive onCertification, the only callback not tied to a list entry.
      Notification(onCertification)
      StatusNotification(onCertification)
      Space(Sizes.XS)
      // Each entry takes a painter, a title label, a subtitle label and a click callback, and the
      // call order here is the on-screen order.
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_pin),
        title = Labels.ParametersPinTitle,
        subtitle = Labels.ParametersPinSubtitle,
        onClick = onPin
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_email),
        title = Labels.ParametersMailTitle,
        subtitle = when {
          isWaitingEmailState.value.not() && emailState.value?.isNotBlank() == true -> Label.List(
            "id.parameters.email.value", 1,
            emailState.value?: ""
          )
          else -> Labels.ParametersMailWaitingSubtitle
        },
        onClick = onEmail
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_history),
        title = Labels.ParametersHistoryTitle,
        subtitle = Labels.ParametersHistorySubtitle,
        onClick = onHistory
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_idd),
        title = Labels.ParametersManageNumericIdTitle,
        subtitle = Labels.ParametersManageNumericIdSubtitle,
        onClick = onIdentity
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_device),
        title = Labels.ParametersManageDeviceTitle,
        subtitle = Labels.ParametersManageDeviceSubtitle,
        onClick = onDeleteDevice
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_local_data),
        title = Labels.ParametersManageLocalDataTitle,
        subtitle = Labels.ParametersManageLocalDataSubtitle,
        onClick = onDeleteLocalData
      )
      Divider()
      // This full-width grey band, XL high, splits the account entries above from the protection,
      // support, legal and about entries below.
      Spacer(
        modifier = Modifier
          .background(
            color = DesignSystem.colors.grey.lightest,
            shape = RectangleShape
          )
          .fillMaxWidth()
          .height(height = Sizes.XL)
      )
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_secure),
        title = Labels.ParametersProtectAppTitle,
        subtitle = Labels.ParametersProtectAppSubtitle,
        onClick = onLock
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_support),
        title = Labels.ParametersSupportTitle,
        subtitle = Labels.ParametersSupportSubtitle,
        onClick = onSupport
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_legal_information),
        title = Labels.ParametersLegalInformationTitle,
        subtitle = Labels.ParametersLegalInformationSubtitle,
        onClick = onInformation
      )
      Divider()
      AccountSettingsItem(
        endImageVector = painterResource(id = R.drawable.ic_settings_about),
        title = Labels.ParametersAboutTitle,
        subtitle = Labels.ParametersAboutSubtitle,
        onClick = onAboutApp
      )
      // The list ends with a divider, so every entry, the last included, has a separator below it.
      Divider()
  }
}
