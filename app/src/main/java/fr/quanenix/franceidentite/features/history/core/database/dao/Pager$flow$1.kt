/*
 * Adapts several unrelated member calls to one-argument function objects: the id given at
 * construction selects the owner, name and signature reported by the companion and the branch that
 * invoke runs on the bound receiver. Ids 1 to 5 cover a text field key handler, cursor-to-row
 * conversion, and card reader status and finish events. Ids 6 to 11 drive PIN entry through a
 * local or a remote manager. Keypad presses fill the manager's response list up to a target
 * length, then send it. Local outcomes and all errors go to the manager's callback, which ids 8
 * and 11 install, so it must be set before entry starts.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import android.database.Cursor
import android.view.KeyCharacterMap
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.`Navigator$navigate$1`
import com.mivero.idcardreader.api.CardReaderException
import com.mivero.idcardreader.api.IDKCardStatus
import com.mivero.idcardreader.managers.CardReaderManager
import com.mivero.idcardreader.models.AccessCodeDataModel
import com.mivero.iddvk.IDDvkResources
import com.mivero.iddvk.managers.DVKManager
import com.mivero.iddvk.managers.DVKManagerLocal
import fr.quanenix.franceidentite.core.live.MergeCallback
import fr.quanenix.franceidentite.features.cardreader.core.CardReader.NfcReadStatus
import fr.quanenix.franceidentite.features.history.core.database.dao.EventPagingSource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import okio.Okio
import unnamed.DatamodelOutline

/**
 * A function reference whose target method is chosen by classId; the companion supplies its owner,
 * name and signature for reflection and equality.
 */
class `Pager$flow$1`(val classId: Int, target: Any?) : FunctionReferenceImpl(
    1, target, ownerOf(classId), nameOf(classId), signatureOf(classId)
), (Any?) -> Any? {

    /**
     * Role 7 first overwrites every entered digit with 0 before reporting the failure, so no digit
     * survives the error.
     */
    operator fun invoke(ex: Throwable) {
        // Only id 7 takes the local path. Id 10, routed here from the generic invoke, and any
        // other id treat the receiver as the remote manager.
        when (classId) {
            7 -> {
                // The receiver is the target given to the constructor. A receiver of another type
                // fails here with ClassCastException before anything is zeroed.
                val dvkManagerLocal = receiver as DVKManagerLocal
                val arrayList = dvkManagerLocal.response
                val size = arrayList.size
                var i = 0
                while (i < size) {
                    arrayList[i] = 0
                    i++
                }
                // With no callback set, the digits are still zeroed but the failure goes
                // unreported.
                dvkManagerLocal.callback?.let {
                    `Key$$ExternalSyntheticOutline0`.m(Okio.createFailure(ex), it)
                }
            }

            else -> {
                // The remote path keeps no digits of its own, so it only forwards the failure. It
                // does not clear the response list.
                val dVKManager = receiver as DVKManager
                dVKManager.callback?.let {
                    `Key$$ExternalSyntheticOutline0`.m(Okio.createFailure(ex), it)
                }
            }
        }
    }

    /**
     * Handles one keypad press and returns how many entries are stored; 11 clears them, 9 and
     * out-of-range values are ignored.
     */
    operator fun invoke(p0: Int): Int? {
        // A value of -1 marks a press that stores nothing.
        var statusCancel = -1
        // Id 6 is the local manager. Any other id, reached from the generic invoke with id 9, uses
        // the remote manager.
        when (classId) {
            6 -> {
                val dvkManagerLocal = receiver as DVKManagerLocal
                // Keypad index to digit index; 11 clears the entered digits
                when {
                    // Keys 9 and 11 both map to -1, but only 11 clears the list below. Key 9 falls
                    // through and just returns the current count.
                    p0 == 9 || p0 == 11 -> statusCancel = -1
                    // Local mode maps keys 0..8 to digits 0..8 and key 10 to digit 9.
                    p0 == 10 -> statusCancel = 9
                    p0 in 0..8 -> statusCancel = p0
                    else -> statusCancel = -1
                }
                // This is the same list that onErrorDetected zeroes, so both paths work on one
                // shared buffer.
                val arrayList = dvkManagerLocal.response
                // Clearing returns 0, which callers can use as an empty-entry count.
                if (p0 == 11) {
                    arrayList.clear()
                    return arrayList.size
                } else if (statusCancel in 0..10) {
                    // At most six digits are kept; on the sixth the PIN is built and sent.
                    if (arrayList.size < 6) {
                        arrayList.add(statusCancel)
                        if (arrayList.size == 6) {
                            val pinTemp = ByteArray(6)
                            val sizeTemp = arrayList.size
                            for (i in 0 until sizeTemp) {
                                // Each digit is looked up in the shared digit table and its stored
                                // entry zeroed right after copying, leaving no readable digits in
                                // the list.
                                pinTemp[i] =
                                    IDDvkResources.INSTANCE!!.tabDvkNumber[arrayList[i] as Int]!!.value.toByte()
                                arrayList[i] = 0
                            }
                            // Only CardReaderException is turned into a failure result. Any other
                            // exception from setPIN propagates to whoever pressed the key.
                            try {
                                // When no reader is attached, setPIN is skipped and the callback
                                // below still runs.
                                if (dvkManagerLocal.idCardReader != null) {
                                    dvkManagerLocal.idCardReader!!.setPIN(pinTemp, dvkManagerLocal.statePin)
                                }
                                dvkManagerLocal.callback?.let {
                                    // The digit table is reinitialised before success is reported,
                                    // so the next entry uses a fresh table.
                                    IDDvkResources.INSTANCE!!.initDvkTab()
                                    // The success result carries 0.
                                    it(Result
                                        .success(0))
                                }
                            } catch (e: CardReaderException) {
                                // The failure path does not reinitialise the digit table, unlike
                                // the success path above.
                                dvkManagerLocal.callback?.let {
                                    `Key$$ExternalSyntheticOutline0`.m(Okio.createFailure(e), it)
                                }
                            }
                        }
                    }
                    return arrayList.size
                } else {
                    return arrayList.size
                }
            }

            else -> {
                val dVKManager = receiver as DVKManager
                // Keypad index to pin table column; 11 clears the entered digits
                when {
                    p0 == 9 || p0 == 11 -> statusCancel = -1
                    // Remote mode maps key 10 to column 0 and keys 0..8 to columns 1..9 of the
                    // current row of the pin table.
                    p0 == 10 -> statusCancel = 0
                    // Example: key 0 reads column 1, key 8 reads column 9 and key 10 reads column
                    // 0. The range check below, 0..9, matches these ten columns.
                    p0 in 0..8 -> statusCancel = p0 + 1
                    else -> statusCancel = -1
                }
                val arrayList = dVKManager.response
                if (p0 == 11) {
                    arrayList.clear()
                    return arrayList.size
                } else if (statusCancel in 0..9) {
                    // Once the list holds one entry per row, further presses store nothing and
                    // just return the row count.
                    if (arrayList.size < dVKManager.dvkModel.pinTable.size) {
                        // Row index equals the number of entries already stored, so the nth press
                        // reads from row n; the entry length equals the table's row count.
                        arrayList.add(dVKManager.dvkModel.pinTable[arrayList.size]?.get(statusCancel)!!)
                        // Example: with a four-row table, presses 2, 5, 10 and 0 store row0[3],
                        // row1[6], row2[0] and row3[1]. These are then joined as four
                        // semicolon-separated values.
                        if (arrayList.size == dVKManager.dvkModel.pinTable.size) {
                            // When every row has an entry, the values are joined with semicolons
                            // and sent with the PIN state name.
                            val codeTab = arrayList.toTypedArray()
                            // With no reader attached, nothing is sent and no callback runs. The
                            // entries stay in the list.
                            val idCardReader = dVKManager.idCardReader
                            if (idCardReader != null) {
                                val callback = MergeCallback(18, dVKManager)
                                // Both statePin and sid must be set before the final press, or !!
                                // throws NullPointerException after the last entry was already
                                // stored.
                                val statePin = dVKManager.statePin!!
                                val model = AccessCodeDataModel(
                                    null,
                                    codeTab.joinToString(";"),
                                    statePin.name,
                                    243
                                )
                                val sid = idCardReader.sid!!
                                // The reply is handled by the navigate function built from the
                                // reader, the PIN state and the merge callback bound to this
                                // manager.
                                idCardReader.netRequester.sendData(
                                    sid,
                                    model,
                                    `Navigator$navigate$1`(idCardReader, statePin, callback, 26)
                                )
                            }
                        }
                    }
                    return arrayList.size
                } else {
                    return arrayList.size
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?): Any? {
        // Ids 6, 7, 9 and 10 delegate to the typed overloads. Ids 8 and 11, and any id past 11,
        // replace the manager's callback.
        when (classId) {
            0 -> {
                // Id 0 never returns normally: if throwFor does not throw, the
                // NullPointerException below does.
                DatamodelOutline.throwFor(receiver)
                throw NullPointerException()
            }

            1 -> {
                val nativeKeyEvent = (p0 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val input = receiver as TextFieldKeyInput
                val command: CommitTextCommand?
                if (nativeKeyEvent.action == 0 && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                    val keyCombiner = input.keyCombiner
                    val unicodeChar = nativeKeyEvent.unicodeChar
                    var codePoint: Int?
                    if ((unicodeChar and 0x80000000.toInt()) != 0) {
                        // Dead key: keep it to combine with the next character
                        keyCombiner.deadKeyCode = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val deadKeyCode = keyCombiner.deadKeyCode
                        if (deadKeyCode != null) {
                            keyCombiner.deadKeyCode = null
                            // getDeadChar returns 0 when the pair does not combine; then the plain
                            // character is inserted and the accent dropped.
                            val deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar)
                            codePoint = deadChar
                            if (deadChar == 0) {
                                codePoint = null
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint writes supplementary characters as a surrogate pair. A
                        // cursor position of 1 places the cursor after the inserted text.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val preparedSelectionState = input.preparedSelectionState
                val editable = input.editable
                var handled = false
                if (command != null) {
                    // On a read-only field a printable key is neither inserted nor sent to the key
                    // mapping, because that branch runs only when command is null, so the method
                    // reports false.
                    if (editable) {
                        input.apply(listOf(command))
                        preparedSelectionState.cachedX = null
                        handled = true
                    }
                } else if (KeyEventType.equals_impl0(KeyEventType.getType_ZmokQxo(nativeKeyEvent), 2)) {
                    val keyCommand = input.keyMapping.map_ZmokQxo(nativeKeyEvent)
                    // Commands that edit text need an editable field. Movement and selection
                    // commands run on read-only fields too.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        // The flag starts true and the command action can set it false, which
                        // becomes the returned result.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = `Navigator$navigate$1`(keyCommand, input, consumed, 15)
                        val layoutResult = input.state.layoutResult
                        val offsetMapping = input.offsetMapping
                        val value = input.value
                        val selection: BaseTextPreparedSelection = TextFieldPreparedSelection(
                            value,
                            offsetMapping,
                            layoutResult,
                            preparedSelectionState
                        )
                        action.invoke(selection)
                        // The value is only published when selection or text changed, avoiding
                        // needless updates.
                        if (!TextRange.equals_impl0(selection.selection, value.selection) ||
                            selection.annotatedString != value.annotatedString
                        ) {
                            val newSelection = selection.selection
                            val newValue = TextFieldValue.`copy_3r_uNRQ$default`(
                                value,
                                selection.annotatedString,
                                newSelection,
                                4
                            )
                            input.onValueChange.invoke(newValue)
                        }
                        // The undo snapshot is forced after every mapped command, even when
                        // nothing changed.
                        input.undoManager?.forceNextSnapshot = true
                        handled = consumed.element
                    }
                }
                return handled
            }

            2 -> {
                val cursor = p0 as Cursor
                // Ids 2 and 3 behave identically and differ only in id.
                return (receiver as EventPagingSource).convertRows(cursor)
            }

            3 -> {
                val cursor = p0 as Cursor
                return (receiver as EventPagingSource).convertRows(cursor)
            }

            4 -> {
                val id = (p0 as Number).toInt()
                val delegate = (receiver as CardReaderManager).delegate
                if (delegate != null) {
                    // first throws NoSuchElementException for a code no status has.
                    val status = IDKCardStatus.values().first { it.code == id }
                    // Ordinals 0 and 1 both report connection; any ordinal past 5 reports Unknown.
                    val genericStatusId = when (status.ordinal) {
                        0, 1 -> NfcReadStatus.ConnectionCard
                        2 -> NfcReadStatus.VerifyPin
                        3 -> NfcReadStatus.ReadData
                        4 -> NfcReadStatus.ResetPin
                        5 -> NfcReadStatus.Done
                        else -> NfcReadStatus.Unknown
                    }
                    val readCardOperation = delegate.defaultCardReader.readCardOperation
                    // If no read operation is active or it holds no function, the mapped status is
                    // dropped silently.
                    if (readCardOperation != null) {
                        val function = readCardOperation.`this$0` as Function1<Any?, Any?>?
                        function?.invoke(genericStatusId)
                    }
                }
                return Unit
            }

            5 -> {
                val resultError = p0 as CardReaderException
                (receiver as CardReaderManager).onScanFinish(resultError)
                return Unit
            }

            6 -> return invoke((p0 as Number).toInt())

            7 -> {
                invoke(p0 as Throwable)
                return Unit
            }

            8 -> {
                (receiver as DVKManagerLocal).callback = p0 as (Result<Int>) -> Unit
                return Unit
            }

            9 -> return invoke((p0 as Number).toInt())

            10 -> {
                invoke(p0 as Throwable)
                return Unit
            }

            else -> {
                (receiver as DVKManager).callback = p0 as (Result<Int>) -> Unit
                return Unit
            }
        }
    }

    // Owner, name and JVM signature of the referenced member for each reference kind
    companion object {
        /**
         * Ids 6 to 8 target the local manager and 9 to 11 the remote one; 0 and unknown ids map to
         * the factory's create.
         */
        private fun ownerOf(classId: Int): Class<*> = when (classId) {
            // These metadata values describe the referenced member. The branches in invoke decide
            // what actually runs.
            1 -> TextFieldKeyInput::class.java
            2, 3 -> EventPagingSource::class.java
            4, 5 -> CardReaderManager::class.java
            6, 7, 8 -> DVKManagerLocal::class.java
            9, 10, 11 -> DVKManager::class.java
            else -> SuspendingPagingSourceFactory::class.java
        }

        private fun nameOf(classId: Int): String = when (classId) {
            1 -> "process"
            2, 3 -> "convertRows"
            4 -> "onStatusCallback"
            5 -> "onScanFinish"
            6, 9 -> "clickOnIndex"
            7, 10 -> "onErrorDetected"
            8, 11 -> "setPinFinishCallback"
            else -> "create"
        }

        /**
         * Ids sharing a role, such as 2 and 3 or 6 and 9, get identical signatures. Only the owner
         * and the bound receiver tell some of them apart.
         */
        private fun signatureOf(classId: Int): String = when (classId) {
            1 -> "process-ZmokQxo(Landroid/view/KeyEvent;)Z"
            2, 3 -> "convertRows(Landroid/database/Cursor;)Ljava/util/List;"
            4 -> "onStatusCallback(I)V"
            5 -> "onScanFinish\$frcardreader_noOcrNfcRelease(Lcom/mivero/idcardreader/api/CardReaderException;)V"
            6, 9 -> "clickOnIndex(I)I"
            7, 10 -> "onErrorDetected(Ljava/lang/Throwable;)V"
            8, 11 -> "setPinFinishCallback(Lkotlin/jvm/functions/Function1;)V"
            else -> "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
