package com.mivero.iddvk.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivero.idcardreader.api.CardReaderException
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idutils.TypePin

import kotlinx.coroutines.launch

internal class PinViewModel: ViewModel() {

    var credentialType: IDTypeCredentials? = null

    /**
     * PIN type
     */
    var pinType: TypePin? = null

    /**
     * Accessibility PIN message
     */
    var accessibilityPinMessage: String = ""

    /**
     * PIN inner value counter
     */
    val mutableItemCount = MutableLiveData<Int?>()

    /**
     *LiveData PIN status
     */
    val mutablePinStatus = MutableLiveData<PinStatus>()

    /**
     * MutableLiveData reader exception
     */
    val mutableException = MutableLiveData<CardReaderException?>()


    /**
     * Fun to update viewModel values
     *
     */
    internal fun updateViewModel(
        accessibilityPinMessage: String?,
        pinType: TypePin?,
        credentialType: IDTypeCredentials?
        ) {
        this.accessibilityPinMessage = accessibilityPinMessage ?: ""
        this.pinType = pinType
        this.credentialType = credentialType
        // Resetting the counter, status and exception means a new PIN entry never starts from the
        // previous session's state; accessibilityPinMessage is stored above.
        this.mutableItemCount.value = 0
        this.mutablePinStatus.value = PinStatus.DEFAULT
        this.mutableException.value = null
    }

    /**
     * This fun is informing our manager for failed pinpad(with exception)
     *
     * @param ex
     */
    internal fun errorInPin(ex: CardReaderException) {
        // Posting through viewModelScope sets LiveData on the main dispatcher, so callers on other
        // threads can report errors; status is set before the exception.
        viewModelScope.launch {
            mutablePinStatus.value = PinStatus.ERROR
            mutableException.value = ex
        }
    }

    /**
     * Fun which is informing our manager of finishing pinpad
     */
    internal fun finishPin() {
        viewModelScope.launch {
            mutablePinStatus.value = PinStatus.FINNISH
        }
    }

    /**
     * Used for update count of digits which are pushed by user
     *
     * @param i
     */
    internal fun onPinChange(i: Int) {
        // Values reach observers asynchronously, so a rapid series of calls may be seen out of
        // order relative to the caller's thread.
        viewModelScope.launch {
            mutableItemCount.value = i
        }
    }

}
