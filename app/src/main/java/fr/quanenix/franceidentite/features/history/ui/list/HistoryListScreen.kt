/*
 * Builds the history screen: a list of recorded events with swipe-to-delete, a long-press
 * selection mode for deleting several events at once, and a top-bar menu for deleting everything
 * or toggling encryption. HistoryListScreen reads the events and encryption flags from its view
 * model and keeps selection mode and the selected set as local state. That state picks
 * SelectionTopBar or DefaultTopBar. Each row is an EventItem whose body is drawn by the view-model
 * composer matching the event's type. Row and bar callbacks send deletions and the encryption
 * toggle back to the view model, and three bottom-sheet controllers show the delete-all,
 * encryption and encryption-error sheets.
 */
package fr.quanenix.franceidentite.features.history.ui.list

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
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
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.list.bottom.DeleteBottom
import fr.quanenix.franceidentite.features.history.ui.list.bottom.EncryptionBottom
import fr.quanenix.franceidentite.features.history.ui.list.bottom.EncryptionErrorBottom
import org.koin.androidx.compose.koinViewModel

/**
 * An icon button showing the close icon with an accessibility label. The default tint is the
 * current content colour with the current content alpha applied, so it keeps the emphasis of
 * whatever surrounds it. The selection bar uses it as its navigation icon.
 */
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
            imageVector = Icons.Default.Close,
            contentDescription = Labels.AccessibilityCloseButton.value,
            tint = tint,
        )
    }
}

@Composable
fun HistoryListScreen(
    viewModel: HistoryListViewModel = koinViewModel(),
    onDetail: (History.Event) -> Unit,
) {
    // The event list drives both top bars and the rows. Its size decides whether every event is
    // selected and whether delete all is offered, and its indices give each row its key.
    val events = viewModel.events.observe().value
    val isEncryptionEnabled by viewModel.isEncryptionEnabled.observe()
    val isCipherLoading by viewModel.isCipherLoading.observe()
    // Each sheet has its own controller, so the delete confirmation, encryption progress and
    // encryption error sheets open and close independently.
    val deleteController = rememberBottomNotificationController()
    val encryptionController = rememberBottomNotificationController()
    val encryptionErrorController = rememberBottomNotificationController()

    // Starts false. A long press on a row sets it true, and only the selection bar's delete or
    // close actions set it back to false. Both states are kept with remember, so they do not
    // outlive the composition.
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
            events.let {
                // Selection mode swaps the whole top bar rather than adding actions to the default
                // one.
                if (selectionEnabled.value) {
                    // The plural label is used only for counts above one. Zero and one both use
                    // the singular form, for example "0" after everything is deselected.
                    val selectionTitle = selectedEvents.value.size.let { count ->
                        if (count > 1) Labels.HistoryListSelectionTitlePlural.with(count) else Labels.HistoryListSelectionTitleSingular.with(
                            count
                        )
                    }
                    // Compares sizes only. With 3 events and 3 selected this is true, so the bar
                    // shows the deselect icon.
                    val isAllSelected = selectedEvents.value.size == events.size
                    // The select action toggles in one step. With 2 of 5 selected it selects all
                    // 5; with 5 of 5 it empties the set, and selection mode stays on with a count
                    // of 0. Delete sends the selected events to the view model, clears the set and
                    // leaves selection mode. An empty selection still reaches deleteEvents as an
                    // empty list. Close clears the set and leaves the mode without deleting.
                    SelectionTopBar(
                        label = selectionTitle,
                        isAllSelected = isAllSelected,
                        onSelect = {
                            selectedEvents.value = if (selectedEvents.value.size != events.size)
                                events.toSet()
                            else
                                setOf()
                        },
                        onDelete = {
                            viewModel.deleteEvents(selectedEvents.value.toList())
                            selectedEvents.value = setOf()
                            selectionEnabled.value = false
                        },
                        onBack = {
                            selectedEvents.value = setOf()
                            selectionEnabled.value = false
                        }
                    )
                } else {
                    // Toggling encryption first asks the view model to change the database to the
                    // requested state, then opens the encryption sheet, which shows
                    // isCipherLoading. Delete all only opens the confirmation sheet; clearAll runs
                    // from that sheet.
                    DefaultTopBar(
                        isEncryptionEnabled = isEncryptionEnabled,
                        onEncryptionChange = { viewModel.cipherDatabase(it); encryptionController.show() },
                        canDeleteAll = events.isNotEmpty(),
                        onDeleteAll = { deleteController.show() }
                    )
                }
            }
        },
        isScrollEnabled = !selectionEnabled.value,
        contentPadding = PaddingValues(0.dp),
        items = {
            events.let {
                // With no events, one extra item is emitted, and the items call below adds no rows
                // because its count is 0.
                if (events.isEmpty()) item(content = lambda2)
                // Rows are keyed by event id, so per-row remembered state such as the dismiss
                // state follows the event rather than its position when rows above it are removed.
                // Lazy lists reject repeated keys, so ids must be unique within the list.
                items(count = events.size, key = { events[it].id }) { index ->
                    events[index].let { event ->
                        // Each feature draws its events: the composer of the event's type.
                        val composer = viewModel.composers.firstOrNull { it.type == event.type }
                        // If no composer matches the event's type, composer is null and the row
                        // draws an empty body, but it still responds to clicks, long presses and
                        // swipes. A swipe deletes the event and also drops it from the selection,
                        // so the title count stays in step.
                        EventItem(
                            content = { composer?.Item(event) },
                            onClick = { onDetail(event) },
                            onLongClick = {
                                selectionEnabled.value = true
                                selectedEvents.value = selectedEvents.value + setOf(event)
                            },
                            onDelete = {
                                viewModel.deleteEvents(listOf(event))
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
    deleteController.DeleteBottom { viewModel.clearAll() }
    // Receives the loading and enabled flags so the sheet reflects the current encryption progress
    // and state.
    encryptionController.EncryptionBottom(
        isLoading = isCipherLoading,
        isEncryptionEnabled = isEncryptionEnabled
    )
    // Takes no state. It is opened only by the error collector above.
    encryptionErrorController.EncryptionErrorBottom()
}

/**
 * A back-navigation bar with an overflow icon that opens a dropdown menu. The menu's open state is
 * local and starts closed.
 */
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
            // The menu icon is drawn at high content alpha so it keeps full emphasis inside
            // the app bar.
            CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.high
            ) {
                // clearAndSetSemantics drops the child icon's semantics and leaves only the Button
                // role on this node.
                IconButton(
                    onClick = { showMenu.value = !showMenu.value },
                    modifier = Modifier.clearAndSetSemantics {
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
                    // Closes the menu before asking for the confirmation, so the dropdown is not
                    // left open when the sheet appears.
                    DropdownMenuItem(
                        onClick = {
                            showMenu.value = false
                            onDeleteAll()
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        lambda1(this)
                    }
                }
                // Both the row and the checkbox call onEncryptionChange with the state asked for.
                DropdownMenuItem(
                    onClick = { onEncryptionChange(!isEncryptionEnabled) },
                    modifier = Modifier.defaultMinSize(minWidth = 220.dp)
                ) {
                    // The checkbox reports its new checked value, which is always the opposite of
                    // isEncryptionEnabled, the same value the row click sends. Unlike delete all,
                    // this item leaves the menu open.
                    Checkbox(
                        checked = isEncryptionEnabled,
                        onCheckedChange = onEncryptionChange
                    )
                    Text(text = Labels.HistoryListMenuEncryption.value)
                }
            }
        }
    }
}

/**
 * A swipeable, animated row whose click means select in selection mode and open details otherwise.
 * It is an extension on LazyItemScope so it can use animateItemPlacement.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.EventItem(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDelete: () -> Unit,
    isSelectionEnabled: Boolean,
    isSelected: Boolean,
    onSelect: (Boolean) -> Unit
) {
    // Starts in the Default value. Only a settled end-to-start dismissal changes it to
    // DismissedToStart.
    val dismissState = rememberDismissState()
    // Removal fires from an effect keyed on the dismiss value, so onDelete runs once each time
    // this item's dismiss state becomes DismissedToStart. The state is remembered per item slot,
    // so if the deleted event is not removed from the paged list, the slot stays dismissed.
    LaunchedEffect(dismissState.currentValue) {
        if (dismissState.currentValue == DismissValue.DismissedToStart) {
            onDelete()
        }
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
        background = lambda3,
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
                                // Flips this row's selection. A selected row sends false and
                                // leaves the set; an unselected one sends true and joins it.
                                onSelect(!isSelected)
                            } else {
                                // Outside selection mode a tap opens the event's detail. A long
                                // press works in both modes; on an already selected row it re-adds
                                // an equal event, which the set ignores.
                                onClick()
                            }
                        }
                    )
                    .padding(
                        vertical = Sizes.S,
                        horizontal = Sizes.M
                    )
            ) {
                // In selection mode a checkbox stands before the event's item.
                if (isSelectionEnabled) {
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = onSelect
                    )
                }
                // weight(1f) gives the event body the width left over after the checkbox.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    content()
                }
            }
        }
    )
    // The divider is its own animated element, so it moves with its row when items are removed.
    Divider(Modifier.padding(horizontal = Sizes.M).animateItemPlacement())
}

/**
 * A flat selection bar (elevation 0) showing the count label, a select-all or deselect-all icon, a
 * delete icon, and a close button that calls onBack.
 */
@Composable
private fun SelectionTopBar(
    label: Label,
    isAllSelected: Boolean,
    onSelect: () -> Unit,
    onDelete: () -> Unit,
    onBack: () -> Unit,
) {
    // The actions are plain clickable icons. Clipping before clickable keeps the press ripple
    // circular, and padding after size shrinks the drawn glyph inside the larger touch area. The
    // first icon's drawable switches to the deselect version when every event is selected.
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
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                tint = color
            )
        },
        navigationIcon = {
            CloseButton(onClick = onBack)
        }
    )
}
