package fr.quanenix.franceidentite.features.history.ui.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.history.core.History
import okio.Okio
import okio.Utf8
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StructureEncoder

/**
 * Day/month/year pattern with a French locale, for example 05/03/2024.
 */
val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)
/**
 * The quoted 'h' is a literal letter, so 14:07 renders as 14h07.
 */
val timeFormat = SimpleDateFormat("HH'h'mm", Locale.FRENCH)

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled
    ) {
        Icon(
            imageVector = Utf8.close,
            contentDescription = Labels.AccessibilityCloseButton.value,
            tint = tint,
        )
    }
}

@Composable
fun HistoryListScreen(
    viewModel: HistoryListViewModel = hiltViewModel(),
    onDetail: (History.Event) -> Unit,
) {
    // events is null when the view model has no pager. In that case the top bar falls back to a
    // plain back button and the list is empty.
    val events = viewModel.events?.collectAsLazyPagingItems()
    val isEncryptionEnabled by viewModel.isEncryptionEnabled.observe()
    val isCipherLoading by viewModel.isCipherLoading.observe()
    val deleteController = rememberBottomNotificationController()
    val encryptionController = rememberBottomNotificationController()
    val encryptionErrorController = rememberBottomNotificationController()

    val selectionEnabled = remember { mutableStateOf(false) }
    // Selection is tracked by event equality in a set. Duplicate equal events collapse into one
    // entry, so the count shown in the title can be lower than the number of rows ticked.
    val selectedEvents = remember { mutableStateOf(setOf<History.Event>()) }

    // Any error emitted by the view model opens the encryption error sheet. No other error
    // feedback is shown on this screen.
    viewModel.onError.CollectEffect {
        encryptionErrorController.show()
    }

    Link.LazyColumn(
        title = Labels.HistoryListTitle,
        topBar = {
            events?.let {
                if (selectionEnabled.value) {
                    // The plural label is used only for counts above one. Zero and one both use
                    // the singular form, for example "0" after everything is deselected.
                    val selectionTitle = selectedEvents.value.size.let { count ->
                        if (count > 1) Labels.HistoryListSelectionTitlePlural.format(count) else Labels.HistoryListSelectionTitleSingular.format(
                            count
                        )
                    }
                    // Compares against the number of loaded page items, not the full history size.
                    // Events that are still null placeholders are never counted or selected, so
                    // "all selected" means all currently loaded items.
                    val isAllSelected = selectedEvents.value.size == events.itemCount
                    SelectionTopBar(
                        label = selectionTitle,
                        isAllSelected = isAllSelected,
                        onSelect = {
                            selectedEvents.value = if (selectedEvents.value.size != events.itemCount)
                                (0 until events.itemCount).mapNotNull { events[it] }.toSet()
                            else
                                setOf()
                        },
                        onDelete = {
                            viewModel.delete(selectedEvents.value)
                            selectedEvents.value = setOf()
                            selectionEnabled.value = false
                        },
                        onBack = {
                            selectedEvents.value = setOf()
                            selectionEnabled.value = false
                        }
                    )
                } else {
                    DefaultTopBar(
                        isEncryptionEnabled = isEncryptionEnabled,
                        onEncryptionChange = { encryptionController.show() },
                        canDeleteAll = events.itemCount > 0,
                        onDeleteAll = { deleteController.show() }
                    )
                }
            } ?: Link.Back()
        },
        isScrollEnabled = !selectionEnabled.value,
        contentPadding = PaddingValues(0.dp),
        items = {
            events?.let {
                // Items whose page is not loaded yet come back as null and render nothing. The
                // index still exists, so itemCount includes them.
                items(count = events.itemCount) { index ->
                    events[index]?.let { event ->
                        val info = when (event.type) {
                            History.Event.Type.Enrollment -> EventInfo(
                                icon = R.drawable.ic_history_enrollment,
                                title = Labels.HistoryTypesEnrollment
                            )

                            History.Event.Type.Attestation -> EventInfo(
                                icon = R.drawable.ic_history_identity_certificate,
                                title = Labels.HistoryTypesIdentityCertificate
                            )

                            History.Event.Type.AttestationWithPicture -> EventInfo(
                                icon = R.drawable.ic_history_identity_certificate,
                                title = Labels.HistoryTypesIdentityCertificatePicture
                            )

                            History.Event.Type.Email -> EventInfo(
                                icon = R.drawable.ic_history_email,
                                title = Labels.HistoryTypesEditEmail
                            )

                            History.Event.Type.ModifyPin -> EventInfo(
                                icon = R.drawable.ic_history_pin,
                                title = Labels.HistoryTypesUpdatePin
                            )

                            History.Event.Type.Connect -> EventInfo(
                                icon = R.drawable.ic_history_login,
                                title = Labels.HistoryTypesAuthentication,
                            )

                            // Both pin unlock variants share the reset title and differ only by
                            // icon.
                            History.Event.Type.UnlockPin.FranceConnect -> EventInfo(
                                icon = R.drawable.ic_history_unlock_pin_france_connect,
                                title = Labels.HistoryTypesResetPin
                            )

                            History.Event.Type.UnlockPin.Letter -> EventInfo(
                                icon = R.drawable.ic_history_unlock_pin_letter,
                                title = Labels.HistoryTypesResetPin
                            )

                            History.Event.Type.Certification -> EventInfo(
                                icon = R.drawable.ic_history_mie,
                                title = Labels.HistoryTypesCertificationCreation
                            )

                            History.Event.Type.LossCertification -> EventInfo(
                                icon = R.drawable.ic_history_mie,
                                title = Labels.HistoryTypesCertificationLoss
                            )

                            History.Event.Type.RevokeCertification -> EventInfo(
                                icon = R.drawable.ic_history_mie,
                                title = Labels.HistoryTypesCertificationRevoke
                            )

                            History.Event.Type.ScanDrivingLicense -> EventInfo(
                                icon = R.drawable.ic_history_login,
                                title = Labels.HistoryTypesScanDrivingLicense
                            )

                            // Deleting a driving license reuses the scan title and the login icon,
                            // so it looks the same as a scan in the list.
                            History.Event.Type.DeleteDrivingLicense -> EventInfo(
                                icon = R.drawable.ic_history_login,
                                title = Labels.HistoryTypesScanDrivingLicense
                            )

                            History.Event.Type.ShareDrivingLicense -> EventInfo(
                                icon = R.drawable.ic_history_driving_license_share,
                                title = Labels.HistoryTypesShareLicense
                            )

                            History.Event.Type.ShareIdCard -> EventInfo(
                                icon = R.drawable.ic_history_identity_card_share,
                                title = Labels.HistoryTypesShareIdentity,
                            )

                            History.Event.Type.Identity -> EventInfo(
                                icon = R.drawable.ic_history_identity_card_share,
                                title = Labels.HistoryTypesDerivedIdentityCreation,
                            )
                        }

                        EventItem(
                            icon = info.icon,
                            title = info.title,
                            date = event.date,
                            status = event.status.let {
                                // Statuses not listed here show no status line.
                                when (it) {
                                    History.Event.Status.Failure -> Labels.HistoryListItemStatusFailure
                                    History.Event.Status.Success -> Labels.HistoryListItemStatusSuccess
                                    History.Event.Status.InProgress -> Labels.HistoryListItemStatusInProgress
                                    History.Event.Status.Delete -> Labels.HistoryListItemStatusDelete
                                    History.Event.Status.Create -> Labels.HistoryListItemStatusCreate
                                    else -> null
                                }
                            },
                            onClick = { onDetail(event) },
                            onLongClick = {
                                selectionEnabled.value = true
                                selectedEvents.value = selectedEvents.value + setOf(event)
                            },
                            onDelete = {
                                viewModel.delete(event)
                                selectedEvents.value = selectedEvents.value - setOf(event)
                            },
                            isSelectionEnabled = selectionEnabled.value,
                            isSelected = selectedEvents.value.contains(event),
                            onSelect = {
                                selectedEvents.value =
                                    if (!it) (selectedEvents.value - setOf(event)) else selectedEvents.value + setOf(event)
                            }
                        )
                    }
                }
            }
        }
    )

    // The bottom sheets are composed after the list so they draw above it. Only the delete sheet
    // triggers deletion of the whole history.
    deleteController.DeleteBottom { viewModel.deleteHistory() }
    encryptionController.EncryptionBottom(
        isLoading = isCipherLoading,
        isEncryptionEnabled = isEncryptionEnabled
    )
    encryptionErrorController.EncryptionErrorBottom()
}

@Composable
private fun DefaultTopBar(
    isEncryptionEnabled: Boolean,
    onEncryptionChange: (Boolean) -> Unit,
    canDeleteAll: Boolean,
    onDeleteAll: () -> Unit
) {
    Labels.Local.current.let { data ->
        val showMenu = remember { mutableStateOf(false) }
        Link.Back {
            // The menu icon is drawn at Okio.high content alpha so it keeps full emphasis inside
            // the app bar.
            CompositionLocalProvider(
                LocalContentAlpha provides Okio.high
            ) {
                IconButton(
                    onClick = { showMenu.value = !showMenu.value },
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = Labels.AccessibilityHistoryShowMenu.from(data)
                        role = Role.Button
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null
                    )
                }
            }
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = { showMenu.value = false },
            ) {
                // "Delete all" is offered only when at least one item is loaded. The encryption
                // entry is always shown.
                if (canDeleteAll) {
                    DropdownMenuItem(
                        onClick = {
                            showMenu.value = false
                            onDeleteAll()
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = Labels.HistoryListDeleteTitle.value)
                    }
                }
                // Both the row and the checkbox call onEncryptionChange. The caller ignores the
                // Boolean and only opens the encryption sheet, so the actual switch happens there.
                DropdownMenuItem(
                    onClick = { onEncryptionChange(!isEncryptionEnabled) },
                    modifier = Modifier.defaultMinSize(minWidth = 220.dp)
                ) {
                    Checkbox(
                        checked = isEncryptionEnabled,
                        onCheckedChange = onEncryptionChange
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.EventItem(
    icon: Int,
    title: Label,
    date: Date,
    status: Label?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDelete: () -> Unit,
    isSelectionEnabled: Boolean,
    isSelected: Boolean,
    onSelect: (Boolean) -> Unit
) {
    val dismissState = rememberDismissState()
    // Removal fires from composition, not from a gesture callback, so onDelete runs on every
    // recomposition while this item's dismiss state stays DismissedToStart. The state is
    // remembered per item slot, so if the deleted event is not removed from the paged list, the
    // same slot keeps calling onDelete.
    if (dismissState.currentValue == DismissValue.DismissedToStart) {
        onDelete()
    }
    // Only EndToStart is enabled, so the 0.75 threshold branch is never used. A swipe dismisses
    // once it passes half the row width.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = { direction ->
            FractionalThreshold(if (direction == DismissDirection.EndToStart) 0.5f else 0.75f)
        },
        modifier = Modifier.animateItemPlacement(),
        background = {},
        dismissContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Sizes.S),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.background)
                    .combinedClickable(
                        onLongClick = onLongClick,
                        onClick = {
                            if (isSelectionEnabled) {
                                onSelect(!isSelected)
                            } else {
                                onClick()
                            }
                        }
                    )
                    .padding(
                        vertical = Sizes.S,
                        horizontal = Sizes.M
                    )
            ) {
                // The checkbox replaces the icon in selection mode, so row width and text
                // alignment stay the same.
                if (isSelectionEnabled) {
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = onSelect
                    )
                } else {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                    )
                }
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = title.value)
                    // Shows the date and time with the shared French formats, for example
                    // "05/03/2024 - 14h07". Both formatters are top-level SimpleDateFormat
                    // instances, which are not thread-safe, so they should only be used from the
                    // UI thread as here.
                    Text(text = dateFormat.format(date) + " - " + timeFormat.format(date))
                    status?.let {
                        Text(text = it.value)
                    }
                }
            }
        }
    )
    // The divider is its own animated element, so it moves with its row when items are removed.
    Divider(Modifier.padding(horizontal = Sizes.M).animateItemPlacement())
}

@Composable
private fun SelectionTopBar(
    label: Label,
    isAllSelected: Boolean,
    onSelect: () -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit,
) {
    TopAppBar(
        backgroundColor = DesignSystem.colors.blueFrance.light,
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp,
        title = {
            Text(
                text = label.value,
                color = DesignSystem.colors.blueFrance.strong,
            )
        },
        actions = {
            val color = DesignSystem.colors.blueFrance.strong
            Icon(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onSelect() }
                    .size(Sizes.Gigantic)
                    .padding(Sizes.S),
                painter = if (isAllSelected) painterResource(id = R.drawable.ic_history_deselect) else painterResource(id = R.drawable.ic_history_select),
                contentDescription = null,
                tint = color
            )
            Icon(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onDelete() }
                    .size(Sizes.Gigantic)
                    .padding(Sizes.S),
                imageVector = StructureEncoder.delete,
                contentDescription = null,
                tint = color
            )
        },
        navigationIcon = {
            CloseButton(onClick = onBack)
        }
    )
}
